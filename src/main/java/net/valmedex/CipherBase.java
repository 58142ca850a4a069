/*
 * Abstract holder for a key string and an iv string, shared by the cipher classes.
 */
package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Base of the key holders (CipherConfig, CipherConfig2, CipherConfig3, SecureCipher). It keeps its
 * two strings and decrypts nothing: field names stay the texts the code gives them.
 */
public abstract class CipherBase {
    protected final String key;
    protected final String iv;

    /**
     * The declared crypto exceptions become part of the super call, so each subclass constructor
     * must declare them or catch them.
     */
    protected CipherBase(String key, String iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        this.key = key;
        this.iv = iv;
    }
}
