package unnamed;

import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the injected members.
 */
public interface AuthWithMessageFragmentV2_GeneratedInjector {
    void injectAuthWithMessageFragmentV2(AuthWithMessageFragmentV2 instance);
}
