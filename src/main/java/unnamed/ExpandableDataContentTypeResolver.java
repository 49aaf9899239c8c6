package unnamed;

import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextItem;

/**
 * The class of an expandable content item by its "type".
 */
public final class ExpandableDataContentTypeResolver {

    private ExpandableDataContentTypeResolver() {
    }

    /** The class of the type's items; null for an unknown or missing type. */
    public static Class getContentClass(String type) {
        if ("clickable_text".equals(type)) {
            return ClickableTextItem.class;
        }
        return null;
    }
}
