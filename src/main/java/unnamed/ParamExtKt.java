package unnamed;

import com.google.gson.JsonElement;

/** Reads a ParamValue as a string, int or boolean; a null, absent or mistyped value reads as null. */
public final class ParamExtKt {
    private ParamExtKt() {
    }

    private static JsonElement primitive(ParamValue value) {
        JsonElement element = value != null ? value.getElement() : null;
        return element != null && element.isJsonPrimitive() ? element : null;
    }

    public static String getString(ParamValue value) {
        JsonElement element = primitive(value);
        return element != null ? element.getAsString() : null;
    }

    public static Integer getInt(ParamValue value) {
        JsonElement element = primitive(value);
        if (element == null) {
            return null;
        }
        try {
            return Integer.valueOf(element.getAsInt());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A JSON boolean, or the strings "true"/"false". */
    public static Boolean getBoolean(ParamValue value) {
        JsonElement element = primitive(value);
        if (element == null) {
            return null;
        }
        if (element.getAsJsonPrimitive().isBoolean()) {
            return Boolean.valueOf(element.getAsBoolean());
        }
        String text = element.getAsString();
        return "true".equalsIgnoreCase(text) ? Boolean.TRUE : "false".equalsIgnoreCase(text) ? Boolean.FALSE : null;
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
