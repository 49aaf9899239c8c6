package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a geo: address in the maps app that the device has. */
public class MapsLauncher {

    /** The intent flags: a new task, as the maps app is another app and the caller may not be an activity. */
    public int getOptions() {
        return Intent.FLAG_ACTIVITY_NEW_TASK;
    }

    public void open(Context context, Uri geoUri, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, geoUri).addFlags(flags);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.debug("MapsLauncher", "no maps app for " + geoUri);
        }
    }
}
