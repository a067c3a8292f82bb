// Stand-in of the host application.
package org.solvelin.andami.ui.mdiManager;

public class MDIManager {
	private IWindow activeWindow;
	public IWindow getActiveWindow() { return activeWindow; }
	public void setActiveWindow(IWindow window) { activeWindow = window; }
}
