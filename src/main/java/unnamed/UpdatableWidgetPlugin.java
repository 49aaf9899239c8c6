package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A widget plugin that takes a newer rendering of its own widget in place (capability 16 of
 * WidgetConfigMapper.hasProperty), so the home list keeps the plugin instead of replacing it.
 */
public interface UpdatableWidgetPlugin {
    void update(OyoWidgetConfig config);
}
