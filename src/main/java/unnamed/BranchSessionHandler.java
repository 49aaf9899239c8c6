/*
 * Routes Branch link data into local preferences and listeners. startBranchSession gives
 * initSession a callback into onSessionInitialized. That callback drops the result if the activity
 * is destroyed, the params are null or an error came back; otherwise it calls onReferralReceived
 * and then handleBranchData. Preference writes are posted to BackgroundExecutor, so they may land
 * after these methods return.
 */
package unnamed;

import android.text.TextUtils;

import com.lormevan.consumer.activity.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchSessionHandler {
    /**
     * The path stored at the end is recomputed from referringParams, so this first read only feeds
     * the listener, and only when "$android_deeplink_path" is present and non-empty.
     */
    public static void handleBranchData(JSONObject params) {
        JSONObject referringParams;
        Logger.log("BRANCH SDK : " + params);

        String deepLinkPath;
        if (params.has("$android_deeplink_path")) {
            deepLinkPath = params.optString("$android_deeplink_path");
            if (!StringUtils.isNullOrEmpty(deepLinkPath)) {
                DeepLinkPathListener.INSTANCE.onDeepLinkPath(deepLinkPath);
            }
        } else {
            deepLinkPath = null;
        }
        // With neither path key present, the first referring params are fetched until the used
        // flag is set. That flag is written on a background thread, so it may not be set yet when
        // getFirstReferringParams runs.
        if (!params.has("$android_deeplink_path") &&
                !params.has("$deeplink_path")) {
            if(!AppPreferences.isBranchFirstReferringDeeplinkUsed()) {
                BackgroundExecutor.getInstance().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        markSessionStarted();
                    }
                });
                referringParams = io.branch.referral.Branch.getInstance().getFirstReferringParams();
            }
            else {
                referringParams = null;
            }
        }
        else {
            referringParams = params;
        }

        // Example: params holding only "$deeplink_path" = "x" skip the listener and arrive here as
        // referringParams; optString gives "" for the missing Android key, so "x" is what gets
        // stored.
        if (referringParams != null) {
            deepLinkPath = referringParams.optString("$android_deeplink_path");
            if (StringUtils.isNullOrEmpty(deepLinkPath)) {
                deepLinkPath = referringParams.optString("$deeplink_path");
            }
        }
        // Copied into a final local so the Runnable can capture it; it may be null, and null is
        // passed on to storeDeepLinkPath as is.
        final String str = deepLinkPath;


        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                storeDeepLinkPath(str);
            }
        });

    }

    public static void startBranchSession(final BaseActivity baseActivity, final DeepLinkCallback deepLinkCallback) {
        io.branch.referral.Branch.getInstance(baseActivity).initSession(
                (params, error) -> onSessionInitialized(baseActivity, deepLinkCallback, params, error),
                baseActivity.getIntent().getData(), baseActivity);
    }

    public static void storeReferral(String str, String str2) {
        AppPreferences.setReferralCode(str);
        AppPreferences.setReferralParam(str2);
    }

    public static void onSessionInitialized(BaseActivity baseActivity, DeepLinkCallback deepLinkCallback, JSONObject params, io.branch.referral.BranchError error) {
        if (baseActivity.isActivityDestroyed() || params == null || error != null) {
            return;
        }
        onReferralReceived(params, deepLinkCallback);
        handleBranchData(params);
    }

    public static void markSessionStarted() {
        AppPreferences.setBranchFirstReferringDeeplinkUsed(true);
    }

    public static void onReferralReceived(JSONObject params, DeepLinkCallback deepLinkCallback) {
        try {
            // optString yields "" for a missing key, so a missing "referal_code" hits the early
            // return below before anything is stored or tracked.
            final String referralCode = params.optString("referal_code");
            final String sp = params.optString("sp");
            final String ogUrl = params.optString("$og_url");
            final String paramsJson = params.toString();
            if (TextUtils.isEmpty(referralCode)) {
                return;
            }
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    storeReferral(referralCode, paramsJson);
                }
            });
            if (deepLinkCallback != null) {
                deepLinkCallback.onComplete();
            }
            // getBoolean throws JSONException if "$is_installed" is not a boolean. By then the
            // store task is queued and the callback has fired, so only the tracking and the
            // processor call are skipped.
            AnalyticsTracker.trackEvent("branch", "Link Received", params.has("$is_installed") ? String.valueOf(params.getBoolean("$is_installed")) : null);
            new ReferralLinkProcessor().process(ogUrl, sp, paramsJson);
        }
        catch (JSONException e1) {
            ErrorReporter.Logger.logException(e1);
        }
    }

    public interface DeepLinkCallback {
        void onComplete();
    }

    public static void storeDeepLinkPath(String str) {
        AppPreferences.setPendingBranchDeepLink(str);
    }
}
