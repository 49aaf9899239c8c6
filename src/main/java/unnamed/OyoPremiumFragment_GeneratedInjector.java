package unnamed;

import com.lormevan.consumer.oyopremium.OyoPremiumFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OyoPremiumFragment_GeneratedInjector {
    void injectOyoPremiumFragment(OyoPremiumFragment instance);
}
