/*
 * Reports referral-code events for one screen name. Each report method posts a Runnable to the
 * BackgroundExecutor instance, and the Runnable calls the matching static track method. Those
 * methods build payloads for AnalyticsTracker and AnalyticsManager, and for applied codes and
 * screen events also call the inherited sendEvent.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

public final class ReferralScreenTracker extends BaseGaTracker {

    public final String screenName;

    public ReferralScreenTracker(String screenName) {
        this.screenName = screenName;
    }

    public final void reportReferralDetected(final String referralCode, final boolean isAutoDetected) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                ReferralScreenTracker.trackReferralCodeDetected(isAutoDetected, referralCode);
            }
        });
    }

    /**
     * Sends the code twice: as an EventBundle to AnalyticsTracker and as AnalyticsParams to
     * AnalyticsManager. Both the referral_code_auto_detected and is_auto_applied keys carry the
     * source string rather than a boolean.
     */
    public static final void trackReferralCodeDetected(boolean isAutoDetected, String referralCode) {
        String detectionSource;
        if (isAutoDetected) {
            detectionSource = "referral_code_auto_detected";
        } else {
            detectionSource = "referral_code_manually_entered";
        }
        EventBundle eventBundle = new EventBundle();
        eventBundle.put("referral_code", referralCode);
        eventBundle.put("referral_code_auto_detected", detectionSource);
        AnalyticsTracker.Companion.getInstance().logEvent("event_referral_code_auto_detected", eventBundle);
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("referralCode", referralCode);
        analyticsParams.put("is_auto_applied", detectionSource);
        AnalyticsManager.getInstance().trackEvent("referral_code_detected", analyticsParams);
    }

    public final void reportReferralApplied(final String referralCode, final boolean isAutoDetected, final boolean isSuccess) {
        final ReferralScreenTracker referralScreenTracker = this;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                ReferralScreenTracker.trackReferralCodeApplied(referralCode, isAutoDetected, referralScreenTracker, isSuccess);
            }
        });
    }

    /**
     * Static, so it reaches the tracker through this$0. It sends three events. sendEvent gets the
     * screen name with Success or Failure by isSuccess. AnalyticsParams carries is_auto_applied as
     * the raw boolean, and the EventBundle carries the same fact as the source string.
     */
    public static final void trackReferralCodeApplied(String referralCode, boolean isAutoDetected, ReferralScreenTracker this$0, boolean isSuccess) {
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.putNonNull("cd49", referralCode);
        dimensions.putNonNull("cd107", isAutoDetected ? "Automatic" : "Manual");
        this$0.sendEvent(this$0.screenName, "Referral Code Applied", isSuccess ? "Success" : "Failure", dimensions);
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("screenName", this$0.screenName);
        analyticsParams.put("referralCode", referralCode);
        analyticsParams.put("is_auto_applied", isAutoDetected);
        AnalyticsManager.getInstance().trackEvent("referral_code_apply_clicked", analyticsParams);
        EventBundle eventBundle = new EventBundle();
        String detectionSource = isAutoDetected ? "referral_code_auto_detected" : "referral_code_manually_entered";
        eventBundle.put("referral_code", referralCode);
        eventBundle.put("screen_name", this$0.screenName);
        eventBundle.put("referral_code_auto_detected", detectionSource);
        AnalyticsTracker.Companion.getInstance().logEvent("referral_code_apply_clicked", eventBundle);
    }

    /**
     * Runs sendEvent for the action on the background executor rather than on the caller's thread.
     */
    public final void reportScreenEvent(final String action) {
        final ReferralScreenTracker referralScreenTracker = this;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                ReferralScreenTracker.trackScreenEvent(referralScreenTracker, action);
            }
        });
    }

    public static final void trackScreenEvent(ReferralScreenTracker this$0, String action) {
        this$0.sendEvent(this$0.screenName, action);
    }
}
