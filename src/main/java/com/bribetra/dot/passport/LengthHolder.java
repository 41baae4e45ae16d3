/*
 * Pairs a fixed, positive data length with a mutable offset that starts at 0 and is left for
 * callers to move.
 */
package com.bribetra.dot.passport;

import text.ByteStrings;

public final class LengthHolder {
    public int offset;
    public final int length;

    /**
     * Rejects zero or negative lengths, for example 0 or -5, with IllegalArgumentException. The
     * field is assigned before the check, but a failed constructor yields no object, so no
     * instance ever holds such a length.
     */
    public LengthHolder(int dataLength) {
        this.length = dataLength;
        if (dataLength <= 0) {
            int parseInt = Integer.parseInt("-2");
            byte b = (byte) (parseInt + 118);
            byte b1 = (byte) (parseInt + 113);
            byte b2 = (byte) (parseInt + 99);
            byte b3 = (byte) (parseInt + 34);
            byte b4 = (byte) (parseInt + 119);
            byte b5 = (byte) (parseInt + 112);
            byte b6 = (byte) (parseInt + 103);
            byte b7 = (byte) (parseInt + 106);
            byte b8 = (byte) (parseInt + 116);
            String s = ByteStrings.decode(new byte[]{b, b1, b, b2, (byte) (parseInt + 110), b3, (byte) (parseInt + 101), b1, b4, b5,
                    b, b3, (byte) (parseInt + 111), b4, (byte) (parseInt + 117), b, b3, (byte) (parseInt + 100), b6, b3, b7,
                    (byte) (parseInt + 107), (byte) (parseInt + 105), b7, b6, b8, b3, b, b7, b2, b5, b3,
                    (byte) (parseInt + 124), b6, b8, b1});
            throw new IllegalArgumentException(s.toString());
        }
    }
}
