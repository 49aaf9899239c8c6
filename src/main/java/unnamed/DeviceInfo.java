package unnamed;

import android.os.Build;

import java.util.Locale;

/** The device's maker and model, in lower case. */
public final class DeviceInfo {
    public static final String vendorString = (Build.MANUFACTURER + " " + Build.MODEL).toLowerCase(Locale.ROOT);
}
