/*
 * At class initialisation, builds a string from byte values that are offsets from a parsed base
 * number, hands it to MediaType.get and publishes the outcome in value.
 */
package com.bribetra.dot.crypto;

import okhttp3.MediaType;
import kotlin.text.StringsKt;

/**
 * Nullable static value parsed once at class-init; it is null when parsing fails.
 */
public abstract class CodecHolder {
    public static final MediaType value;

    static 
    {

        MediaType uri;
        String spec;

        int parseInt = Integer.parseInt("57");
        byte b = (byte) (parseInt + 40);
        byte b1 = (byte) (parseInt + 55);
        byte b2 = (byte) (parseInt + 48);
        byte b3 = (byte) (parseInt + 54);
        byte b4 = (byte) (parseInt + 53);
        spec = StringsKt.decodeToString(new byte[] {b, b1, b1, (byte) (parseInt + 51), b2, (byte) (parseInt + 42), b,
                (byte) (parseInt + 59), b2, b3, b4, (byte) (parseInt - 10), (byte) (parseInt + 49),
                (byte) (parseInt + 58), b3, b4});
        uri = null;
        // Only IllegalArgumentException is caught here, so any other exception from MediaType.get still
        // fails class initialisation.
        try { uri = MediaType.get(spec); } catch (IllegalArgumentException e) {}

        value = uri;
    }

}
