package com.lormevan.consumer.payament.v2.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.standin.ApiStandInRule;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;

import unnamed.ApiEndpoints;
import unnamed.JsonUtils;
import unnamed.PaymentOptionFactory;

/**
 * The payment page that the API stand-in serves, read through the app's Gson: each row and option (the user's
 * saved card first) becomes the class of its type, a copy of the page keeps them, and the page's wallet option can
 * be made from it.
 */
public class PaymentPageParseTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void rowsAndOptionsParseByTheirTypeAndSurviveACopy() throws Exception {
        String json;
        URLConnection request = new URL(System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/api/v2/payments/page?amount=500").openConnection();
        // the signed-in user's wallets are its options
        request.setRequestProperty("access_token", api.signInByOtp("+91", "9876543210"));
        try (InputStream in = request.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        PaymentPageResponse page = JsonUtils.convertObject(JsonUtils.fromJson(json, PaymentPageResponse.class),
                PaymentPageResponse.class);

        assertTrue(page.getData().getWidgetList().get(0) instanceof PaymentOfferContainerConfig);
        PaymentOptionsContainerConfig options = (PaymentOptionsContainerConfig) page.getData().getWidgetList().get(1);
        assertTrue(options.getItemList().get(0) instanceof StoredCardItemConfig);
        WalletsPaymentOptionItemConfig cash = (WalletsPaymentOptionItemConfig) options.getItemList().get(1);
        assertEquals("oyo_cash", cash.getPaymentMode());
        assertTrue(cash.getData().isDisabled());
        assertTrue(options.getItemList().get(3) instanceof GenericPaymentOptionItemConfig);
        assertEquals("oyo_cash", new PaymentOptionFactory<>(page).createForType(2001).getPaymentMode());
    }
}
