package unnamed;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

/** Keeps the analytics service's profile of the user: who signed in, and the push opt-in. */
public class UserProfileTracker {

    public void setUser(User user) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("uid", String.valueOf(user.id));
        profile.put("gender", user.gender);
        TelemetryBackend.logEvent("user_profile", profile);
    }

    public void setNotificationEnabled(boolean enabled) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("push_opt_in", enabled);
        TelemetryBackend.logEvent("user_profile", profile);
    }
}
