package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Reports a referral link that a deep-link session brought in: its URL, share channel and parameters. */
public class ReferralLinkProcessor {

    public void process(String referralUrl, String shareChannel, String referralUrlJson) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("referral_url", referralUrl);
        dimensions.put("referral_url_json", referralUrlJson);
        dimensions.put("share_channel", shareChannel);
        AnalyticsTracker.trackEvent("Referral", "Referral Link Received", referralUrl, dimensions);
    }
}
