package unnamed;

import javax.crypto.Cipher;

/** A cipher over the device's key store: whether the store could be opened, and the cipher last set up. */
public abstract class BaseCipher {
    public boolean available;
    public Cipher cipher;
}
