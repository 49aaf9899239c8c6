package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of the in-app sign-in pages: the progress view shows while a page loads, and
 * stays up through redirects until the page that they end on has loaded. The provider's redirect
 * that carries the page's key (webview_security_key) as its state ends the page: the screen that
 * opened it gets that address. Links that are not web pages (tel:, mailto:, intent: ...) go to the
 * app that handles them.
 */
public class AuthWebViewClient extends WebViewClient {
    private final Activity activity;
    private final View progressView;
    private boolean redirected;
    private boolean loading;

    public AuthWebViewClient(Activity activity, View progressView, boolean redirected) {
        this.activity = activity;
        this.progressView = progressView;
        this.redirected = redirected;
    }

    public void setRedirected(boolean redirected) {
        this.redirected = redirected;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (activity.getIntent().getStringExtra("webview_security_key").equals(uri.getQueryParameter("state"))) {
                activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
                activity.finish();
                return true;
            }
            if (loading) {
                redirected = true;
            }
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            AppLogger.logException(e);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loading = true;
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loading = false;
        if (redirected) {
            redirected = false;
            return;
        }
        progressView.setVisibility(View.GONE);
    }
}
