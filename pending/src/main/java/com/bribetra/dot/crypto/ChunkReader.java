package com.bribetra.dot.crypto;

import java.io.IOException;
import java.io.InputStream;
import k5.l_2;

/**
 * Declares reading a given length from a stream, with an l_2 transform passed alongside.
 */
public interface ChunkReader {
    byte[] readChunk(InputStream input, int length, l_2 transform) throws IOException;
}
