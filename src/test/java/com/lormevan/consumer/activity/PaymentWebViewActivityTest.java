package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.api.model.PaymentResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The gateway's payment page: only the gateway sending the payer back to the redirect URL ends the payment;
 * the Ola page is told the bill and phone and ends the payment when its script says it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebViewActivityTest {

    private static PaymentResponseModel gateway(String paymentUrl) {
        PaymentResponseModel gateway = new PaymentResponseModel();
        gateway.mode = "card";
        gateway.paymentGateway = "standin";
        gateway.httpMethod = "get";
        gateway.paymentUrl = paymentUrl;
        gateway.redirectUrl = "http://127.0.0.1:1/api/v2/payments/gateway/return";
        gateway.callbackTxnId = "BK2001";
        return gateway;
    }

    private static PaymentWebViewActivity open(PaymentResponseModel gateway) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentWebViewActivity.class)
                .putExtra("gateway_params", gateway);
        return Robolectric.buildActivity(PaymentWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theRedirectBackFromTheGatewayEndsThePaymentWithItsAnswer() {
        PaymentWebViewActivity page = open(gateway("http://127.0.0.1:1/api/v2/payments/gateway?txn=BK2001"));
        ShadowActivity shadow = Shadows.shadowOf(page);

        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView,
                "http://127.0.0.1:1/api/v2/payments/gateway?txn=BK2001");
        assertFalse(page.isFinishing());

        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView,
                "http://127.0.0.1:1/api/v2/payments/gateway/return?txn=BK2001&status=paid");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("card", shadow.getResultIntent().getStringExtra("payment_method"));
        assertEquals("standin", shadow.getResultIntent().getStringExtra("payment_gateway"));
        assertEquals("txn=BK2001&status=paid", shadow.getResultIntent().getStringExtra("response"));
    }

    @Test
    public void theOlaPageGetsTheBillAndPhoneAndItsDoneCallEndsThePayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlaWebViewActivity.class)
                .putExtra("gateway_params", gateway("http://127.0.0.1:1/ola/pay"))
                .putExtra("bill", "{\"amount\":2998}")
                .putExtra("phone", "+91 9876543210");
        OlaWebViewActivity page = Robolectric.buildActivity(OlaWebViewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:1/ola/pay?bill=eyJhbW91bnQiOjI5OTh9&phone=%2B91+9876543210",
                Shadows.shadowOf(page.webView).getLastLoadedUrl());

        page.new AndroidJSInterface().onPaymentDone("{\"status\":\"paid\"}");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals("card", Shadows.shadowOf(page).getResultIntent().getStringExtra("payment_method"));
    }

    @Test
    public void anOlaPaymentWithoutABillIsCancelled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlaWebViewActivity.class)
                .putExtra("gateway_params", gateway("http://127.0.0.1:1/ola/pay"))
                .putExtra("phone", "9876543210");
        OlaWebViewActivity page = Robolectric.buildActivity(OlaWebViewActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());
    }

    @Test
    public void aGatewayWithoutAPageClosesTheScreenWithoutLoadingAnything() {
        PaymentWebViewActivity page = open(gateway(null));
        assertTrue(page.isFinishing());
        assertNull(Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void theErrorPageThatTheGatewaySendsThePayerToEndsThePayment() {
        PaymentWebViewActivity page = open(gateway("http://127.0.0.1:1/api/v2/payments/gateway?txn=BK2001"));
        // the gateway's own page, which names the error page as its way back, is still paid on
        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView,
                "http://127.0.0.1:1/api/v2/payments/gateway?txn=BK2001&error=https://www.oyorooms.com/404");
        assertFalse(page.isFinishing());

        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView,
                "https://www.oyorooms.com/404?txn=BK2001");
        assertTrue(page.isFinishing());
        assertEquals("txn=BK2001", Shadows.shadowOf(page).getResultIntent().getStringExtra("response"));
    }
}
