package org.solvelin.seismic.swing;

/** Hands out the one seismic swing manager. */
public class SeismicSwingLocator {

	private static final SeismicSwingManager MANAGER = new SeismicSwingManager();

	/** @return the shared seismic swing manager */
	public static SeismicSwingManager getDriverSwingManager() {
		return MANAGER;
	}
}
