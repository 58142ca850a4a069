package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * One shared instance, built from the two constructor strings passed to CipherBase.
 */
public class CipherConfig3 extends CipherBase
{

    public CipherConfig3()
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        super("3780603CAFE8CF67440F55B1A624305D", "8BD12B9F98DBE3E5B2BA12EB010C247D");
    }

    /**
     * Lazy creation with double checking. If the constructor throws, the stack trace is printed
     * and null is returned. The next call tries again.
     */
    public static CipherConfig3 getInstance()
    {
        CipherConfig3 cipherconfig3;
        if (instance != null)
        {
            cipherconfig3 = instance;
        } else
        {
            synchronized (CipherConfig3.class)
            {
                if (instance != null)
                {
                    cipherconfig3 = instance;
                } else
                {
                    try
                    {
                        instance = new CipherConfig3();
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                    cipherconfig3 = instance;
                }
            }
        }
        return cipherconfig3;
    }

    private static volatile CipherConfig3 instance;
}
