/*
 * Gson deserializer that picks the concrete policy item class from the JSON object's type field
 * and passes the element back to the context to build that class. It returns null when the
 * element, its type field or a mapped class is missing, or when no context is given.
 */
package com.lormevan.consumer.hotel_v2.model.api;

import com.lormevan.consumer.hotel_v2.model.PolicyItems;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HotelPolicyItemDeserializer implements JsonDeserializer<PolicyItems> {
    public static final int $stable = 0;

    @Override
    public PolicyItems deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jsonObject;
        JsonElement typeElement;
        Class policyItemClass = HotelPolicyItemDeserializerKt.getPolicyItemClass((jsonElement == null || (jsonObject = jsonElement.getAsJsonObject()) == null || (typeElement = jsonObject.get("type")) == null) ? null : typeElement.getAsString());
        if (policyItemClass == null) {
            return null;
        }
        if (jsonDeserializationContext != null) {
            return (PolicyItems) jsonDeserializationContext.deserialize(jsonElement, policyItemClass);
        }
        return null;
    }
}
