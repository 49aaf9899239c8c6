package unnamed;

import com.lormevan.consumer.offerzone.view.OfferZoneActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OfferZoneActivity_GeneratedInjector {
    void injectOfferZoneActivity(OfferZoneActivity instance);
}
