/*
 * Turns a JSON object shaped as an "action" string plus a "data" object into an ActionType subtype
 * for Gson. The action string is matched against the wire names in Action. The matched constant's
 * ordinal then picks the class that the Gson context parses "data" into. A non-object input, an
 * unknown action, a missing field or any parse error yields null rather than an exception.
 */
package com.lormevan.consumer.mweb.model;

import com.lormevan.consumer.home.v2.model.configs.HomesRecentSearchData;

import java.lang.reflect.Type;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ActionTypeDeserializer implements JsonDeserializer<ActionType> {
    public static final int $stable = 0;

    /**
     * Each constant pairs with its JSON action name; the declaration order matters because
     * deserialize switches on ordinal().
     */
    public enum Action {
        OPEN_TAB("openTab"),
        TAB_VISIBILITY("setTabVisibility"),
        ADD_HOMES_RECENT_SEARCH("addRecentSearch"),
        ADD_RECENTLY_VIEWED_ITEM("addRecentItem");

        private static final EnumEntries<Action> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);
        private final String type;

        Action(String type) {
            this.type = type;
        }

        public static EnumEntries<Action> getEntries() {
            return $ENTRIES;
        }

        public final String getType() {
            return this.type;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            private Companion() {
            }

            /**
             * Scans every entry with an exact, case-sensitive comparison: "openTab" gives
             * OPEN_TAB, but "opentab" gives null rather than an exception.
             */
            public final Action fromType(String type) {
                Intrinsics.checkNotNullParameter(type, "type");
                Iterator<Action> iterator = Action.getEntries().iterator();
                Object result = null;
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (Intrinsics.areEqual(((Action) entry).getType(), type)) {
                        result = entry;
                        break;
                    }
                }
                return (Action) result;
            }
        }
    }

    @Override
    public ActionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null) {
            // Arrays, primitives and JsonNull are not JsonObject, so they fall through to the null
            // return below.
            JsonObject jsonObject = json instanceof JsonObject ? (JsonObject) json : null;
            if (jsonObject != null) {
                try {
                    // If the "action" key is absent, get returns null and getAsString throws; the
                    // catch below turns that into a null result.
                    String actionName = jsonObject.get("action").getAsString();
                    Action.Companion companion = Action.Companion;
                    Intrinsics.checkNotNull(actionName);
                    Action action = companion.fromType(actionName);
                    if (action == null) {
                        return null;
                    }
                    // Throws ClassCastException if "data" is present but not an object, which the
                    // catch also turns into null.
                    JsonObject dataElement = jsonObject.getAsJsonObject("data");
                    switch (action.ordinal()) {
                        case 0:
                            return context != null ? (ActionType) context.deserialize(dataElement, ActionType.OpenTab.class) : null;
                        case 1:
                            return context != null ? (ActionType) context.deserialize(dataElement, ActionType.TabVisibility.class) : null;
                        case 2:
                            // Only this case wraps its parsed data in a new object, and a null
                            // parse result returns null instead of a wrapper around null.
                            HomesRecentSearchData data = context != null ? (HomesRecentSearchData) context.deserialize(dataElement, HomesRecentSearchData.class) : null;
                            return data != null ? new ActionType.AddHomesRecentSearch(data) : null;
                        case 3:
                            return context != null ? (ActionType) context.deserialize(dataElement, ActionType.AddRecentlyViewedItem.class) : null;
                        default:
                            // Reached only if Action gains a constant with no case here; the catch
                            // still converts it to null.
                            throw new IllegalArgumentException("Unknown action type: " + action);
                    }
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }
}
