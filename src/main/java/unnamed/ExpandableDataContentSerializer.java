/*
 * Serializes an ExpandableDataContent by finding the concrete class for its type, casting the
 * object to it and letting Gson's context serialize it.
 */
package unnamed;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;

import com.lormevan.consumer.widgets.expandablecontentwidget.ExpandableDataContent;

import java.lang.reflect.Type;

public final class ExpandableDataContentSerializer implements JsonSerializer<ExpandableDataContent> {
    @Override
    public JsonElement serialize(ExpandableDataContent src, Type typeOfSrc, JsonSerializationContext context) {
        Class contentClass = ExpandableDataContentTypeResolver.getContentClass(src != null ? src.getType() : null);
        // An unknown type gives null, which the context serializes; a src that is not an instance
        // of the found class throws ClassCastException.
        ExpandableDataContent cast = contentClass != null ? (ExpandableDataContent) contentClass.cast(src) : null;
        return context != null ? context.serialize(cast) : null;
    }
}
