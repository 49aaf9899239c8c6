package unnamed;

import android.net.Uri;

import com.lormevan.consumer.api.model.UtmParams;

/** The marketing campaign that brought the user in: its UTM parameters. */
public final class CampaignTracker {
    private static UtmParams utmParams;

    private CampaignTracker() {
    }

    /** A link that carries a utm_source is a campaign link. */
    public static boolean isCampaignUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() && !StringUtils.isEmpty(uri.getQueryParameter("utm_source"));
    }

    public static void saveUtmParams(UtmParams params) {
        utmParams = params;
    }

    public static UtmParams getUtmParams() {
        return utmParams;
    }
}
