// Stand-in of the host application.
package org.solvelin.tools.task;

public abstract class AbstractMonitorableTask extends Thread {
	private final SimpleTaskStatus taskStatus = new SimpleTaskStatus();
	protected AbstractMonitorableTask(String name) { super(name); }
	public SimpleTaskStatus getTaskStatus() { return taskStatus; }
}
