/*
 * Sets separate encryption and MAC keys, then transforms byte arrays.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    void setKeys(byte[] encryptionKey, byte[] macKey) throws GeneralSecurityException;

    byte[] process(byte[] data) throws GeneralSecurityException;
}
