// Stand-in of the host application.
package org.solvelin.fmap.mapcontext.exceptions;

public class LoadLayerException extends Exception {
	public LoadLayerException(String layer, Throwable cause) { super("Cannot load layer " + layer, cause); }
}
