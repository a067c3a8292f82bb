package org.solvelin.seismic.app.mainplugin.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.ApplicationManager;
import org.solvelin.app.project.documents.Document;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.fmap.dal.store.seismic.SeismicStoreParameters;
import org.solvelin.fmap.geom.primitive.Envelope;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.exceptions.LoadLayerException;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.seismic.Parser;
import org.solvelin.seismic.swing.SeismicSwingLocator;
import org.solvelin.seismic.swing.SeismicSwingManager;
import org.solvelin.seismic.swing.gui.JSeismicWizard;
import org.solvelin.seismic.swing.gui.ServiceDefinition;
import org.solvelin.tools.observer.Observable;
import org.solvelin.tools.observer.Observer;
import org.solvelin.tools.task.AbstractMonitorableTask;
import org.solvelin.tools.task.SimpleTaskStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process that actually parses the seismic file according to the settings provided
 * by the user and which have been saved by the instance <code>JSeismicWizard</code>.
 * It implements the <code>Observable</code> interface so that several instances, such
 * as <code>SeismicDriverWizard</code> can be updated as this process changes status.
 * <p><code>AbstractMonitorableTask</code> is extended in order to be ran in a separate
 * thread from the one that launched it.
 * </p>
 * 
 */
public class SeismicWizardProcess extends AbstractMonitorableTask implements Observer, Observable {

	private static Logger logger = LoggerFactory.getLogger(SeismicWizardProcess.class);
	private ApplicationManager application = null;
	private SeismicSwingManager swingManager;
	private JSeismicWizard driverWizard;
	private List<Observer> observers;
	
	
	/**
	 * Constructor needed to instantiate the class
	 * @param jSeismicWizard from which the settings are to be obtained
	 */
	protected SeismicWizardProcess( JSeismicWizard jSeismicWizard) {
		// Task name, also used as the title of the error dialog in run().
		super("gvSeismic: parsing process");
		this.application = ApplicationLocator.getManager();
		this.swingManager = SeismicSwingLocator.getDriverSwingManager();
		this.observers = new ArrayList<Observer>();
		// Always non-null when built from the panel, so getJDriverWizard(proj) returns it and
		// ignores the projection.
		driverWizard = jSeismicWizard;		
	}
	
	/**
	 * Parse the file by using the settings selected by the user.
	 * Each parsed file is added as a layer to the active View.
	 */
	public void run() {
		SimpleTaskStatus status = null;
		try {

			status = (SimpleTaskStatus) this.getTaskStatus();
			SeismicStoreParameters storeParameters; // Contains info regarding the seismic file

			// One parameters object serves every service. Each iteration overwrites file, parser
			// name and CRS before creating its layer.
			storeParameters = getJDriverWizard().getDriverStoreParameters();
			Document doc = application.getProjectManager().getCurrentProject().getActiveDocument();
			
			// If the active document is not a view, or accept() fails, nothing is loaded, but the
			// completion message is still shown.
			if (doc instanceof ViewDocument) {
				ViewDocument viewDoc = (ViewDocument) doc;

				// The accept method is invoked after getting this last. This way, when trying to get jDriverWizard, a new instance is not going to be created
				getJDriverWizard(viewDoc.getMapContext().getProjection());
				
				if (getJDriverWizard().accept()) {
					// Initialize attributes needed to open vectorial layers.
					if (getJDriverWizard().getData() != null) {
						// The data list is fetched again on every pass, so its size is re-read
						// each time.
						for(int i = 0; i < getJDriverWizard().getData().size(); i++) {
							ServiceDefinition service = getJDriverWizard().getData().get(i);

							// Set before the skip checks. A skipped service leaves its file in
							// the parameters until the next iteration overwrites it.
							storeParameters.setFile(service.getFile());
							// Needed in order to display correctly point represented seismic traces in the View
							Parser p = service.getParser();
							// Skip services without a parser or a projection
							if ((p == null) || (p.getProjection() == null)) {
								continue;
							}
							if (service.getProjection() == null) {
								continue;
							}
							
							// The parser is passed to the store by name, under the key
							// "Parser".
							storeParameters.setDynValue("Parser", p.getName());
							storeParameters.setCRS(service.getProjection());
							FLyrVect layer;
							try {
								layer = (FLyrVect) application.getMapContextManager().createLayer(service.getFile().getName(), storeParameters);
							} catch (LoadLayerException e) {
								logger.error("Error loading layer gvSeismic", e);
								application.messageDialog("Error loading layer " + service.getFile().getName(), getName(), 2);
								continue;
							}

							// The view takes each added layer's projection in turn, so it ends
							// with the projection of the last service loaded.
							viewDoc.getMapContext().setProjection(service.getProjection());
							viewDoc.getMapContext().getLayers().addLayer(layer);
						}
					}
					// Zoom the view to the extent of all its layers.
					MapContext mapContext = viewDoc.getMapContext();
					// This covers all layers of the view, including ones loaded earlier. A
					// null or empty envelope leaves the view and its modified flag untouched.
					Envelope all = mapContext.getLayers().getFullEnvelope();
					if (all != null && !all.isEmpty()) {
						mapContext.getViewPort().setEnvelope(all);
						viewDoc.setModified(true);
					}
				}
				
			}
			application.message("Parsing process completed", 1);
        } catch (Exception e) {
       	 	logger.info("Error in process", e);
            if (status!=null) {
                status.abort();
            }
            application.message("Process error", 2);
            application.messageDialog("Se ha producido un error realizando el proceso y este terminara de forma inesperada.\n\n"+e.getMessage(), getName(), 2);
        return;
		} finally {
            // Closes the status only if the run left it running, on both the normal and the error
            // path.
            if( status!=null && status.isRunning()) {
                status.terminate();
            }
        }

	}
	
	/**
	 * Retrieve the seismic wizard
	 * @return
	 * 		Seismic wizard
	 */
	private JSeismicWizard getJDriverWizard(Projection proj) {
		if (this.driverWizard == null) {
			this.driverWizard = swingManager.createWizard(proj);
			// Wizard notifications come to update(), which relays them to this process's
			// observers.
			this.driverWizard.addObserver(this);
		}
		return this.driverWizard;
	}
	
	/**
	 * Retrieve the seismic wizard
	 * @return
	 * 		Seismic wizard
	 */
	public JSeismicWizard getJDriverWizard() {
		return getJDriverWizard(null);
	}
	
	
	@Override
	public void addObserver(Observer o) {
		this.observers.add(o);
	}

	@Override
	public void deleteObserver(Observer o) {
		this.observers.remove(o);
	}

	@Override
	public void deleteObservers() {
		// Removes every registered observer, leaving the list empty.
		Iterator<Observer> it = this.observers.iterator();
		while (it.hasNext()) {
			it.next();
			it.remove();
		}
		
	}

	@Override
	public void update(Observable observable, Object notification) {
		logger.warn("Hola, voy por SeismicWizardProcess");
		// Observers receive this process as the source, not the original observable. The
		// notification is passed through unchanged.
		notifyObservers(observable, notification);
	}
	
	public synchronized void notifyObservers(Observable observable, Object notification) {
		Observer o;
		// The notification argument is forwarded as is, whatever its type.
		for (int i=0; i<this.observers.size(); i++) {
			o = this.observers.get(i);
			o.update(this, notification);
		}
	}
}
