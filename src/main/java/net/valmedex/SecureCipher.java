/*
 * Lazily creates one CipherBase subclass built from two fixed hex strings, and hands it out
 * through a static accessor that builds it under a class lock on first use.
 */
package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Singleton cipher shared by the field descriptors.
 */
public class SecureCipher extends CipherBase {
    
    public SecureCipher()
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            NoSuchPaddingException {
        super("8418E9A21C0D661B1B10B21F13D4DB2E", "E983F1F33664DC437902F27EBAF2009D");
    }
    
    private static SecureCipher instance = null;
    
    /**
     * Retrieve the singleton SecureCipher instance.
     */
    public static SecureCipher getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (SecureCipher.class) {
                // Checked again inside the lock so that two threads passing the first test build
                // only one instance.
                if (instance != null) {
                    return instance;
                } else {
                    try {
                        instance = new SecureCipher();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    // If construction threw, instance is still null, so null is returned and the
                    // next call tries again.
                    return instance;
                }
            }
        }
    }

}
