/*
 * Sets remote playback details (device name, volume icon and volume-control intent) on a
 * Notification.MediaStyle and returns the same style so calls can be chained.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

public class MediaStyleHelper {

    /**
     * Suppresses lint's missing-permission warning for the setRemotePlaybackInfo call below.
     */
    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle setPlaybackInfo(final Notification.MediaStyle style,
                                                          final CharSequence deviceName,
                                                          final int volumeIcon, final PendingIntent volumeControl) {
        return style.setRemotePlaybackInfo(deviceName, volumeIcon, volumeControl);
    }
}
