// Stand-in of the host application.
package org.solvelin.fmap.dal;

import org.solvelin.fmap.geom.primitive.Envelope;

public interface DataStoreProvider {
	String getName();
	Envelope getEnvelope(DataStoreParameters parameters) throws Exception;
}
