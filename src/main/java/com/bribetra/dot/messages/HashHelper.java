/*
 * Gives generated message classes one shared hash-mixing helper: (prime * hash + fieldNumber) *
 * secondPrime.
 */
package com.bribetra.dot.messages;

public abstract class HashHelper {

    // used by message hashCode() to fold a field number into the running hash
    public static int mix(int hash, int prime, int fieldNumber, int secondPrime) {
        return (prime * hash + fieldNumber) * secondPrime;
    }

}
