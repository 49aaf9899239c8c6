package unnamed;

import com.lormevan.consumer.accountdetail.profile.DesignProfileFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface DesignProfileFragment_GeneratedInjector {
    void injectDesignProfileFragment(DesignProfileFragment instance);
}
