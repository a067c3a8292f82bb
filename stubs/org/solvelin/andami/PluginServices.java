// Stand-in of the host application.
package org.solvelin.andami;

import org.solvelin.andami.ui.mdiManager.MDIManager;
import org.solvelin.i18n.Messages;

public class PluginServices {
	private static final MDIManager MDI_MANAGER = new MDIManager();
	public static String getText(Object caller, String key) { return Messages.getText(key); }
	public static MDIManager getMDIManager() { return MDI_MANAGER; }
}
