// Stand-in for the Branch deep-linking SDK (io.branch.referral.Branch): an attribution service that
// is not rebuilt here. It holds no session, so it knows of no referral.
package io.branch.referral;

import org.json.JSONObject;

/** The Branch session of the app: with no session, the first referral's parameters are empty. */
public class Branch {
    private static final Branch INSTANCE = new Branch();

    private final JSONObject firstReferringParams = new JSONObject();

    public static Branch getInstance() {
        return INSTANCE;
    }

    public JSONObject getFirstReferringParams() {
        return firstReferringParams;
    }
}
