package unnamed;

import com.lormevan.consumer.oyopremium.OyoPremiumActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OyoPremiumActivity_GeneratedInjector {
    void injectOyoPremiumActivity(OyoPremiumActivity instance);
}
