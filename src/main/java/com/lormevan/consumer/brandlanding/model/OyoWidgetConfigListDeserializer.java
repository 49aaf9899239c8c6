/*
 * Gson adapter that turns a JSON array into a list of widget configs, handing each element to the
 * context's normal deserialization.
 */
package com.lormevan.consumer.brandlanding.model;

import com.google.gson.JsonParseException;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public class OyoWidgetConfigListDeserializer implements JsonDeserializer<List<OyoWidgetConfig>> {
    @Override
    public List<OyoWidgetConfig> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<OyoWidgetConfig> list = new ArrayList<>();
        // The input must be a JSON array, because getAsJsonArray throws IllegalStateException for
        // anything else.
        JsonArray array = json.getAsJsonArray();
        for (int i = 0, l = array.size(); i < l; i++) {
            OyoWidgetConfig data = context.deserialize(array.get(i), OyoWidgetConfig.class);
            // Elements that deserialize to null, such as JSON nulls, are dropped, so the list can
            // be shorter than the array.
            if (data != null) {
                list.add(data);
            }
        }
        return list;
    }
}
