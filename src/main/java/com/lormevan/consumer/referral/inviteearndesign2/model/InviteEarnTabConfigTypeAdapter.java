/*
 * Converts tab configs to and from JSON for Gson by dispatching on their "type" string. A lookup
 * maps faq, reward and phonebook to their concrete subclasses, and both directions hand the real
 * work back to Gson's context using that subclass. JSON whose type is missing or unknown
 * deserializes to null.
 */
package com.lormevan.consumer.referral.inviteearndesign2.model;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class InviteEarnTabConfigTypeAdapter implements JsonDeserializer<InviteEarnTabConfig>, JsonSerializer<InviteEarnTabConfig> {
    public static final int $stable = 0;
    public static final String TYPE = "type";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Maps the "type" value of a tab config to its concrete class.
        private final Class<? extends InviteEarnTabConfig> getExpandableItemClass(String str) {
            // Each branch checks the hash first and then confirms with equals, so only exact
            // matches of faq, reward and phonebook return a class; null and any other string give
            // null.
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != -1028583081) {
                    if (hashCode != -934326481) {
                        if (hashCode == 101142 && str.equals("faq")) {
                            return FaqInviteEarnTabConfig.class;
                        }
                    } else if (str.equals("reward")) {
                        return RewardInviteEarnTabConfig.class;
                    }
                } else if (str.equals("phonebook")) {
                    return ReferralInviteEarnTabConfig.class;
                }
            }
            return null;
        }
    }

    @Override
    public InviteEarnTabConfig deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Companion companion = Companion;
        JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
        JsonElement typeElement;
        // A null element or a missing "type" key leaves asString null, which the lookup below
        // turns into a null result.
        String asString = (asJsonObject == null || (typeElement = asJsonObject.get("type")) == null) ? null : typeElement.getAsString();
        Class configClass = companion.getExpandableItemClass(asString);
        if (configClass == null) {
            return null;
        }
        // Passing the concrete class instead of the abstract base lets the context build that
        // subclass; with no context the result is null.
        return jsonDeserializationContext != null ? (InviteEarnTabConfig) jsonDeserializationContext.deserialize(jsonElement, configClass) : null;
    }

    @Override
    public JsonElement serialize(InviteEarnTabConfig inviteEarnTabConfig, Type type, JsonSerializationContext jsonSerializationContext) {
        InviteEarnTabConfig castConfig = null;
        Class configClass = Companion.getExpandableItemClass(inviteEarnTabConfig != null ? inviteEarnTabConfig.getType() : null);
        if (configClass != null) {
            // Class.cast throws ClassCastException if getType names a class the object is not an
            // instance of; an unknown type leaves castConfig null, so the context is asked to
            // serialize null.
            castConfig = (InviteEarnTabConfig) configClass.cast(inviteEarnTabConfig);
        }
        return jsonSerializationContext != null ? jsonSerializationContext.serialize(castConfig) : null;
    }
}
