// Stand-in of the host application.
package org.solvelin.fmap.mapcontext;

import org.solvelin.fmap.geom.primitive.Envelope;

public class ViewPort {
	private Envelope envelope;
	public Envelope getEnvelope() { return envelope; }
	public void setEnvelope(Envelope envelope) { this.envelope = envelope; System.out.println("View extent: " + envelope); }
}
