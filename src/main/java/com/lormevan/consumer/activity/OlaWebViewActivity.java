/*
 * Loads a payment page for a bill and a phone number in the base class's web view, and closes with
 * a result when the page's script calls back. onCreate reads both values from the launching
 * intent, registers the script bridge under the name AndroidOyo and loads the address that
 * buildUrl builds.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.net.URLEncoder;

public class OlaWebViewActivity extends BasePaymentWebViewActivity {

    public String billData;
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        billData = getIntent().getStringExtra("bill");
        phoneNumber = getIntent().getStringExtra("phone");

        // The check runs before the bridge is added and before buildUrl, which calls getBytes on
        // the bill and so needs it to be non-null.
        if (TextUtils.isEmpty(paymentParams.getPaymentUrl())
                || TextUtils.isEmpty(billData)
                || TextUtils.isEmpty(phoneNumber)) {
            cancelAndFinish();
            return;
        }

        webView.addJavascriptInterface(new AndroidJSInterface(), "AndroidOyo");
        loadPaymentPage(buildUrl());
    }

    /**
     * Adds bill and phone as query parameters: the bill as NO_WRAP Base64 of its bytes, then URL
     * encoded, and the phone as URL-encoded text. The query always starts with '?', so it is added
     * straight after the payment URL.
     */
    public final String buildUrl() {
        StringBuilder builder = new StringBuilder(paymentParams.getPaymentUrl());
        // Base64 output can contain '+', '/' and '=', so it is URL encoded before it is appended.
        String encodedBill = Base64.encodeToString(billData.getBytes(), Base64.NO_WRAP);
        builder.append("?bill=");
        builder.append(URLEncoder.encode(encodedBill));
        builder.append("&phone=");
        builder.append(URLEncoder.encode(phoneNumber));
        return builder.toString();
    }

    /**
     * Sets RESULT_OK with the payment method and gateway from paymentParams as extras, then
     * finishes the activity.
     */
    public final void finishWithResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("payment_method", paymentParams.getPaymentMethod());
        intent.putExtra("payment_gateway", paymentParams.getPaymentGateway());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public String getScreenName() {
        return "Ola Payment";
    }

    @SuppressWarnings("unused")
    public class AndroidJSInterface {

        @JavascriptInterface
        public void onPaymentDone(String olaResult) {
            finishWithResult(olaResult);
        }
    }
}
