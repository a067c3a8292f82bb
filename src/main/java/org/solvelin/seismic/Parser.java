package org.solvelin.seismic;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvelin.crs.projection.lib.Projection;

/** Reads the trace positions of a SEG-Y file (rev 1, big-endian) from the header words its name selects. */
public class Parser {

	/** The parser names: the trace-header words that hold each trace's X and Y. */
	public static final String[] NAMES = {"source", "receiver", "cdp"};
	/** 0-based offsets in the trace header of the X word of each name; Y follows it. */
	private static final int[] X_OFFSETS = {72, 80, 180};

	private String name;
	private Projection projection;

	/** A parser of one of the {@link #NAMES}, for positions in this CRS. */
	public Parser(String name, Projection projection) {
		this.name = name;
		this.projection = projection;
	}

	/** @return the parser's name */
	public String getName() {
		return name;
	}

	/** @return the CRS of the positions */
	public Projection getProjection() {
		return projection;
	}

	/** @return the scaled X and Y of every whole trace header of a SEG-Y file; too short a file fails */
	public List<double[]> parse(File file) throws IOException {
		int xOffset = X_OFFSETS[Arrays.asList(NAMES).indexOf(name)];
		List<double[]> positions = new ArrayList<>();
		try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
			// 3200-byte text header, 400-byte binary header, extended text headers, then traces.
			ByteBuffer headers = read(in, 0, 3600);
			int samples = headers.getShort(3220) & 0xFFFF;
			int format = headers.getShort(3224);
			int sampleSize = format == 3 ? 2 : format == 8 ? 1 : 4;
			long traceLength = 240 + (long) samples * sampleSize, length = in.length();
			for (long pos = 3600 + 3200L * headers.getShort(3504); pos + 240 <= length; pos += traceLength) {
				ByteBuffer trace = read(in, pos, 240);
				int scalar = trace.getShort(70);
				positions.add(new double[] {scale(trace.getInt(xOffset), scalar), scale(trace.getInt(xOffset + 4), scalar)});
			}
		}
		return positions;
	}

	/** A negative scalar divides, a positive one multiplies, 0 leaves the value. */
	private static double scale(int value, int scalar) {
		return scalar < 0 ? value / (double) -scalar : scalar > 0 ? (double) value * scalar : value;
	}

	private static ByteBuffer read(RandomAccessFile in, long pos, int length) throws IOException {
		byte[] bytes = new byte[length];
		in.seek(pos);
		in.readFully(bytes);
		return ByteBuffer.wrap(bytes);
	}
}
