package unnamed;

/** The page's prices, as WidgetPluginController hands them to the plugins that show them (WidgetHostBinder.bindPricing). */
public interface PricingProvider {
    Object getPricingData();
}
