/*
 * Hands the bytes' string and the flag to total.addElement, then returns n parsed as an int.
 */
package com.bribetra.dot.crypto;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.text.StringsKt;

public abstract class NumberParser {
    public static int parseNumber(byte[] parseNumber, PluginGeneratedSerialDescriptor total, boolean i, String n) 
    {

        total.addElement(StringsKt.decodeToString(parseNumber), i);
        return Integer.parseInt(n);

    }

}
