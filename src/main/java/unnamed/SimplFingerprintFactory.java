package unnamed;

import android.content.Context;

import com.simpl.android.fingerprint.SimplFingerprint;

/**
 * Hands DaggerAppComponent the pay-later SDK's fingerprint maker for LauncherViewModel; the
 * stand-in SDK (stubs/) reads nothing from the context.
 */
public final class SimplFingerprintFactory {
    private SimplFingerprintFactory() {
    }

    public static SimplFingerprint provideSimplFingerprint(WalletModule module, Context context) {
        return new SimplFingerprint();
    }
}
