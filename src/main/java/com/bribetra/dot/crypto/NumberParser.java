/*
 * Hands the bytes' string and the flag to total.addElement, then returns n parsed as an int.
 */
package com.bribetra.dot.crypto;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import t5.m_2;

public abstract class NumberParser {
    public static int parseNumber(byte[] parseNumber, PluginGeneratedSerialDescriptor total, boolean i, String n) 
    {

        total.addElement(m_2.W0(parseNumber), i);
        return Integer.parseInt(n);

    }

}
