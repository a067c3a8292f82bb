package org.solvelin.fmap.dal.store.seismic;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.fmap.dal.DataStoreParameters;

/** The parameters that open a SEG-Y file as a seismic store: its file, CRS and parser name. */
public class SeismicStoreParameters implements DataStoreParameters {

	/** The name of the seismic store. */
	public static final String NAME = "Seismic";
	private Map<String, Object> values = new HashMap<>();

	/** @param file the SEG-Y file to open */
	public void setFile(File file) {
		setDynValue("File", file);
	}

	/** @return the SEG-Y file to open */
	public File getFile() {
		return (File) getDynValue("File");
	}

	/** @param crs the CRS of the file's positions */
	public void setCRS(Projection crs) {
		setDynValue("CRS", crs);
	}

	@Override
	public void setDynValue(String name, Object value) {
		values.put(name, value);
	}

	@Override
	public Object getDynValue(String name) {
		return values.get(name);
	}

	@Override
	public String getDataStoreName() {
		return NAME;
	}
}
