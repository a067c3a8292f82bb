// Stand-in of the host application.
package org.solvelin.fmap.mapcontext.layers.vectorial;

import org.solvelin.fmap.geom.primitive.Envelope;

public class FLyrVect {
	private final String name;
	private final Envelope envelope;
	public FLyrVect(String name, Envelope envelope) { this.name = name; this.envelope = envelope; }
	public String getName() { return name; }
	public Envelope getEnvelope() { return envelope; }
}
