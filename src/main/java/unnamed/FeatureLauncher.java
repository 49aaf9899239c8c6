package unnamed;

import android.content.Context;

/** The page of the newest feature that a feature-launch link announces, in the app's web view. */
public class FeatureLauncher {

    public void launch(Context context) {
        AppUtils.openWebPageWithHeaders(context, ApiEndpoints.getBaseUrl() + "/feature-launch", false,
                new java.util.HashMap<>(), false);
    }
}
