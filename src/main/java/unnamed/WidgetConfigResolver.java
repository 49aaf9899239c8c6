package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Gives the widget config that stands for a widget type, or null when the screen has none. */
public interface WidgetConfigResolver {
    OyoWidgetConfig resolve(String type);
}
