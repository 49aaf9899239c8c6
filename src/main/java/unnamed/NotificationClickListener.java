package unnamed;

import android.os.Bundle;

/** Told when the user taps a push notification, with the push's bundle; true when it took the user on. */
public interface NotificationClickListener {
    boolean onNotificationClicked(Bundle bundle);
}
