/*
 * Registers the seismic driver wizard with the add-layer dialog once the plugin host has
 * initialized. It also offers a dialog that shows a localized message and creates a given marker
 * file when the user picks the first option.
 */
package org.solvelin.seismic.app.mainplugin;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.solvelin.andami.plugins.Extension;
import org.solvelin.app.extension.AddLayer;
import org.solvelin.i18n.Messages;
import org.solvelin.seismic.app.mainplugin.gui.SeismicDriverWizard;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeismicClientExtension extends Extension {

	/**
	 * LOGGER.
	 */
	private Logger log = LoggerFactory.getLogger(SeismicClientExtension.class);

	/**
	 * Path of a marker file named osm_epsg_error inside the solveLin folder of the user's home
	 * directory.
	 */
	private String fileCheck = System.getProperty("user.home")
									+ File.separator
									+ "solveLin"
									+ File.separator
									+ "osm_epsg_error";

	public void initialize() {
	}

	public void postInitialize() {
		// Passes the wizard class rather than an instance, so AddLayer decides when to build it.
		AddLayer.addWizard(SeismicDriverWizard.class);
	}

	public void messageErrorEpsg(final String msg, final File file){

		String dontRemindOption = Messages.getText("dont_remind_me_anymore");
		String okOption = Messages.getText("ok");
		Object[] options = {dontRemindOption, okOption};
		// The text is wrapped in html, so newlines become <br> to keep their line breaks.
		int result = JOptionPane.showOptionDialog(null,
				"<html>"+Messages.getText(msg).replaceAll("\n", "<br>")+"</html>", Messages.getText("confirmacion"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
				dontRemindOption);


		// Index 0 is the first entry in options, the don't-remind choice; OK or closing the dialog
		// (-1) leaves the file untouched.
		if (result == 0){
			try {
				file.createNewFile();
			} catch (IOException e) {
				// Do nothing
			}
		}

	}

	public void execute(String actionCommand) {

	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isVisible() {
		return true;
	}
}
