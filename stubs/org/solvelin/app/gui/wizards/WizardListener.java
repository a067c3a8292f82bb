// Stand-in of the host application.
package org.solvelin.app.gui.wizards;

public interface WizardListener {
	void wizardStateChanged(boolean finishable);
}
