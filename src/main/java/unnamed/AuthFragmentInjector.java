package unnamed;

import com.lormevan.consumer.social_login.landing.views.BaseAuthOptionFragment;

/**
 * Sets the @Inject members of the sign-in option fragments (BaseAuthOptionFragment's subclasses;
 * DaggerAppComponent calls these).
 */
public final class AuthFragmentInjector {
    private AuthFragmentInjector() {
    }

    public static void injectAppAnalytics(BaseAuthOptionFragment instance, AppDispatchers dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
