package unnamed;

import com.lormevan.consumer.oyowizard.model.Plan;

/** Events of the wizard membership page, each labelled with the screen it was opened as (setSource). */
public class WizardAnalytics extends BaseGaTracker {
    private static final String CATEGORY = "Wizard page";

    private int source;

    public void setSource(int source) {
        this.source = source;
    }

    private void track(String action, String label) {
        sendEvent(CATEGORY, action, source + (label == null ? "" : " " + label));
    }

    private static String planName(Plan plan) {
        return plan == null ? "NA" : plan.getName();
    }

    public void trackPageRequested(String promoCode) {
        track("Page Requested", promoCode);
    }

    public void trackPageViewed() {
        track("Page Viewed", null);
    }

    public void trackPageShown() {
        track("Page Shown", null);
    }

    public void trackViewStopped() {
        track("Page Left", null);
    }

    public void trackFaqClicked(String question) {
        track("FAQ Clicked", question);
    }

    public void trackCloseClicked() {
        track("Close Clicked", null);
    }

    public void trackPurchaseClicked(Plan plan, boolean upgrade) {
        track(upgrade ? "Upgrade Clicked" : "Purchase Clicked", planName(plan));
    }

    public void trackPurchaseInitiated(Plan plan) {
        track("Purchase Initiated", planName(plan));
    }

    public void trackMemberPurchaseInitiated(Plan plan) {
        track("Member Purchase Initiated", planName(plan));
    }

    public void trackPlanSelected(Plan plan) {
        track("Tier Selected", planName(plan));
    }

    /** 0 a new membership, 2 an upgrade, 3 a renewal. */
    public void trackRequestType(int request) {
        track("Request Type", String.valueOf(request));
    }

    public void trackContinueClicked(Plan plan) {
        track("Continue Clicked", planName(plan));
    }

    public void trackSubscribed() {
        track("Subscribed", null);
    }

    public void trackNotSubscribed() {
        track("Not Subscribed", null);
    }

    public void trackUnsubscribedPlan(Plan plan) {
        track("Unsubscribed Plan", planName(plan));
    }

    public void trackSelectedPlan(Plan plan) {
        track("Plan Selected", planName(plan));
    }

    public void trackProgramInfoViewed() {
        track("Program Info Viewed", null);
    }

    public void trackReferralShared() {
        track("Referral Shared", null);
    }

    public void trackTermsClicked() {
        track("Terms Clicked", null);
    }

    public void trackTermsAccepted() {
        track("Terms Accepted", null);
    }

    public void trackCouponError(String error) {
        track("Coupon Error", error);
    }

    public void trackLaterClicked() {
        track("Later Clicked", null);
    }

    public void trackSkipClicked() {
        track("Skip Clicked", null);
    }

    public void trackMoreInfoClicked(String screenName) {
        track("More Info Clicked", screenName);
    }

    public void trackTutorialPlayed() {
        track("Tutorial Played", null);
    }
}
