package com.lormevan.consumer.hotel_v2.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevan.consumer.hotel_v2.model.PolicyItemBulletList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCancellation;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCico;
import com.lormevan.consumer.hotel_v2.model.PolicyItemCtaList;
import com.lormevan.consumer.hotel_v2.model.PolicyItemLink;
import com.lormevan.consumer.hotel_v2.model.PolicyItems;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Hotel policies arrive as one list of items whose "type" decides the class each one is read as.
 */
public class HotelPolicyItemDeserializerTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(PolicyItems.class, new HotelPolicyItemDeserializer())
            .registerTypeAdapter(PolicyItems.class, new HotelPolicyItemSerializer())
            .create();
    private final Type listType = new TypeToken<List<PolicyItems>>() { }.getType();

    @Test
    public void eachPolicyIsReadAsTheClassOfItsTypeAndUnknownTypesAreDropped() {
        List<PolicyItems> items = gson.fromJson("[{\"type\":\"cta_list\",\"restriction_list\":[\"Couples welcome\","
                + "\"No pets\"]},{\"type\":\"tree_display\"},{\"type\":\"bullet_list\"},"
                + "{\"type\":\"checkin_checkout\"},{\"type\":\"link\"},{\"type\":\"video\"},{}]", listType);

        assertTrue(items.get(0) instanceof PolicyItemCtaList);
        assertEquals("cta_list", items.get(0).getItemType());
        assertEquals(Arrays.asList("Couples welcome", "No pets"), ((PolicyItemCtaList) items.get(0)).getRestrictionList());
        assertTrue(items.get(1) instanceof PolicyItemCancellation);
        assertTrue(items.get(2) instanceof PolicyItemBulletList);
        assertTrue(items.get(3) instanceof PolicyItemCico);
        assertTrue(items.get(4) instanceof PolicyItemLink);
        assertNull(items.get(5));
        assertNull(items.get(6));
    }

    @Test
    public void aPolicyWrittenBackKeepsItsSubclassFields() {
        List<PolicyItems> items = gson.fromJson("[{\"type\":\"cta_list\",\"restriction_list\":[\"No pets\"]}]", listType);

        List<PolicyItems> again = gson.fromJson(gson.toJson(items, listType), listType);

        assertEquals(Arrays.asList("No pets"), ((PolicyItemCtaList) again.get(0)).getRestrictionList());
    }
}
