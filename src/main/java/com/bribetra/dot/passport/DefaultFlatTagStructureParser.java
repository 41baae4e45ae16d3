/*
 * Splits a flat run of TLV records into a map from tag number to raw value bytes. Null and empty
 * input are rejected with IllegalArgumentException, and then the NFC configuration guard is
 * passed. After that it reads records one after another until the input is used up. A read failure
 * is rethrown as MessageIOException with the original cause.
 */
package com.bribetra.dot.passport;

import com.bribetra.dot.crypto.CameraConfigurationDefaults;
import com.bribetra.dot.crypto.LibraryGuard;
import com.bribetra.dot.nfc.FlatTagStructureParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import text.ByteStrings;
import net.sf.scuba.tlv.TLVInputStream;

public final class DefaultFlatTagStructureParser implements FlatTagStructureParser {

    @Override
    /**
     * Always return non-null value.
     */
    public final Map parse(byte[] tagBytes) {
        // Null and empty input each get their own IllegalArgumentException message, built from a
        // byte sequence at the point of failure.
        if (tagBytes == null) {
            int parseInt = Integer.parseInt("21");
            byte b = (byte) (parseInt + 18);
            byte b1 = (byte) (parseInt + 77);
            byte b2 = (byte) (parseInt + 95);
            byte b3 = (byte) (parseInt + 80);
            byte b4 = (byte) (parseInt + 94);
            byte b5 = (byte) (parseInt + 11);
            byte b6 = (byte) (parseInt + 96);
            byte b7 = (byte) (parseInt + 89);
            byte b8 = (byte) (parseInt + 87);
            String s = ByteStrings.decode(new byte[]{b, b1, (byte) (parseInt + 100), b2, b3, b4, b, b5, (byte) (parseInt + 88), b6,
                    b4, b2, b5, b7, (byte) (parseInt + 90), b2, b5, b1, b3, b5, b7, b6, b8, b8});
            throw new IllegalArgumentException(s);
        }
        if (tagBytes.length == 0) {
            int parseInt = Integer.parseInt("109");
            byte b = (byte) (parseInt - 70);
            byte b1 = (byte) (parseInt - 11);
            byte b2 = (byte) (parseInt + 12);
            byte b3 = (byte) (parseInt + 7);
            byte b4 = (byte) (parseInt - 8);
            byte b5 = (byte) (parseInt + 6);
            byte b6 = (byte) (parseInt - 77);
            byte b7 = (byte) parseInt;
            String s = ByteStrings.decode(new byte[]{b, b1, b2, b3, b4, b5, b, b6, b7, (byte) (parseInt + 8), b5, b3, b6,
                    (byte) (parseInt + 1), (byte) (parseInt + 2), b3, b6, b1, b4, b6, b4, b7, (byte) (parseInt + 3), b3,
                    b2});
            throw new IllegalArgumentException(s);
        }
        // Runs only after both argument checks pass, so bad input fails the same way whatever the
        // configuration.
        LibraryGuard.requireActive(CameraConfigurationDefaults.NFC);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(tagBytes);
        TLVInputStream tlvInputStream = new TLVInputStream(inputStream);
        try {
            HashMap tags = new HashMap();
            // Each pass consumes one whole record; nested TLV inside a value is not split, so the
            // result stays flat.
            while (tlvInputStream.available() > 0) {
                // The tag is narrowed to a short, keeping its low 16 bits; for example 0x5F1F is
                // stored as the Short 24351.
                short tagNumber = Integer.valueOf(tlvInputStream.readTag()).shortValue();
                // The length result is not kept; the call sits between readTag and readValue to
                // follow each record's tag, length, value order.
                tlvInputStream.readLength();
                byte[] tagValue = tlvInputStream.readValue();
                // A tag seen twice keeps only its last value, since HashMap.put replaces the
                // earlier entry.
                tags.put(Short.valueOf(tagNumber), tagValue);
            }
            return tags;
        } catch (IOException cause) {
            int parseInt = Integer.parseInt("-105");
            byte b = (byte) (parseInt + 221);
            byte b1 = (byte) (parseInt + 206);
            byte b2 = (byte) (parseInt + 220);
            byte b3 = (byte) (parseInt + 137);
            byte b4 = (byte) (parseInt + 202);
            byte b5 = (byte) (parseInt + 210);
            byte b6 = (byte) (parseInt + 219);
            byte b7 = (byte) (parseInt + 222);
            String s = ByteStrings.decode(new byte[]{(byte) (parseInt + 171), (byte) (parseInt + 226), b, b1, b2, b3,
                    (byte) (parseInt + 209), b4, b2, b3, b5, (byte) (parseInt + 215), (byte) (parseInt + 223),
                    b4, (byte) (parseInt + 213), b5, (byte) (parseInt + 205), b3, b2, b, b6, b7,
                    (byte) (parseInt + 204), b, b7, b6, b1, (byte) (parseInt + 151)});
            throw new MessageIOException(s, cause);
        }
    }
}
