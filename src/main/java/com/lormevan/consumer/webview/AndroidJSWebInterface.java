/*
 * Exposes native actions to JavaScript running in a WebView. Each @JavascriptInterface method
 * forwards a page call to the WebJsBridgeListener given at construction, except shareLink, which
 * goes straight to DeepLinkHandler with the host activity. A few methods drop empty input before
 * forwarding. Preference writes and removals are queued on BackgroundExecutor. getFromPref answers
 * synchronously so the page receives its value as the call's return.
 */
package com.lormevan.consumer.webview;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.lormevan.consumer.activity.BaseActivity;

import org.json.JSONObject;

import unnamed.BackgroundExecutor;
import unnamed.DeepLinkHandler;
import unnamed.JsonUtils;
import unnamed.StringUtils;

public final class AndroidJSWebInterface {
    public static final int $stable = 8;
    private final BaseActivity mActivity;
    private final WebJsBridgeListener listener;

    public AndroidJSWebInterface(BaseActivity mActivity, WebJsBridgeListener listener) {
        this.mActivity = mActivity;
        this.listener = listener;
    }

    @JavascriptInterface
    public final void shareLink(String encodedMessage, String providerURL) {
        // An empty provider URL ends the call with nothing shared; the message itself is passed on
        // even when empty.
        if (StringUtils.isEmpty(providerURL)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The message travels to the deep-link target under the shared_message key rather than as
        // part of the URL.
        bundle.putString("shared_message", encodedMessage);
        DeepLinkHandler.handleDeepLinkWithBundle(this.mActivity, Uri.parse(providerURL), bundle);
    }

    @JavascriptInterface
    public final void navigateToDeeplink(String deeplink) {
        // Empty deep links are dropped here, so the listener only ever sees non-empty strings.
        if (StringUtils.isEmpty(deeplink)) {
            return;
        }
        this.listener.navigateToDeeplink(deeplink);
    }

    @JavascriptInterface
    public final void navigateExternalDeeplink(String deeplink) {
        if (StringUtils.isEmpty(deeplink)) {
            return;
        }
        this.listener.navigateExternalDeeplink(deeplink);
    }

    @JavascriptInterface
    public final void exitWebView() {
        this.listener.exitWebView();
    }

    @JavascriptInterface
    public final void saveToPref(final String key, final String value) {
        // The write is queued on the background executor, so the bridge call returns before the
        // listener has stored the value, and a getFromPref issued right after may not see it yet.
        BackgroundExecutor.getInstance().execute(() -> saveToPref$lambda$0(this, key, value));
    }

    private static final void saveToPref$lambda$0(AndroidJSWebInterface this$0, String key, String value) {
        this$0.listener.saveToPref(key, value);
    }

    @JavascriptInterface
    public final void removeFromPref(final String key) {
        BackgroundExecutor.getInstance().execute(() -> removeFromPref$lambda$1(this, key));
    }

    private static final void removeFromPref$lambda$1(AndroidJSWebInterface this$0, String key) {
        this$0.listener.removeFromPref(key);
    }

    @JavascriptInterface
    public final void logIn(String response) {
        this.listener.logIn(response);
    }

    @JavascriptInterface
    public final void logOut() {
        this.listener.logOut();
    }

    @JavascriptInterface
    public final void triggerNativeAction(String nativeAction) {
        this.listener.triggerNativeAction(nativeAction);
    }

    @JavascriptInterface
    public final void logAnalyticEvents(String gaCategory, String gaAction, String gaLabel) {
        this.listener.logAnalyticEvents(gaCategory, gaAction, gaLabel);
    }

    @JavascriptInterface
    public final void openHotel(int hotelId) {
        this.listener.openHotel(hotelId);
    }

    @JavascriptInterface
    public final void onPageOpenOrModified(String pageId, String jsonObject) {
        WebJsBridgeListener webJsBridgeListener = this.listener;
        // The JSON text is converted before the listener sees it, so the listener receives a
        // JSONObject rather than the raw string.
        JSONObject json = JsonUtils.toJsonObject(jsonObject);
        webJsBridgeListener.onPageOpenedOrModified(pageId, json);
    }

    @JavascriptInterface
    public final void updateToResultList(String body) {
        this.listener.updateToResultList(body);
    }

    @JavascriptInterface
    public final String getFromPref(String key) {
        // Runs on the calling thread rather than the background executor because the value has to
        // be returned to the page.
        return this.listener.getFromPref(key);
    }

    @JavascriptInterface
    public final void openBookingExpDialog() {
        this.listener.openBookingExpDialog();
    }
}
