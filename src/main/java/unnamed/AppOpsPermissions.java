/*
 * Checks whether an app op is allowed, taking a different path by platform level. Below Android Q
 * it notes a proxy op for the given package through the legacy helper. From Q on, it checks the op
 * for the IPC calling uid with the given package. Only when that yields MODE_ALLOWED does it check
 * again for the target uid under this context's own op package name. The nested classes only wrap
 * framework calls, one set per API level.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsPermissions {
    public static int checkOp(Context context, int uid, String op, String opPackageNameString) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return checkOpLegacy(context, op, opPackageNameString);
        }
        AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
        int proxyResult = AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), opPackageNameString);
        // A denial for the caller ends the check, so the result is the caller's mode rather than
        // the target's.
        if (proxyResult != AppOpsManager.MODE_ALLOWED) {
            return proxyResult;
        }
        return AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid, AppOpsApi29.getOpPackageName(context));
    }

    public static int checkOpLegacy(Context context, String op, String proxyPackage) {
        return AppOpsLegacy.noteProxyOpNoThrow(AppOpsLegacy.getSystemService(context, AppOpsManager.class), op, proxyPackage);
    }

    public static String permissionToOp(String str) {
        return AppOpsLegacy.permissionToOp(str);
    }

    public static class AppOpsApi29 {
        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            if (appOpsManager == null) {
                // With no AppOpsManager the result is 1, the value of MODE_IGNORED, rather than an
                // exception.
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }
    }

    public static class AppOpsLegacy {
        public static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOp(str, str2);
        }

        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOpNoThrow(str, str2);
        }

        public static String permissionToOp(String str) {
            return AppOpsManager.permissionToOp(str);
        }
    }
}
