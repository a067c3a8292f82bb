// Stand-in of the host application.
package org.solvelin.tools.observer;

public interface Observable {
	void addObserver(Observer o);
	void deleteObserver(Observer o);
	void deleteObservers();
}
