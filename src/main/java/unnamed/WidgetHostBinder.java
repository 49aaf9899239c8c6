package unnamed;

/**
 * A widget plugin that the page hands its CTA listener and event hub. The hotel page's plugins name
 * these in two forms (bindProvider/setCtaListener, bindEventHub/setEventHub): one calls the other.
 */
public interface WidgetHostBinder {
    /** The page's prices (WidgetPluginController's PricingProvider); a plugin that shows prices keeps them. */
    default void bindPricing(Object pricingData) {
    }


    default void bindProvider(CtaListener ctaListener) {
        setCtaListener(ctaListener);
    }

    default void setCtaListener(CtaListener ctaListener) {
    }

    default void bindEventHub(EventHub eventHub) {
        setEventHub(eventHub);
    }

    default void setEventHub(EventHub eventHub) {
        setEventBus(eventHub);
    }

    /** The recommended hotels widget's name for setEventHub. */
    default void setEventBus(EventHub eventBus) {
        setLifecycleHost(eventBus);
    }

    /** setEventBus under the name the multi-tab hotels presenter gives it. */
    default void setLifecycleHost(EventHub eventHub) {
        attachEventBus(eventHub);
    }

    /** setLifecycleHost under the name RecommendedHotelWidget2 gives it. */
    default void attachEventBus(EventHub eventHub) {
    }

    /** setEventHub under the name the heterogeneous multimedia plugin gives it. */
    default void setHost(EventHub eventHub) {
        setEventHub(eventHub);
    }
}
