// Stand-in of the host application.
package org.solvelin.fmap.mapcontext.layers;

import java.util.ArrayList;
import org.solvelin.fmap.geom.primitive.Envelope;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;

public class FLayers extends ArrayList<FLyrVect> {
	public void addLayer(FLyrVect layer) { add(layer); System.out.println("Layer added: " + layer.getName() + " " + layer.getEnvelope()); }
	public Envelope getFullEnvelope() { Envelope all = new Envelope(); for (FLyrVect layer : this) all.add(layer.getEnvelope()); return all; }
}
