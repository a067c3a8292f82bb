package org.solvelin.fmap.dal.store.seismic;

import java.io.IOException;

import org.solvelin.fmap.dal.DataStoreParameters;
import org.solvelin.fmap.dal.DataStoreProvider;
import org.solvelin.fmap.geom.primitive.Envelope;
import org.solvelin.seismic.Parser;

/** The seismic store: the traces of a SEG-Y file, placed by the parser that its parameters name. */
public class SeismicStoreProvider implements DataStoreProvider {

	@Override
	public String getName() {
		return SeismicStoreParameters.NAME;
	}

	/** @return the envelope of all trace positions of the file of these {@link SeismicStoreParameters} */
	public Envelope getEnvelope(DataStoreParameters parameters) throws IOException {
		SeismicStoreParameters seismic = (SeismicStoreParameters) parameters;
		Parser parser = new Parser((String) seismic.getDynValue("Parser"), null);
		Envelope envelope = new Envelope();
		for (double[] position : parser.parse(seismic.getFile())) {
			envelope.add(position[0], position[1]);
		}
		return envelope;
	}
}
