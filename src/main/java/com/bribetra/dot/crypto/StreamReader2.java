package com.bribetra.dot.crypto;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader2 {
    byte[] readBytes(InputStream input) throws IOException;
}
