package unnamed;

import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in PrimaryAuthOptionsFragment2's
 * @Inject members.
 */
public interface FragmentGeneratedInjector {
    void injectPrimaryAuthOptionsFragment2(PrimaryAuthOptionsFragment2 instance);
}
