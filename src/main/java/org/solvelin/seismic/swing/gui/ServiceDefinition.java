package org.solvelin.seismic.swing.gui;

import java.io.File;

import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.seismic.Parser;

/** One file to load, with its parser and CRS. */
public class ServiceDefinition {

	private File file;
	private Parser parser;
	private Projection projection;

	/** A file, its parser and its CRS (or null). */
	public ServiceDefinition(File file, Parser parser, Projection projection) {
		this.file = file;
		this.parser = parser;
		this.projection = projection;
	}

	/** @return the SEG-Y file */
	public File getFile() {
		return file;
	}

	/** @return its parser */
	public Parser getParser() {
		return parser;
	}

	/** @return its CRS, or null */
	public Projection getProjection() {
		return projection;
	}
}
