// Stand-in of the host application.
package org.solvelin.app.project;

public class ProjectManager {
	private final Project currentProject = new Project();
	public Project getCurrentProject() { return currentProject; }
}
