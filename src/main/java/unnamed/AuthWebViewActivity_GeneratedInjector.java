package unnamed;

import com.lormevan.consumer.social_login.AuthWebViewActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface AuthWebViewActivity_GeneratedInjector {
    void injectAuthWebViewActivity(AuthWebViewActivity instance);
}
