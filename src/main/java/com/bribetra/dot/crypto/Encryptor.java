package com.bribetra.dot.crypto;

/**
 * Declares a single operation that seals a byte array into an EncryptedPayload.
 */
public interface Encryptor {
    
    EncryptedPayload encrypt(byte[] input);

}
