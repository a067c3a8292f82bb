// Stand-in of the host application.
package org.solvelin.app.project.documents.view;

import org.solvelin.app.project.documents.Document;
import org.solvelin.fmap.mapcontext.MapContext;

public class ViewDocument implements Document {
	private final MapContext mapContext = new MapContext();
	private boolean modified;
	public MapContext getMapContext() { return mapContext; }
	public void setModified(boolean modified) { this.modified = modified; }
	public boolean isModified() { return modified; }
}
