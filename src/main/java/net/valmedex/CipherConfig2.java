/*
 * Supplies one lazily created CipherConfig2 that is shared across the process, built from two
 * fixed strings passed to CipherBase. The record classes pass it into each FieldDescriptor they
 * build.
 */
package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherConfig2 extends CipherBase {
    private static volatile CipherConfig2 instance;
    public CipherConfig2() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("9B020600FE51671B9076C577B8ABA537", "3D04B0FBBBB61DF50E2AE4D507B2D34F");
    }
    /**
    * returns the shared instance, created on first use; null if creating it failed
    *
    */
    public static CipherConfig2 getInstance() {
        // Fast path without locking. The volatile field makes a fully built instance visible to
        // other threads.
        if (instance != null) {
            return (instance);
        }
        else {
            synchronized (CipherConfig2.class) {
                // Checked again under the lock, so two threads that both pass the first test
                // create only one instance.
                if (instance != null) {
                    return (instance);
                }
                else {
                    try {
                        instance = new CipherConfig2();
                    }
                    catch (Exception ex) {
                        // On failure, instance stays null, so null is returned and the next call
                        // tries to create it again.
                        ex.printStackTrace();
                    }
                    return (instance);
                }
            }
        }
    }
}
