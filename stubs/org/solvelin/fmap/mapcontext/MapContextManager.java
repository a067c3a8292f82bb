// Stand-in of the host application.
package org.solvelin.fmap.mapcontext;

import java.util.ServiceLoader;
import org.solvelin.fmap.dal.DataStoreParameters;
import org.solvelin.fmap.dal.DataStoreProvider;
import org.solvelin.fmap.mapcontext.exceptions.LoadLayerException;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;

public class MapContextManager {
	public FLyrVect createLayer(String name, DataStoreParameters parameters) throws LoadLayerException {
		for (DataStoreProvider provider : ServiceLoader.load(DataStoreProvider.class)) {
			if (provider.getName().equals(parameters.getDataStoreName())) {
				try { return new FLyrVect(name, provider.getEnvelope(parameters)); } catch (Exception e) { throw new LoadLayerException(name, e); }
			}
		}
		throw new LoadLayerException(name, null);
	}
}
