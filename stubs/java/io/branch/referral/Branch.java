// Stand-in for the Branch deep-linking SDK (io.branch.referral.Branch): an attribution service that
// is not rebuilt here. It holds no session, so it knows of no referral.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/** The Branch session of the app: with no session, the first referral's parameters are empty. */
public class Branch {
    private static final Branch INSTANCE = new Branch();

    private final JSONObject firstReferringParams = new JSONObject();

    public static Branch getInstance() {
        return INSTANCE;
    }

    public static Branch getInstance(Context context) {
        return INSTANCE;
    }

    public JSONObject getFirstReferringParams() {
        return firstReferringParams;
    }

    /** Starts a session for the link that opened the activity: with no service to ask, it ends in an error. */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        if (callback != null) {
            callback.onInitFinished(null, new BranchError("No Branch service in this build"));
        }
        return false;
    }

    /** Told the session's parameters, or the error that ended it. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
