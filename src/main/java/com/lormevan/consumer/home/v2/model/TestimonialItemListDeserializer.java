/*
 * Builds a list of testimonial items from a JSON array by asking the Gson context to deserialize
 * each element as TestimonialItem. An empty array gives an empty list. Non-array input makes
 * getAsJsonArray throw, and that exception is not caught here.
 */
package com.lormevan.consumer.home.v2.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lormevan.consumer.home.v2.model.configs.TestimonialItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestimonialItemListDeserializer implements JsonDeserializer<List<? extends TestimonialItem>> {

    @Override
    public List<TestimonialItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList<TestimonialItem> itemsList = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement jsonElement = jsonArray.get(i);
            // Elements that come back null, for example items with unrecognized types, are
            // dropped, so the list holds only built items.
            TestimonialItem testimonialItem = context.deserialize(jsonElement, TestimonialItem.class);
            if (testimonialItem != null) {
                itemsList.add(testimonialItem);
            }
        }
        return itemsList;
    }
}
