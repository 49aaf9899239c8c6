/*
 * Hands out service keys and secrets held in a native library, looked up by a fixed name plus the
 * signing-certificate SHA from SignatureHelper. The static block loads one of two native
 * libraries, chosen by BuildFlags.IS_CIN, during class initialization. That initialization
 * finishes before any caller can reach INSTANCE, so every lookup finds the library loaded. Most
 * getters pass their name constant to stringFromJNI, which calls the native lookup and turns a
 * failed lookup into a NativeKeyException.
 */
package com.lormevan.consumer.utils;

import unnamed.AppLogger;
import unnamed.BuildFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NativeKeyException;
import unnamed.SignatureHelper;

public final class AppKeyStore {
    public static final int $stable = 0;
    private static final String APP_SIGNATURE_ERROR = "Error while fetching values from JNI";
    private static final String BFF_THROTTLING_X_API_KEY = "bff_throttling_x_api_key";
    private static final String BUREAU_DECRYPTION_KEY = "bureau_decryption_key";
    private static final String GOOGLE_FIREBASE_API_KEY = "google_firebase_api_key";
    private static final boolean IS_DEBUG = false;
    private static final String MO_ENGAGE_API_KEY = "mo_engage_api_key";
    private static final String M_FILTERIT_VENDER_KEY = "mfilterit_vender_key";
    private static final String OYO_API_KEY = "oyo_api_key";
    private static final String OYO_API_SECRET = "oyo_api_secret";
    private static final String OYO_AUTOCOMPLETE_API_KEY = "oyo_autocomplete_api_key";
    private static final String OYO_CARD_UPDATE_MERCHANT_KEY = "oyo_card_update_merchant_key";
    private static final String OYO_WEB_API_KEY = "oyo_web_api_key";
    private static final String OYO_WEB_API_SECRET = "oyo_web_api_secret";
    private static final String SHA_ERROR = "Could not get hash from package manager";
    private static final String SINGULAR_API_KEY = "singular_api_key";
    private static final String SINGULAR_API_KEY_DEBUG = "singular_api_secret_debug";
    private static final String SINGULAR_API_SECRET = "singular_api_secret";
    private static final String SINGULAR_API_SECRET_DEBUG = "singular_api_secret_debug";
    public static final String TAG = "AppKeyStore";
    private static final String XIAOMI_PORTAL_APP_ID = "xiaomi_portal_app_id";
    private static final String XIAOMI_PORTAL_APP_KEY = "xiaomi_portal_app_key";
    public static final AppKeyStore INSTANCE = new AppKeyStore();

    private AppKeyStore() {
    }

    /**
     * Private and called only from stringFromJNI, so the native entry point is never reached
     * without the certificate SHA and the failure check.
     */
    private final String stringFromJNICpp(String str, String str2) {
        return NativeKeyLibrary.stringFromJNICpp(str, str2);
    }

    private final String stringFromJNI(String key) {
        try {
            // Fetched on every lookup with nothing cached, so each getter call goes to
            // SignatureHelper and the native code again.
            String certSha = SignatureHelper.Companion.getCertificateSha();
            // An empty SHA is logged but does not stop the call. The lookup still runs with the
            // empty value, and any resulting failure surfaces through the check below.
            if (certSha.length() == 0) {
                AppLogger.logException(new NativeKeyException(SHA_ERROR));
            }
            String stringFromJNICpp = stringFromJNICpp(key, certSha);
            // This fixed value back from native code means the lookup failed
            if (Intrinsics.areEqual(stringFromJNICpp, "Z5U7+UdM4XC8533NoGL9zHsqXoA=\n")) {
                throw new NativeKeyException("Error while fetching values from JNI sha= " + certSha);
            }
            return stringFromJNICpp;
        } catch (Throwable th) {
            // Rethrows the same Throwable unchanged, NativeKeyException included, with no wrapping
            // and no throws clause needed.
            throw rethrow$(th);
        }
    }

    public final String getOyoApiKey() {
        return stringFromJNI(OYO_API_KEY);
    }

    public final String getOyoApiSecret() {
        return stringFromJNI(OYO_API_SECRET);
    }

    public final String getGoogleFirebaseApiKey() {
        return stringFromJNI(GOOGLE_FIREBASE_API_KEY);
    }

    public final String getBffThrottlingApiKey() {
        return stringFromJNI(BFF_THROTTLING_X_API_KEY);
    }

    /**
     * Returns a fixed literal. Unlike the other getters, it makes no native lookup and cannot
     * throw.
     */
    public final String getMoEngageApiKey() {
        return "YOUR_MOENGAGE_APP_ID";
    }

    public final String getMfilteritVenderKey() {
        return stringFromJNI(M_FILTERIT_VENDER_KEY);
    }

    public final String getOyoWebApiKey() {
        return stringFromJNI(OYO_WEB_API_KEY);
    }

    public final String getOyoWebApiSecret() {
        return stringFromJNI(OYO_WEB_API_SECRET);
    }

    public final String getOyoAutocompleteApiKey() {
        return stringFromJNI(OYO_AUTOCOMPLETE_API_KEY);
    }

    public final String getOyoCardUpdateMerchantKey() {
        return stringFromJNI(OYO_CARD_UPDATE_MERCHANT_KEY);
    }

    public final String getSingularApiKey() {
        // IS_DEBUG is the constant false, so only the non-debug key name is ever looked up.
        return IS_DEBUG ? stringFromJNI(SINGULAR_API_KEY_DEBUG) : stringFromJNI(SINGULAR_API_KEY);
    }

    public final String getSingularApiSecret() {
        return IS_DEBUG ? stringFromJNI(SINGULAR_API_SECRET_DEBUG) : stringFromJNI(SINGULAR_API_SECRET);
    }

    public final String getBureauDecryptionKey() {
        return stringFromJNI(BUREAU_DECRYPTION_KEY);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable propagates as is. The
     * RuntimeException return type exists only so callers can write throw rethrow$(th) and the
     * compiler sees the path end.
     */
    private static final <T extends Throwable> RuntimeException rethrow$(Throwable undeclared$) throws T {
        throw (T) undeclared$;
    }

    static {
        // The flag is null-checked before unboxing. A null value throws during class
        // initialization, which leaves the whole class unusable.
        Boolean b = BuildFlags.IS_CIN;
        Intrinsics.checkNotNullExpressionValue(b, "IS_CIN");
        if (b.booleanValue()) {
            NativeKeyLibrary.loadLibrary("prism-native-lib");
        } else {
            NativeKeyLibrary.loadLibrary("oyo-native-lib");
        }
    }
}
