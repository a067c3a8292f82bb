// Stand-in of the host application.
package org.solvelin.tools.observer;

public interface Observer {
	void update(Observable observable, Object notification);
}
