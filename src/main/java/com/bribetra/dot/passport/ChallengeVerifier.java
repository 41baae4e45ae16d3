/*
 * Checks a response against the challenge it answers and returns true when it matches.
 */
package com.bribetra.dot.passport;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ChallengeVerifier {
    /**
     * Lets I/O, key, algorithm, provider, signature and cipher padding errors propagate, so a
     * failure stays distinct from a false result.
     */
    boolean verify(byte[] challenge, byte[] response) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
