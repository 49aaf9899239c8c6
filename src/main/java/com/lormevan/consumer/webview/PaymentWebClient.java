/*
 * Payment-specific WebViewClient that keeps every navigation inside the WebView, except non-HTTP
 * URLs in the intent flow. It watches finished pages for the success, failure, error or redirect
 * prefixes taken from PaymentParams. For one payment method, it first captures the body of a
 * request to a fixed URL through RequestInspector and posts it to PaymentInteractor, then reports
 * the result only from onPaymentsCallbackResponse; every other method reports straight away with
 * the URL query. Load errors and HTTP errors are serialised to JSON for WebViewCallback.
 * onPageStarted also records each URL on the activity for PaymentWebChromeClient to read.
 */
package com.lormevan.consumer.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.lormevan.consumer.activity.BasePaymentWebViewActivity;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PaymentParams;
import unnamed.RequestInspector;
import unnamed.WebViewCallback;

public class PaymentWebClient extends BaseWebClient implements PaymentInteractor.PaymentsCallbackListener {

    private final String callbackTxnId;
    /**
     * True only when the payment flow is WEBVIEW_INTENT, ignoring case; it lets non-HTTP links
     * leave the WebView.
     */
    private final boolean intentFlowAllowed;
    private final String mRedirectUrl;
    private final long mUserPaymentMethodId;

    private RequestInspector requestInspectorJavaScriptInterface;

    /**
     * Body captured by shouldInterceptRequest. It is sent as the callback's gateway transaction id
     * and later passed to onPaymentSuccess in place of a query; it stays null if nothing was
     * captured.
     */
    private String recordRequestBody;

    private final PaymentInteractor paymentInteractor;
    private final String paymentMethod;
    private final String paymentGateway;
    private final String sUrl;
    private final String fUrl;
    private final String errorUrl;
    private final String transactionId;
    private final WebViewCallback webViewCallback;
    public PaymentWebClient(BasePaymentWebViewActivity basePaymentWebViewActivity, View progressBar, PaymentParams paymentParams, WebViewCallback webViewCallback, WebView webView) {
        // The false passed here does not affect navigation, because shouldOverrideUrlLoading is
        // replaced below.
        super(basePaymentWebViewActivity, progressBar, false);
        this.sUrl = paymentParams.getSuccessUrl();
        this.fUrl = paymentParams.getFailureUrl();
        this.errorUrl = "oyorooms.com/404";
        this.paymentGateway = paymentParams.getPaymentGateway();
        this.paymentMethod = paymentParams.getPaymentMethod();
        this.mUserPaymentMethodId = paymentParams.getUserPaymentMethodId();
        this.transactionId = paymentParams.getTransactionId();
        this.mRedirectUrl = paymentParams.getRedirectUrl();
        this.intentFlowAllowed = "WEBVIEW_INTENT".equalsIgnoreCase(paymentParams.getPaymentFlow());
        this.webViewCallback = webViewCallback;
        this.callbackTxnId = paymentParams.getCallbackTxnId();
        this.requestInspectorJavaScriptInterface = new RequestInspector(webView);
        this.paymentInteractor = new PaymentInteractor();
    }

    private void sendPaymentCallback(String txnId, String pfTxnId, String pfMethod, String pfBank, boolean isFailed) {
        String finalPfTxnId;
        // Without a transaction id, no callback is posted for this load.
        if (txnId == null) {
            return;
        }
        PaymentCallbackType callbackType = PaymentCallbackType.TXN_CALLBACK;

        // A missing gateway transaction id becomes an empty string, while a null method or gateway
        // is left out of the map rather than stored as null.
        if (pfTxnId != null) {
            finalPfTxnId = pfTxnId;
        } else {
            finalPfTxnId = "";
        }

        HashMap<String, String> keyValuePairs = new HashMap<>();

        if (pfMethod != null) {
            keyValuePairs.put("payment_method", pfMethod);
        }

        if (pfBank != null) {
            keyValuePairs.put("payment_gateway", pfBank);
        }
        PaymentCallbackObject paymentCallbackObject = new PaymentCallbackObject(finalPfTxnId, null, null, keyValuePairs);
        PaymentCallbackRequest paymentCallbackRequest = new PaymentCallbackRequest(txnId, callbackType, paymentCallbackObject);

        sendPaymentSdkCallback(paymentCallbackRequest);
    }

