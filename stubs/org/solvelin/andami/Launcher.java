// Stand-in of the host application.
package org.solvelin.andami;

import org.solvelin.andami.plugins.Extension;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.extension.AddLayer;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.app.project.documents.view.gui.AbstractViewPanel;

public class Launcher {
	public static void main(String[] args) throws Exception {
		for (String name : args) { Extension extension = (Extension) Class.forName(name).getDeclaredConstructor().newInstance(); extension.initialize(); extension.postInitialize(); }
		ApplicationLocator.getManager().getProjectManager().getCurrentProject().setActiveDocument(new ViewDocument());
		PluginServices.getMDIManager().setActiveWindow(new AbstractViewPanel());
		AddLayer.showDialog();
	}
}
