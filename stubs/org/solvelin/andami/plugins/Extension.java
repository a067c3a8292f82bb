// Stand-in of the host application.
package org.solvelin.andami.plugins;

public abstract class Extension {
	public abstract void initialize();
	public abstract void postInitialize();
}
