// Stand-in of the host application.
package org.solvelin.app.gui;

import javax.swing.JPanel;
import org.solvelin.app.gui.wizards.WizardListener;
import org.solvelin.fmap.mapcontrol.MapControl;

public abstract class WizardPanel extends JPanel {
	private String tabName;
	public void setTabName(String name) { tabName = name; }
	public String getTabName() { return tabName; }
	public void setMapCtrl(MapControl mapControl) { }
	public abstract void execute();
	public abstract void addWizardListener(WizardListener listener);
}
