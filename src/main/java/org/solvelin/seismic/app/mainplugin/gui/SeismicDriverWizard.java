package org.solvelin.seismic.app.mainplugin.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.solvelin.andami.PluginServices;
import org.solvelin.andami.ui.mdiManager.IWindow;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.ApplicationManager;
import org.solvelin.app.gui.WizardPanel;
import org.solvelin.app.gui.wizards.WizardListener;
import org.solvelin.app.gui.wizards.WizardListenerSupport;
import org.solvelin.app.project.documents.view.gui.AbstractViewPanel;
import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.fmap.dal.DataStoreParameters;
import org.solvelin.seismic.swing.SeismicSwingLocator;
import org.solvelin.seismic.swing.SeismicSwingManager;
import org.solvelin.seismic.swing.gui.JSeismicWizard;
import org.solvelin.tools.dynobject.DynObject;
import org.solvelin.tools.observer.Observable;
import org.solvelin.tools.observer.Observer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This panel is the main one for the SEGY/SGY driver application.
 * 
*/

public class SeismicDriverWizard extends WizardPanel implements MouseListener, Observer {

	private static final long serialVersionUID = -464391550433699378L;
	private static final String TAB_NAME = "gvSeismic";
	private static Logger logger = LoggerFactory.getLogger(SeismicDriverWizard.class.getName());
	
	private AbstractViewPanel view = null;
	private WizardListenerSupport listenerSupport = null;
	private List<DynObject> objectSet;
	/**
	 * Obtained when the field is initialised, before the constructor body runs, so initialize()
	 * can already create the wizard through it.
	 */
	private  SeismicSwingManager swingManager = SeismicSwingLocator.getDriverSwingManager();
	private JSeismicWizard driverWizard;
	private SeismicWizardProcess process;

	/**
	 * Constructor method
	 */
	public SeismicDriverWizard() {
		objectSet = new ArrayList<DynObject>();
		initialize();
	}

	/**
	 * Initialization of the panel inside the active view
	 */
	private void initialize() {
		setTabName(PluginServices.getText(this, TAB_NAME));
		setLayout(new GridBagLayout());
		addMouseListener(this);
		// With no active window, or one that is not a view, the panel keeps only its tab name and
		// layout. The wizard is then first created by execute().
		IWindow iw = PluginServices.getMDIManager().getActiveWindow();
		if (iw == null) {
			return;
		}
		if (!(iw instanceof AbstractViewPanel)) {
			return;
		}
		view = (AbstractViewPanel) iw;
		setMapCtrl(view.getMapControl());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Creates the wizard with no projection. It is cached, so later calls with a projection
		// get this same instance.
		add(getJDriverWizard().getJComponent(), gridBagConstraints);
	}

	
	/**
	 * Retrieve the seismic wizard
	 * @return
	 * 		Seismic wizard
	 */
	private JSeismicWizard getJDriverWizard(Projection proj) {
		// Lazy, single creation. The projection only takes effect on the first call. This panel
		// observes the wizard, so its notifications reach update().
		if (this.driverWizard == null) {
			this.driverWizard = swingManager.createWizard(proj);
			this.driverWizard.addObserver(this);
		}
		return this.driverWizard;
	}
	
	/**
	 * Retrieve the seismic wizard
	 * @return
	 * 		Seismic wizard
	 */
	private JSeismicWizard getJDriverWizard() {
		return getJDriverWizard(null);
	}
	
	
	/**
	 * Listener method
	 * @return
	 * 			The support for listening to events
	 */
	private WizardListenerSupport getWizardListenerSupport() {
		if (this.listenerSupport == null)
			this.listenerSupport = new WizardListenerSupport();
		return this.listenerSupport;
	}

	/**
	 * Action to perform after a change in the set parameters
	 * @return whether the wizard of the running process accepts its settings
	 */
	public boolean areSettingsValid() {
		boolean valid = true;
		if (this.process != null) {
			// This is the same wizard instance this panel handed to the process in execute().
			valid = this.process.getJDriverWizard().accept();
			
		}
		return valid;
	}

	public void addWizardListener(WizardListener listener) {
		getWizardListenerSupport().addWizardListener(listener);
		// A newly registered listener is told at once that the wizard is not ready. Only a mouse
		// press reports true.
		getWizardListenerSupport().callStateChanged(false);
	}

	public void removeWizardListener(WizardListener listener) {
		getWizardListenerSupport().removeWizardListener(listener);
	}
	
	public void close() {
		
	}
	
	/**
	 * Parse in another thread the seismic file selected by the user
	 */
	public void execute() {
		// Only one parse runs at a time. A finished process (not alive) is simply replaced by a
		// new one.
		if (this.process != null) {
			if (process.isAlive()) {
				ApplicationManager application = ApplicationLocator.getManager();
				application.messageDialog("Process already running. Wait to terminate.", "Test task", 2);
				return;
			}
		}

		// The process shares this panel's wizard and its settings, so it never creates its own.
		this.process = new SeismicWizardProcess(getJDriverWizard());
		// Status changes of the process reach update() here.
		this.process.addObserver(this);
		this.process.start(); 
	}
	/**
	 * Not used, kept here since it is inherited
	 */
	public DataStoreParameters[] getParameters() {
		return null;
	}
	
	/**
	 * Not used, kept here since it is inherited
	 */
	public void initWizard() {
	}

	/**
	 * Empty
	 */
	public void mouseClicked(MouseEvent e) {
		// Empty. Not used.
	}
	/**
	 * Empty
	 */
	public void mouseEntered(MouseEvent e) {
		// Empty. Not used.
	}
	/**
	 * Empty
	 */
	public void mouseExited(MouseEvent e) {
		// Empty. Not used.
	}
	/**
	 * On pressing the button, a notification for the listener is launched.
	 */
	public void mousePressed(MouseEvent e) {
		getWizardListenerSupport().callStateChanged(true);
	}
	/**
	 * Empty
	 */
	public void mouseReleased(MouseEvent e) {
		// Empty. Not used.
	}

	@Override
	public void update(Observable observable, Object notification) {
		// Re-evaluates the running process's wizard. It does nothing until execute() has started a
		// process.
		areSettingsValid();
	}
}
