/*
 * Lets Gson read and write BaseGroupItemData as a polymorphic type. deserialize reads the JSON
 * object's "type" string, maps it through Companion.getExpandableItemClass to a concrete subclass,
 * and hands the same element back to the context to parse as that class. serialize does the same
 * lookup from the object's getType() and serializes it as the concrete class. An unrecognised or
 * absent type yields null rather than an exception.
 */
package com.lormevan.consumer.home.v3.model;

import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class HeterogeneousBaseTypeAdapter implements
        JsonDeserializer<BaseGroupItemData>,
        JsonSerializer<BaseGroupItemData> {

    /**
     * The JSON key that holds the discriminator string.
     */
    public static final String TYPE = "type";

    public static final Companion Companion = new Companion(null);

    @Override
    public BaseGroupItemData deserialize(
            JsonElement jsonElement,
            Type typeOfT,
            JsonDeserializationContext context) {
        String typeName = null;

        JsonObject jsonObject;
        // getAsJsonObject throws IllegalStateException for an array or primitive element, so input
        // must be a JSON object or null.
        if (jsonElement != null && (jsonObject = jsonElement.getAsJsonObject()) != null) {
            JsonElement typeJson = jsonObject.get(TYPE);

            if ((typeJson) != null) {
                typeName = typeJson.getAsString();
            }
        }

        // Example: {"type":"wallet"} gives ImageTitleSubtitleCornerImageBgViewData.class, while an
        // unknown value such as "banner" or a missing type key gives null.
        Class itemClass = Companion.getExpandableItemClass(typeName);

        if (itemClass == null) {
            return null;
        }

        // The element is parsed as the concrete class, not as BaseGroupItemData; asking for the
        // base type would re-enter this adapter if it is registered for that type.
        return context == null ? null : (BaseGroupItemData) context.deserialize(jsonElement, itemClass);
    }

    @Override
    public JsonElement serialize(BaseGroupItemData src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {

        Class itemClass = Companion.getExpandableItemClass(src == null ? null : src.getType());
        // cast checks only the runtime type: if getType() names a class that src is not an
        // instance of, it throws ClassCastException.
        Object data = itemClass == null ? null : itemClass.cast(src);

        // Gson turns a null data into JsonNull, so an unmapped type serializes as null instead of
        // failing.
        return context == null ? null : context.serialize(data);
    }

    public static final class Companion {

        /**
         * This constructor only exists to reach the private constructor from the static Companion
         * field above.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The three strings here are the only types the adapter can read or write. A new subclass
         * needs its own case, using the same string that its JSON carries under "type" and that
         * its getType() returns.
         */
        private final Class<? extends BaseGroupItemData> getExpandableItemClass(String type) {

            if (type != null) {
                switch (type) {
                    case "multimediaView":
                        return ImageClickToActionModel.class;

                    case "itv_content":
                        return ImageTitleBgViewData.class;

                    case "wallet":
                        return ImageTitleSubtitleCornerImageBgViewData.class;
                    default:
                        return null;
                }
            }

            return null;

        }

    }

    public static final int $stable = 0;
}
