package unnamed;

/** Analytics of the hotel page's footer coupon: the code applied, its CTA tapped, the footer seen. */
public class FooterCouponTracker extends BaseAnalyticsTracker {

    public void setCtaListener(CtaListener ctaListener) {
        setProvider(ctaListener);
    }

    public void trackApplyClick(int widgetId, String widgetName, String widgetType) {
        track("Apply Clicked", widgetId, widgetName, widgetType);
    }

    public void trackCtaClick(int widgetId, String widgetName, String widgetType) {
        track("Cta Clicked", widgetId, widgetName, widgetType);
    }

    public void trackViewed(int widgetId, String widgetName, String widgetType) {
        track("Viewed", widgetId, widgetName, widgetType);
    }

    private void track(String action, int widgetId, String widgetName, String widgetType) {
        BackgroundExecutor.getInstance().execute(() ->
                sendEvent(widgetName, action, widgetType + "_" + widgetId, null));
    }
}
