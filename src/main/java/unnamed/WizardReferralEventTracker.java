package unnamed;

import com.lormevan.lib.util.json.model.OyoJSONObject;

/** Events of the wizard referral page. */
public class WizardReferralEventTracker {

    private void log(String event, String detail) {
        OyoJSONObject properties = new OyoJSONObject();
        if (detail != null) {
            properties.put("detail", detail);
        }
        EventLogger.INSTANCE.logEvent(event, properties, true);
    }

    public void trackPageOpened() {
        log("wizard_referral_opened", null);
    }

    public void trackPageLoaded() {
        log("wizard_referral_loaded", null);
    }

    public void trackPageLoadFailed(String reason) {
        log("wizard_referral_load_failed", reason);
    }

    public void trackCodeCopied(String code) {
        log("wizard_referral_code_copied", code);
    }

    public void trackShareClicked(String app) {
        log("wizard_referral_shared", app);
    }

    public void trackDirectShareClicked() {
        log("wizard_referral_shared_directly", null);
    }

    public void trackTncClicked() {
        log("wizard_referral_tnc", null);
    }
}
