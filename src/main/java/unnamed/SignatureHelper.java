package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.lormevan.consumer.AppController;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-1 of the app's signing certificate, Base64 encoded; empty when the package manager
 * does not give it.
 */
public final class SignatureHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        @SuppressWarnings("deprecation")
        public String getCertificateSha() {
            Context context = AppController.getAppContext();
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (info.signatures == null || info.signatures.length == 0) {
                    return "";
                }
                Signature signature = info.signatures[0];
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                return Base64.encodeToString(digest.digest(signature.toByteArray()), Base64.DEFAULT);
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                return "";
            }
        }
    }
}
