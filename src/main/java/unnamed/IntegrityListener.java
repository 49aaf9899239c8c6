/*
 * Callback that reports either an integrity failure or a validated token with its nonce.
 */
package unnamed;

import com.lormevan.consumer.auth.IntegrityException;

public interface IntegrityListener {
    void onError(IntegrityException integrityException, Exception exc, String str);

    void onValidated(String token, String nonce);
}
