/*
 * Checks Parser against SEG-Y files built byte by byte. segy puts the header words at the offsets
 * Parser reads and file writes the bytes to a temporary file. The one test walks all three parser
 * names, each with its own sample format, extended-header count and scalar.
 */
package org.solvelin.seismic;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class ParserTest {

	/** A SEG-Y file of 3-sample traces with the X, Y pairs at the trace-header offset. */
	public static File segy(int format, int sampleSize, int extendedHeaders, int scalar, int xOffset, int... xy) throws IOException {
		// Traces start after the 3600 bytes of headers and any 3200-byte extended headers, and
		// each holds a 240-byte header plus three samples; format 3 with no extended headers gives
		// 246-byte traces from byte 3600.
		int first = 3600 + 3200 * extendedHeaders, traceLength = 240 + 3 * sampleSize;
		// ByteBuffer is big-endian by default, as Parser reads it, and holds exactly one trace per
		// X, Y pair, so Parser's loop ends after the last pair.
		ByteBuffer bytes = ByteBuffer.allocate(first + xy.length / 2 * traceLength);
		bytes.putShort(3220, (short) 3).putShort(3224, (short) format).putShort(3504, (short) extendedHeaders);
		for (int i = 0; i < xy.length; i += 2) {
			int trace = first + i / 2 * traceLength;
			bytes.putShort(trace + 70, (short) scalar).putInt(trace + xOffset, xy[i]).putInt(trace + xOffset + 4, xy[i + 1]);
		}
		return file(bytes.array());
	}

	public static File file(byte[] bytes) throws IOException {
		File file = File.createTempFile("seismic", ".sgy");
		file.deleteOnExit();
		Files.write(file.toPath(), bytes);
		return file;
	}

	@Test
	public void readsEachWordScaledBehindTheHeadersOfEachFormat() throws IOException {
		int[] formats = {3, 8, 5}, sampleSizes = {2, 1, 4}, scalars = {-10, 10, 0}, xOffsets = {72, 80, 180};
		// Scalar -10 divides (15 gives 1.5), 10 multiplies (15 gives 150) and 0 keeps the raw
		// words; format 5 is neither 3 nor 8, so Parser reads 4-byte samples.
		double[][] expected = {{1.5, -2, 3, 4}, {150, -200, 300, 400}, {15, -20, 30, 40}};
		for (int i = 0; i < 3; i++) {
			File file = segy(formats[i], sampleSizes[i], i, scalars[i], xOffsets[i], 15, -20, 30, 40);
			List<double[]> positions = new Parser(Parser.NAMES[i], null).parse(file);
			assertEquals(2, positions.size());
			assertArrayEquals(expected[i], new double[] {positions.get(0)[0], positions.get(0)[1], positions.get(1)[0], positions.get(1)[1]}, 1e-9);
		}
	}
}
