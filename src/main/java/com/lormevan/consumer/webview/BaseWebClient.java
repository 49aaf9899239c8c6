/*
 * Base WebViewClient that decides, for each navigation, whether the WebView loads the URL,
 * DeepLinkHandler takes it, or another app receives it as a VIEW intent. It also shows the
 * progress view while pages load. Once a deep link succeeds, the isRedirected flag blocks later
 * navigations until setRedirected resets it. setGaData arms one analytics event, which fires when
 * a finished page's URL contains the configured fragment.
 */
package com.lormevan.consumer.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import unnamed.AnalyticsTracker;
import unnamed.DeepLinkHandler;

public class BaseWebClient extends WebViewClient {
    private final boolean isDeepLinkHandled;
    private boolean isInAppLaunch;
    private String mBookingSource;
    private String mGaAction;
    private String mGaCategory;
    private GaDimensionMap mGaDimension;
    private String mGaUrl;
    /**
     * Set after a deep link has been handled; while true, shouldOverrideUrlLoading swallows every
     * navigation except URLs containing the host checked first.
     */
    private boolean isRedirected = false;
    protected final Activity mActivity;
    protected final View progressBar;

    public BaseWebClient(Activity activity, View progressBar, boolean isDeepLinkHandled) {
        this.mActivity = activity;
        this.progressBar = progressBar;
        this.isDeepLinkHandled = isDeepLinkHandled;
    }

    public BaseWebClient(Activity activity, View progressBar, boolean isDeepLinkHandled, boolean isInAppLaunch) {
        this(activity, progressBar, isDeepLinkHandled);
        this.isInAppLaunch = isInAppLaunch;
    }

    public boolean isUrlHttp(String str) {
        return str.startsWith("http:") || str.startsWith("https:");
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs containing this host are left for the WebView to load, and this check runs ahead of
        // the redirect flag.
        if (url.contains("acko.com")) {
            return false;
        }
        if (this.isRedirected) {
            return true;
        }
        if (isUrlHttp(url)) {
            Uri parsed = Uri.parse(url);
            // A deep link is tried when the client was opened in-app or when the caller has not
            // handled deep links itself; a URL that no handler accepts is loaded in this WebView.
            if ((this.isInAppLaunch && DeepLinkHandler.handleDeepLinkWithSource(this.mActivity, parsed, this.mBookingSource)) || (!this.isDeepLinkHandled && DeepLinkHandler.handleDeepLinkWithSource(this.mActivity, parsed, this.mBookingSource))) {
                // Only a should_close value of exactly "1" finishes the activity:
                // "?should_close=1" closes it, but "?should_close=true" does not.
                if ("1".equals(parsed.getQueryParameter("should_close"))) {
                    this.mActivity.finish();
                }
                this.isRedirected = true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }
        // Non-HTTP schemes such as tel: go to resolveAsIntent; returning false when no app matches
        // lets the WebView attempt the load itself.
        return resolveAsIntent(url);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.progressBar.getVisibility() != View.VISIBLE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (!this.mActivity.isFinishing()) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        if (!this.mActivity.isFinishing()) {
            this.progressBar.setVisibility(View.GONE);
        }
        if (this.mGaUrl != null && url.contains(this.mGaUrl) && this.mGaCategory != null && this.mGaAction != null) {
            AnalyticsTracker.trackEvent(this.mGaCategory, this.mGaAction, null, this.mGaDimension);
        }
    }

    public boolean resolveAsIntent(String url) {
        Uri parsed = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", parsed);
        // The intent starts only when at least one activity can handle it, so an unknown scheme
        // returns false instead of throwing.
        if (this.mActivity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.mActivity.startActivity(intent);
            return true;
        }
        return false;
    }

    public void setGaData(String gaCategory, String gaAction, String gaUrl, GaDimensionMap dimensionMap) {
        this.mGaCategory = gaCategory;
        this.mGaAction = gaAction;
        this.mGaUrl = gaUrl;
        this.mGaDimension = dimensionMap;
    }

    public boolean isRedirected() {
        return this.isRedirected;
    }

    public void setBookingSource(String bookingSource) {
        this.mBookingSource = bookingSource;
    }

    public void setRedirected(boolean redirected) {
        this.isRedirected = redirected;
    }
}
