package com.lormevan.consumer.hotel_v2.model.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;

/** The hotel page's price update request: an applied coupon's code goes under the key its action names. */
public class PriceUpdateDataTest {

    @Test
    public void theCouponCodeIsSentUnderTheActionsKey() {
        PriceUpdateData data = new PriceUpdateData("{\"hotel_id\":101}", true, Map.of(), null, new JsonObject(),
                Map.of("coupon_code", "FIRSTSTAY"));

        JsonObject json = data.toJsonObject();

        assertEquals("FIRSTSTAY", json.get("coupon_code").getAsString());
        assertEquals("{\"hotel_id\":101}", json.get("request_json").getAsString());
        assertFalse(json.has("couponMap"));
    }
}
