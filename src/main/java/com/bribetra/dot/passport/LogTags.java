/*
 * Builds a log tag by decoding a fixed byte sequence into a prefix and appending the given class's
 * simple name; the class holds no state.
 */
package com.bribetra.dot.passport;

import text.ByteStrings;

public abstract class LogTags {

    public static String describeClass(Class typeClass) {
        int parseInt = Integer.parseInt("9");
        return ByteStrings.decode(new byte[]{(byte) (parseInt + 91), (byte) (parseInt + 102), (byte) (parseInt + 107),
                (byte) (parseInt + 36), (byte) (parseInt + 101), (byte) (parseInt + 93), (byte) (parseInt + 90),
                (byte) (parseInt + 49)}).concat(typeClass.getSimpleName());
    }
}
