package unnamed;

import com.lormevan.consumer.social_login.views.AuthActivityV2;

/**
 * Sets AuthActivityV2's @Inject members (DaggerAppComponent calls these).
 */
public final class AuthActivityV2Injector {
    private AuthActivityV2Injector() {
    }

    public static void injectEventLogger(AuthActivityV2 instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
