// Stand-in of the host application.
package org.solvelin.fmap.geom.primitive;

public class Envelope {
	private double minX = Double.MAX_VALUE, minY = minX, maxX = -minX, maxY = -minX;
	public void add(double x, double y) { minX = Math.min(minX, x); minY = Math.min(minY, y); maxX = Math.max(maxX, x); maxY = Math.max(maxY, y); }
	public void add(Envelope other) { if (!other.isEmpty()) { add(other.minX, other.minY); add(other.maxX, other.maxY); } }
	public boolean isEmpty() { return minX > maxX; }
	public String toString() { return "(" + minX + ", " + minY + ") - (" + maxX + ", " + maxY + ")"; }
}
