/*
 * Gson serializer that looks up the item's concrete class from its own getType value and lets the
 * context serialize it. It returns null when no context is given.
 */
package com.lormevan.consumer.hotel_v2.model.api;

import com.lormevan.consumer.hotel_v2.model.PolicyItems;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class HotelPolicyItemSerializer implements JsonSerializer<PolicyItems> {
    public static final int $stable = 0;

    @Override
    public JsonElement serialize(PolicyItems policyItems, Type type, JsonSerializationContext jsonSerializationContext) {
        Class<? extends PolicyItems> policyItemClass = HotelPolicyItemDeserializerKt.getPolicyItemClass(policyItems != null ? policyItems.getType() : null);
        // An unknown or null type makes castItems null, so the context serializes null in place of
        // the item.
        PolicyItems castItems = policyItemClass != null ? policyItemClass.cast(policyItems) : null;
        if (jsonSerializationContext != null) {
            return jsonSerializationContext.serialize(castItems);
        }
        return null;
    }
}
