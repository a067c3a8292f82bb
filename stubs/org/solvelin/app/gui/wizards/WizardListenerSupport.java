// Stand-in of the host application.
package org.solvelin.app.gui.wizards;

import java.util.ArrayList;
import java.util.List;

public class WizardListenerSupport {
	private final List<WizardListener> listeners = new ArrayList<>();
	public void addWizardListener(WizardListener listener) { listeners.add(listener); }
	public void removeWizardListener(WizardListener listener) { listeners.remove(listener); }
	public void callStateChanged(boolean finishable) { for (WizardListener listener : listeners) listener.wizardStateChanged(finishable); }
}
