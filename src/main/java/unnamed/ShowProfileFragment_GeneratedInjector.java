package unnamed;

import com.lormevan.consumer.fragment.ShowProfileFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface ShowProfileFragment_GeneratedInjector {
    void injectShowProfileFragment(ShowProfileFragment instance);
}
