// Stand-in of the host application.
package org.solvelin.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	public static String getText(String key) { try { return ResourceBundle.getBundle("text").getString(key); } catch (MissingResourceException e) { return key; } }
}
