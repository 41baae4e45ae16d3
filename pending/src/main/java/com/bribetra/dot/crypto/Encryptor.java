package com.bribetra.dot.crypto;

/**
 * Declares a single operation that turns a token byte array into an EncryptedPayload.
 */
public interface Encryptor {
    
    EncryptedPayload decode(byte[] token);

}
