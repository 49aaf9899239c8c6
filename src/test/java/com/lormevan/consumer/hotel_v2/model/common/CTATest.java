package com.lormevan.consumer.hotel_v2.model.common;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HotelPolicyExtraData;
import unnamed.JsonUtils;

/**
 * A server CTA carries a request body that the app extends before sending it (payment method,
 * gateway...) and extra data that it reads back as JSON; the CTA also travels in Intents.
 */
@RunWith(RobolectricTestRunner.class)
public class CTATest {

    @Test
    public void requestBodyKeepsAddedFieldsWhenSentAndTheCtaSurvivesAParcel() {
        CTA cta = JsonUtils.fromJson("{\"title\":\"Pay now\",\"type\":\"api\",\"icon_code\":12,\"cta_data\":{"
                + "\"request\":{\"url\":\"/pay\",\"type\":\"post\",\"body\":{\"body\":{\"hotel_id\":7}}},"
                + "\"extra_data\":{\"title\":\"House rules\"}}}", CTA.class);

        HotelPolicyExtraData body = cta.getCtaData().getRequest().getBody().getBody();
        body.add("from_gateway", JsonUtils.toJsonElement("upi"));
        assertEquals("{\"body\":{\"hotel_id\":7,\"from_gateway\":\"upi\"}}",
                JsonUtils.toJson(cta.getCtaData().getRequest().getBody()));
        HotelPolicyExtraData extra = (HotelPolicyExtraData) cta.getCtaData().getExtraData();
        assertEquals("House rules", extra.getElement("title").getAsString());

        Parcel parcel = Parcel.obtain();
        cta.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(cta, CTA.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
