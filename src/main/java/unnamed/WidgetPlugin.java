package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin typed by the config of the widget that it serves; its classes extend
 * WidgetPlugin2, which the config carries (OyoWidgetConfig.setPlugin / getWidgetPlugin).
 */
public interface WidgetPlugin<T extends OyoWidgetConfig> {

    int getType();

    void refresh();

    void onItemClicked(Object item);
}
