/*
 * Supplies one lazily built CipherConfig, made from two fixed strings passed to CipherBase, which
 * the data classes give to their FieldDescriptors.
 */
package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherConfig extends CipherBase {
	private static volatile CipherConfig instance = null;
	public CipherConfig()
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		super("A3AA5CE993430F96EE534D2F99045EC8", "D503733AF93593A12DCBBA687F974389");
	}

	// Lazily created shared instance; stays null if construction fails.
	public static CipherConfig getInstance() {
		// Lock-free fast path. Because the field is volatile, a published instance is seen fully
		// built.
		if (instance != null) {
			return instance;
		}
		synchronized (CipherConfig.class) {
			// Checked again under the lock so racing callers create at most one instance. After a
			// failed construction, the next call tries again.
			if (instance != null) {
				return instance;
			}
			try {
				instance = new CipherConfig();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		return instance;
	}

}
