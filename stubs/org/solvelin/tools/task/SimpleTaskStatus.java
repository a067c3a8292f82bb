// Stand-in of the host application.
package org.solvelin.tools.task;

public class SimpleTaskStatus {
	private boolean running = true;
	public boolean isRunning() { return running; }
	public void terminate() { running = false; }
	public void abort() { running = false; }
}
