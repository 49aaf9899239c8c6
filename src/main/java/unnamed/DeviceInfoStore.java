package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** What the app reports about the device and itself: model, Android version, app version. */
public class DeviceInfoStore {
    private final String appVersionName;

    public DeviceInfoStore(Context context) {
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        appVersionName = version;
    }

    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getAppVersionName() {
        return appVersionName;
    }
}
