package com.bribetra.dot.crypto;

import java.io.IOException;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Declares reading a given length from a stream, with a progress callback passed alongside.
 */
public interface ChunkReader {
    byte[] readChunk(InputStream input, int length, Function1<Integer, Unit> transform) throws IOException;
}
