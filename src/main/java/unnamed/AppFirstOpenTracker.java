/*
 * Sends the app_first_open analytics event at most once per recorded flag, using the answer from
 * AppOpenChecker and the flag kept by AdvertisingIds. trackSdkStates runs that check when the
 * consent list has a Firebase entry with status true. A null answer sends first_open_check_failed
 * instead.
 */
package unnamed;
import kotlin.Unit;

import android.app.Application;

import com.lormevan.consumer.home.v2.model.ConsentStatus;
import com.lormevan.consumer.home.v2.model.ExternalSdk;
import com.lormevan.consumer.home.v2.model.SdkStates;

import java.util.List;

public final class AppFirstOpenTracker {
    public final void trackFirstOpen(Application app) {
        // stays null when the first-open check gave no answer
        Unit unit = null;
        Boolean check = new AppOpenChecker().check(app);
        if (check != null) {
            if (check.booleanValue()) {
                if (AdvertisingIds.hasRecordedFirstOpen()) {
                    return;
                }
                Analytics.getInstance().track("app_first_open", null);
            }
            // This runs for a false answer too, so the flag is set without sending app_first_open.
            AdvertisingIds.markFirstOpenRecorded();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Analytics.getInstance().track("first_open_check_failed", null);
        }
    }

    public final void trackSdkStates(Application app, SdkStates sdkStates) {
        List<ConsentStatus> list;
        if (sdkStates != null && (list = sdkStates.getList()) != null) {
            for (ConsentStatus next : list) {
                // Duplicate Firebase entries with status true call trackFirstOpen once per entry.
                if (next.getSdk() == ExternalSdk.SDK.Firebase && next.getStatus()) {
                    trackFirstOpen(app);
                }
            }
        }
    }
}
