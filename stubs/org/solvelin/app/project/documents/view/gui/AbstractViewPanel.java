// Stand-in of the host application.
package org.solvelin.app.project.documents.view.gui;

import org.solvelin.andami.ui.mdiManager.IWindow;
import org.solvelin.fmap.mapcontrol.MapControl;

public class AbstractViewPanel implements IWindow {
	private final MapControl mapControl = new MapControl();
	public MapControl getMapControl() { return mapControl; }
}
