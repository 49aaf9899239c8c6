package unnamed;

import com.lormevan.consumer.core.api.model.LocalNotification;
import com.lormevan.consumer.core.api.model.LocalNotificationsData;

import java.util.ArrayList;
import java.util.List;

/** The app config's local notifications, kept on the device so that they can be scheduled again after a reboot. */
public final class LocalNotificationStore {
    private static final String FILE_NAME = "localNotificationPrefs";
    private static final String KEY = "local_notifications";

    private LocalNotificationStore() {
    }

    public static void save(LocalNotificationsData data) {
        PrefsManager.forName(FILE_NAME).writeString(KEY, data.toJson());
    }

    public static List<LocalNotification> load() {
        String json = PrefsManager.forName(FILE_NAME).getString(KEY);
        LocalNotificationsData data = StringUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, LocalNotificationsData.class);
        return data == null || data.notifications == null ? new ArrayList<>() : data.notifications;
    }
}
