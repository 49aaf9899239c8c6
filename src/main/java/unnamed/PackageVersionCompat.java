/*
 * Reads package version and signing data across Android releases. Calls that exist only from API
 * 28 are kept in the nested Api28 class.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

public final class PackageVersionCompat {

    /**
     * Returns the versionCode
     *
     * @param packageInfo The package
     * @return the versionCode (or longVersionCode in API 28+)
     */
    public static long getLongVersion(PackageInfo packageInfo) {
        // From API 28 on, the 64-bit longVersionCode is returned, which holds versionCodeMajor in
        // its upper bits. Older releases only have the int versionCode, which is widened to long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28.getLongVersionCode(packageInfo);
        } else {
            return packageInfo.versionCode;
        }
    }

    /**
     * Each method calls a platform method added in API 28, so calling one on an older release
     * fails at runtime.
     */
    public static class Api28 {
        public static boolean hasSigningCertificate(PackageManager pm, String packageName,
                byte[] certificate, int type) {
            return pm.hasSigningCertificate(packageName, certificate, type);
        }

        public static long getLongVersionCode(PackageInfo info) {
            return info.getLongVersionCode();
        }

        public static boolean hasMultipleSigners(SigningInfo signingInfo) {
            return signingInfo.hasMultipleSigners();
        }

        public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
            return signingInfo.getSigningCertificateHistory();
        }

        public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
            return signingInfo.getApkContentsSigners();
        }
    }
}
