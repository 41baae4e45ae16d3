/*
 * Computes the MRZ check digit. Each character is mapped to a number and multiplied by a repeating
 * 7, 3, 1 weight, and the sum is reduced modulo 10.
 */
package com.bribetra.dot.mrzparser.checksum;

/**
 * Simple checksum calculator used in MRZ.
 */
public class DefaultChecksumCalculator implements ChecksumCalculator {

    private static final int[] WEIGHTS = {7, 3, 1};

    /**
     * Filler '<' and Unicode space characters count 0, digits count their value, and uppercase A
     * to Z count 10 to 35; lowercase letters and anything else throw.
     */
    private int getCharacterValue(final char c) {
        if (isFiller(c) || isSpace(c)) {
            return 0;
        } else if (isDigit(c)) {
            return (c) - '0';
        } else if (isAlphabet(c)) {
            return (c) - 'A' + 10;
        } else {
            throw new IllegalArgumentException("Invalid character in MRZ: " + c);
        }
    }

    private boolean isAlphabet(final char c) {
        return c >= 'A' && c <= 'Z';
    }

    private boolean isDigit(final char c) {
        return c >= '0' && c <= '9';
    }

    private boolean isFiller(final char c) {
        return c == '<';
    }

    private boolean isSpace(final char c) {
        return Character.isSpaceChar(c);
    }

    @Override
    public int calculate(final String input) {
        int sum = 0;

        for (int inputIndex = 0; inputIndex < input.length(); inputIndex++) {
            final char character = input.charAt(inputIndex);

            final int value = getCharacterValue(character);

            sum += (value * WEIGHTS[inputIndex % WEIGHTS.length]);
        }

        // For example, "520727" gives 35 + 6 + 0 + 49 + 6 + 7 = 103, so the result is 3; empty
        // input gives 0.
        return sum % 10;
    }

}
