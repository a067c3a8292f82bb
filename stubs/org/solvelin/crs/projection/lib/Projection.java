// Stand-in of the host application.
package org.solvelin.crs.projection.lib;

public class Projection {
	private final String code;
	public Projection(String code) { this.code = code; }
	public String getAbrev() { return code; }
}
