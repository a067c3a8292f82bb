// Stand-in of the host application.
package org.solvelin.app.extension;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import org.solvelin.app.gui.WizardPanel;

public class AddLayer {
	private static final List<Class<? extends WizardPanel>> WIZARDS = new ArrayList<>();
	public static void addWizard(Class<? extends WizardPanel> wizard) { WIZARDS.add(wizard); }
	public static List<Class<? extends WizardPanel>> getWizards() { return WIZARDS; }
	public static void showDialog() throws ReflectiveOperationException {
		JDialog dialog = new JDialog((Frame) null, "Add Layer", true);
		JTabbedPane tabs = new JTabbedPane();
		JButton ok = new JButton("OK");
		for (Class<? extends WizardPanel> wizard : WIZARDS) { WizardPanel panel = wizard.getDeclaredConstructor().newInstance(); tabs.addTab(panel.getTabName(), panel); panel.addWizardListener(ok::setEnabled); }
		ok.addActionListener(e -> { ((WizardPanel) tabs.getSelectedComponent()).execute(); dialog.dispose(); });
		dialog.add(tabs);
		dialog.add(ok, BorderLayout.SOUTH);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setSize(600, 400);
		dialog.setVisible(true);
	}
}
