/*
 * Hands the bytes' string and the flag to total.j, then returns n parsed as an int.
 */
package com.bribetra.dot.crypto;

import I5.i0_2;
import t5.m_2;

public abstract class NumberParser {
    public static int parseNumber(byte[] parseNumber, i0_2 total, boolean i, String n) 
    {

        total.j(m_2.W0(parseNumber), i);
        return Integer.parseInt(n);

    }

}
