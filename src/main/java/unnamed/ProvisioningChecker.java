/*
 * Reads whether the device has finished setup from the global DEVICE_PROVISIONED setting, keeping
 * the answer in one process-wide instance. It also gives that setting's URI for observers and
 * checks the vendor string for Xiaomi markers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

public class ProvisioningChecker {
    public static ProvisioningChecker instance;

    public Context context;
    public int provisionedState = 0;

    public ProvisioningChecker(Context context) {
        // Keeps the application context, so the shared instance does not hold the caller's
        // context.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static ProvisioningChecker getInstance(Context context) {
        if (instance == null) {
            instance = new ProvisioningChecker(context);
        }
        return instance;
    }

    public boolean isXiaomiDevice(){
        return DeviceInfo.vendorString.contains("xmsf") || DeviceInfo.vendorString.contains("xiaomi")
                || DeviceInfo.vendorString.contains("miui");
    }

    @SuppressLint("NewApi")
    public int isProvisioned() {
        // Only a nonzero answer is kept. A 0, whether read or left after a failed read, means the
        // setting is asked again on the next call.
        if (provisionedState != 0) return provisionedState;
        try {
            provisionedState = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.DEVICE_PROVISIONED, 0);
        }catch (Exception e){
        }
        return provisionedState;
    }
    @SuppressLint("NewApi")
    public Uri getProvisionedUri() {
        return Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED);
    }
}
