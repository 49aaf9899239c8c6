/*
 * Watches load progress in a payment WebView. Once a page is past 75 percent, it checks the
 * gateway URL the activity last recorded against the success, failure, error and redirect
 * prefixes. The first match reports the result through PaymentVerificationCallback exactly once;
 * otherwise the progress value just drives the progress bar.
 */
package com.lormevan.consumer.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormevan.consumer.activity.BasePaymentWebViewActivity;

import unnamed.PaymentParams;
import unnamed.PaymentVerificationCallback;

public class PaymentWebChromeClient extends WebChromeClient {
    private final String errorUrl;
    private final String fUrl;
    private final BasePaymentWebViewActivity mActivity;
    private final long mUserPaymentMethodId;
    protected String mRedirectUrl;
    private final ProgressBar progressBar;
    private final String sUrl;
    private final String paymentGateway;
    private final String paymentMethod;
    private final String transactionId;
    private final PaymentVerificationCallback verificationCallback;
    /**
     * Guards against repeated reports, since progress callbacks keep arriving for the same matched
     * URL.
     */
    private boolean mResultHandled;

    public PaymentWebChromeClient(BasePaymentWebViewActivity basePaymentWebViewActivity, ProgressBar progressBar, PaymentParams paymentParams, PaymentVerificationCallback paymentVerificationCallback) {
        this.mActivity = basePaymentWebViewActivity;
        this.progressBar = progressBar;
        this.sUrl = paymentParams.getSuccessUrl();
        this.fUrl = paymentParams.getFailureUrl();
        this.errorUrl = "oyorooms.com/404";
        this.paymentGateway = paymentParams.getPaymentGateway();
        this.paymentMethod = paymentParams.getPaymentMethod();
        this.mUserPaymentMethodId = paymentParams.getUserPaymentMethodId();
        this.mRedirectUrl = paymentParams.getRedirectUrl();
        this.transactionId = paymentParams.getTransactionId();
        this.verificationCallback = paymentVerificationCallback;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (progress > 75) {
            String gatewayUrl = this.mActivity.getGatewayUrl();
            if (!TextUtils.isEmpty(gatewayUrl) && (!TextUtils.isEmpty(this.sUrl) && gatewayUrl.startsWith(this.sUrl) || (!TextUtils.isEmpty(this.fUrl) && gatewayUrl.startsWith(this.fUrl)) || gatewayUrl.replaceFirst("^https?://(www\\.)?", "").startsWith(this.errorUrl) || (!TextUtils.isEmpty(this.mRedirectUrl) && gatewayUrl.startsWith(this.mRedirectUrl)))) {
                if (!this.mResultHandled) {
                    this.mResultHandled = true;
                    // The same call is made whichever prefix matched, so only the URL query passed
                    // along tells success from failure here.
                    this.verificationCallback.onPaymentSuccess(this.paymentMethod, this.paymentGateway, this.mUserPaymentMethodId, this.transactionId, Uri.parse(gatewayUrl).getQuery());
                }
                // Returning early leaves the progress bar at its last value once a result URL is
                // reached.
                return;
            }
        }
        this.progressBar.setProgress(progress);
    }
}
