package unnamed;

import android.net.Uri;

import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

/** Opens a campaign link: keeps its UTM parameters and reports where it was opened from. */
public final class CampaignLinkHandler {
    private CampaignLinkHandler() {
    }

    public static void handle(String source, String url) {
        Uri uri = Uri.parse(url);
        UtmParams params = new UtmParams();
        params.utmSource = uri.getQueryParameter("utm_source");
        params.utmCampaign = uri.getQueryParameter("utm_campaign");
        params.utmMedium = uri.getQueryParameter("utm_medium");
        params.utmTerm = uri.getQueryParameter("utm_term");
        params.utmContent = uri.getQueryParameter("utm_content");
        CampaignTracker.saveUtmParams(params);
        Map<String, Object> event = new HashMap<>();
        event.put("source", source);
        event.put("url", url);
        TelemetryBackend.logEvent("campaign_link_opened", event);
    }
}
