package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Tells whether a widget has anything to show. */
public interface WidgetFilter {
    boolean hasVisibleContent(OyoWidgetConfig config);
}
