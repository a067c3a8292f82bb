// Stand-in of the host application.
package org.solvelin.fmap.mapcontext;

import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.fmap.mapcontext.layers.FLayers;

public class MapContext {
	private final FLayers layers = new FLayers();
	private final ViewPort viewPort = new ViewPort();
	private Projection projection;
	public Projection getProjection() { return projection; }
	public void setProjection(Projection projection) { this.projection = projection; }
	public FLayers getLayers() { return layers; }
	public ViewPort getViewPort() { return viewPort; }
}
