/*
 * Opens a payment gateway page in the base class's web view, either by loading its URL or by
 * posting a form to it, and reports the outcome through sendPaymentSuccess. onCreate checks the
 * payment request and URL and then picks the load style. The outcome arrives in one of two ways:
 * as an activity result with request code 1036, or as a new intent whose URI matches the return or
 * cancel URL.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.StringUtils;
import unnamed.ValidationUtils;

public class PaymentWebViewActivity extends BasePaymentWebViewActivity {
    public static final String SCREEN_NAME = "PaymentWebViewActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An invalid payment request closes the screen without the cancel result that
        // cancelAndFinish gives.
        if(ValidationUtils.isInvalid(paymentParams.getPaymentRequest())) {
            finish();
            return;
        }

        String redirectUrl = paymentParams.getRedirectUrl();

        boolean bookingIsNotCreated = (TextUtils.isEmpty(paymentParams.getPaymentUrl())
                && paymentParams.getBookingId() == -1L);
        // Both parts of this test need an empty payment URL, so an empty URL on its own always
        // cancels.
        if (TextUtils.isEmpty(paymentParams.getPaymentUrl()) || bookingIsNotCreated) {
            cancelAndFinish();
            return;
        }

        String method = paymentParams.getHttpMethod();
        String postUrl = paymentParams.getPaymentUrl();
        String gateway = paymentParams.getPaymentGateway();

        // A form post is used when the HTTP method is post in any case, or when the gateway is
        // payu or freecharge. So method GET with gateway PayU is still posted.
        boolean isPost = "post".equalsIgnoreCase(method);
        isPost |= "payu".equalsIgnoreCase(gateway);
        isPost |= "freecharge".equalsIgnoreCase(gateway);

        // load the URL (100001) or post a form (100002)
        switch(isPost ? 100002 : 100001) {
        case 100001:
            loadPaymentUrl(postUrl, redirectUrl);
            break;
        case 100002:
            postPaymentForm(postUrl, redirectUrl);
            break;
        default:
            cancelAndFinish();
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1036 is handled, and it reports with a null response.
        if (requestCode == 1036) {
            sendPaymentSuccess(paymentParams.getPaymentMethod(), paymentParams.getPaymentGateway(),
                    paymentParams.getBookingId(), paymentParams.getPaymentReference(), null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String urlToParse = data.toString();
            String redirectString = paymentParams.getReturnUrl();
            String cancelUrl = paymentParams.getCancelUrl();
            // These are substring matches. With return URL R, an incoming R?status=ok matches and
            // its query, status=ok, becomes the response. A cancel URL match also goes through
            // sendPaymentSuccess.
            boolean cond1 = !StringUtils.isNullOrEmpty(urlToParse)
                    && !StringUtils.isNullOrEmpty(redirectString)
                    && urlToParse.contains(redirectString);
            boolean cond2 = !StringUtils.isNullOrEmpty(cancelUrl)
                    && urlToParse.contains(cancelUrl);
            if (cond1 || cond2) {
                Uri parse = Uri.parse(urlToParse);
                String response = parse.getQuery();
                sendPaymentSuccess(paymentParams.getPaymentMethod(), paymentParams.getPaymentGateway(),
                        paymentParams.getBookingId(), paymentParams.getPaymentReference(), response);
            }
        }
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }
}
