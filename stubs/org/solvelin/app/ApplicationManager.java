// Stand-in of the host application.
package org.solvelin.app;

import org.solvelin.app.project.ProjectManager;
import org.solvelin.fmap.mapcontext.MapContextManager;

public class ApplicationManager {
	private final ProjectManager projectManager = new ProjectManager();
	private final MapContextManager mapContextManager = new MapContextManager();
	public ProjectManager getProjectManager() { return projectManager; }
	public MapContextManager getMapContextManager() { return mapContextManager; }
	public void message(String text, int type) { System.out.println(text); }
	public void messageDialog(String text, String title, int type) { System.out.println(title + ": " + text); }
}
