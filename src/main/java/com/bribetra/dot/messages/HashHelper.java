/*
 * Gives generated message classes one shared hash-mixing helper that forwards every call unchanged
 * to UrlBuilder.mixHash.
 */
package com.bribetra.dot.messages;

import util.UrlBuilder;

public abstract class HashHelper {

    // used by message hashCode() to fold a field number into the running hash
    public static int mix(int hash, int prime, int fieldNumber, int secondPrime) {
        return UrlBuilder.mixHash(hash, prime, fieldNumber, secondPrime);
    }

}
