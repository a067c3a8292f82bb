package org.solvelin.seismic.swing;

import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.seismic.swing.gui.JSeismicWizard;

/** Creates the seismic wizards. */
public class SeismicSwingManager {

	/** @return a new seismic wizard that proposes this CRS (or none) */
	public JSeismicWizard createWizard(Projection projection) {
		return new JSeismicWizard(projection);
	}
}
