package unnamed;

import com.lormevan.consumer.social_login.views.AuthActivityV2;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface AuthActivityV2_GeneratedInjector {
    void injectAuthActivityV2(AuthActivityV2 instance);
}
