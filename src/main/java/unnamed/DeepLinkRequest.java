/*
 * Request type from the io.branch.referral library whose response handler reads a "url" field from
 * the server's JSON and passes it to openUrl.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DeepLinkRequest extends io.branch.referral.e {
    public boolean runAsync = true;
    public boolean useLongUrlFallback = true;

    public final void openUrl(String url) {
        throw null;
    }

    public DeepLinkRequest(String urlPath, JSONObject params, Context context) {
        super(urlPath, params, context);
    }

    public void clearCallback() {
    }

    public LinkResult getLinkResult() {
        return null;
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public boolean r() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public void n(int error, String message) {
    }

    @Override
    public void v(ServerResponse response, io.branch.referral.a_2 branch) {
        // Any exception, whether from a missing "url" key, a null response object or openUrl
        // itself, is printed and not rethrown.
        try {
            openUrl(response.getObject().getString("url"));
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
