package com.lormevan.consumer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.webview.PaymentWebChromeClient;
import com.lormevan.consumer.webview.PaymentWebClient;

import java.nio.charset.StandardCharsets;

import unnamed.Logger;
import unnamed.PaymentParams;
import unnamed.WebViewCallback;

/**
 * A gateway's payment page in a web view, opened with the order's gateway parameters ("gateway_params")
 * and its booking ("booking_id"). When the gateway sends the payer back, the payment goes back to
 * the opener as the result (RESULT_OK with the method, gateway and the gateway's answer), to be
 * verified there; a page that can't be opened is a cancelled payment.
 */
public abstract class BasePaymentWebViewActivity extends BaseActivity implements WebViewCallback {

    public PaymentParams paymentParams;
    public WebView webView;
    private View loadingOverlay;
    private String gatewayUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        PaymentResponseModel gatewayParams = getIntent().getParcelableExtra("gateway_params");
        paymentParams = new PaymentParams(gatewayParams != null ? gatewayParams : new PaymentResponseModel(),
                getIntent().getLongExtra("booking_id", -1L));
        webView = findViewById(R.id.web_view);
        loadingOverlay = findViewById(R.id.loading_overlay);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebClient(this, progressBar, paymentParams, this, webView));
        webView.setWebChromeClient(new PaymentWebChromeClient(this, progressBar, paymentParams, this));
    }

    public void loadPaymentUrl(String paymentUrl, String redirectUrl) {
        webView.loadUrl(paymentUrl);
    }

    /** Posts the gateway's form: the URL's parameters as the form's body. */
    public void postPaymentForm(String postUrl, String redirectUrl) {
        Uri uri = Uri.parse(postUrl);
        String form = uri.getEncodedQuery();
        webView.postUrl(uri.buildUpon().clearQuery().build().toString(),
                (form != null ? form : "").getBytes(StandardCharsets.UTF_8));
    }

    public void loadPaymentPage(String url) {
        webView.loadUrl(url);
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    /** Covers the page while it is at the gateway's success or failure address. */
    public void setLoadingOverlayVisible(boolean visible) {
        loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPaymentSuccess(String paymentMethod, String paymentGateway, long userPaymentMethodId,
            String transactionId, String response) {
        sendPaymentSuccess(paymentMethod, paymentGateway, paymentParams.getBookingId(), transactionId, response);
    }

    @Override
    public void onGatewayCallbackData(String callbackData) {
        Logger.error(getScreenName(), callbackData);
    }

    /** The gateway sent the payer back: the opener verifies the payment. */
    public void sendPaymentSuccess(String paymentMethod, String paymentGateway, long bookingId,
            String paymentReference, String response) {
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent()
                .putExtra("payment_method", paymentMethod)
                .putExtra("payment_gateway", paymentGateway)
                .putExtra("booking_id", bookingId)
                .putExtra("payment_reference", paymentReference)
                .putExtra("response", response);
        setResult(RESULT_OK, data);
        finish();
    }

    public void cancelAndFinish() {
        Intent data = new Intent()
                .putExtra("payment_method", paymentParams.getPaymentMethod())
                .putExtra("payment_gateway", paymentParams.getPaymentGateway());
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
