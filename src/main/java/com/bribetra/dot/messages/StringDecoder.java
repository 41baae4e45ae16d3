package com.bribetra.dot.messages;

/** The UTF-8 charset decode of the byte strings the messages spell out. */
public abstract class StringDecoder {
    public abstract static class StringCodec {
        public static String decode(byte[] bytes) {
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
