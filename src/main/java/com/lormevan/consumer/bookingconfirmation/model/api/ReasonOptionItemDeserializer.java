/*
 * Gson deserializer that reads the "type" string of a JSON object, picks the matching concrete
 * ReasonOptionItem subclass, and passes the same element back to the context to build it. A null
 * context, a null element, a missing "type" key or an unknown type string each yields null instead
 * of an item.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import java.lang.reflect.Type;

import com.google.gson.JsonObject;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class ReasonOptionItemDeserializer implements JsonDeserializer<ReasonOptionItem> {
    public static final int $stable = 0;

    @Override
    public ReasonOptionItem deserialize(JsonElement json, Type typeOfObject, JsonDeserializationContext deserializer) {
        String typeName;
        ReasonOptionItem reasonOptionItem;
        // With no context there is nothing to delegate to, so null is returned before the element
        // is read at all.
        if (deserializer == null) {
            return null;
        }
        JsonObject jsonObject;
        JsonElement typeElement;
        // Gson's getAsJsonObject throws if the element is not a JSON object. Only a null element
        // or an absent "type" key reaches the null branch.
        if (json != null && (jsonObject = json.getAsJsonObject()) != null && (typeElement = jsonObject.get("type")) != null) {
            typeName = typeElement.getAsString();
        } else {
            typeName = null;
        }
        if (typeName == null) {
            return null;
        }
        // The whole element, type field included, goes to the context. For example,
        // {"type":"offer",...} is rebuilt as ReasonOptionOffer. These literals match
        // ReasonOptionType, where CHOICES is "option" and selects ReasonOptionChoiceInput.
        switch (typeName) {
            case "info":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionInfo.class);
                break;
            }
            case "image":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionImage.class);
                break;
            }
            case "text_input":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionTextInput.class);
                break;
            }
            case "option":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionChoiceInput.class);
                break;
            }
            case "cta_list":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionCtaList.class);
                break;
            }
            case "offer":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, ReasonOptionOffer.class);
                break;
            }
            case "title_subtitle_img_v2":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, TitleSubtitleImage.class);
                break;
            }
            case "prepaid_discount":
            {
                reasonOptionItem = (ReasonOptionItem) deserializer.deserialize(json, PrePaidDiscountItem.class);
                break;
            }
            // An unrecognised type string gives null for this item rather than an exception.
            default:
            {
                reasonOptionItem = null;
                break;
            }
        }
        return reasonOptionItem;
    }
}