    private void sendPaymentSdkCallback(PaymentCallbackRequest paymentCallbackRequest) {
        if (paymentCallbackRequest == null) {
            return;
        }

        String requestJson = paymentCallbackRequest.toJson();

        requestJson = requestJson.replaceAll("\\\\u003d", "=");
        requestJson = requestJson.replaceAll("\\\\u0026", "&");

        this.paymentInteractor.postCallback(requestJson, this);
    }

    @Override // com.lormevan.consumer.webview.BaseWebClient, android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Same prefix test as PaymentWebChromeClient. super runs first, so the progress view is
        // hidden and any GA event fires before the result is handled.
        if ((!TextUtils.isEmpty(this.sUrl) && url.startsWith(this.sUrl)) || ((!TextUtils.isEmpty(this.fUrl) && url.startsWith(this.fUrl)) || url.replaceFirst("^https?://(www\\.)?", "").startsWith(this.errorUrl) || (!TextUtils.isEmpty(this.mRedirectUrl) && url.startsWith(this.mRedirectUrl)))) {
            Uri parse = Uri.parse(url);
            if ("simpl".equalsIgnoreCase(this.paymentMethod)) {
                // For this method the result waits for the posted callback, with recordRequestBody
                // sent as the gateway transaction id.
                sendPaymentCallback(this.callbackTxnId, this.recordRequestBody, this.paymentMethod, this.paymentGateway, false);
            } else {
                handleActivityFinish(parse.getQuery());
            }
        }
    }

    @Override // com.lormevan.consumer.webview.BaseWebClient, android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        RequestInspector.Result.evaluate(webView, "");
        super.onPageStarted(webView, url, bitmap);
        // The loading overlay shows only for success or failure URLs, not for error or redirect
        // ones. Every started URL is stored on the activity for PaymentWebChromeClient to check.
        boolean z = (!TextUtils.isEmpty(this.sUrl) && url.startsWith(this.sUrl)) || (!TextUtils.isEmpty(this.fUrl) && url.startsWith(this.fUrl));
        ((BasePaymentWebViewActivity) this.mActivity).setGatewayUrl(url);
        ((BasePaymentWebViewActivity) this.mActivity).setLoadingOverlayVisible(z);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("request_method", webResourceRequest.getMethod());
            jsonObject.put("furl", webResourceRequest.getUrl());
            jsonObject.put("error_message", webResourceError.getDescription());
            jsonObject.put("error_code", webResourceError.getErrorCode());
        } catch (JSONException unused) {
        }
        // A JSONException leaves the object partly filled, and whatever was added is still
        // reported.
        this.webViewCallback.onGatewayCallbackData(jsonObject.toString());
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("request_method", webResourceRequest.getMethod());
            jSONObject.put("furl", webResourceRequest.getUrl());
            jSONObject.put("error_code", webResourceResponse.getStatusCode());
            jSONObject.put("error_message", webResourceResponse.getReasonPhrase());
        } catch (JSONException unused) {
        }
        this.webViewCallback.onGatewayCallbackData(jSONObject.toString());
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request.getUrl() != null && request.getUrl().toString().equals("https://www.oyorooms.com/booking-paid") && "simpl".equalsIgnoreCase(this.paymentMethod)) {
            RequestInspector.Result result = this.requestInspectorJavaScriptInterface.intercept(request.getUrl().toString());
            if (result != null) {
                recordRequestBody = result.getBody();
            }
        }
        // Returning null lets the WebView fetch every resource itself; the inspection only records
        // the body.
        return null;
    }

    @Override // com.lormevan.consumer.webview.BaseWebClient, android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Outside the intent flow, or for HTTP URLs, every link is loaded here, bypassing the base
        // deep-link and redirect handling.
        if (this.intentFlowAllowed && !isUrlHttp(url)) {
            return resolveAsIntent(url);
        }
        webView.loadUrl(url);
        return true;
    }

    private void handleActivityFinish(String str) {
        this.webViewCallback.onPaymentSuccess(this.paymentMethod, this.paymentGateway, this.mUserPaymentMethodId, this.transactionId, str);
    }

    @Override
    // com.lormevan.consumer.payament.interactors.PaymentInteractor.PaymentsCallbackListener
    public void onPaymentsCallbackResponse() {
        // Runs after PaymentInteractor answers the posted callback, and reports the recorded body
        // where other methods pass the URL query.
        handleActivityFinish(recordRequestBody);
    }
}
