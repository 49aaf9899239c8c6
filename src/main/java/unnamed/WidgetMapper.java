package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The widgets of a brand page that the list shows: entries that the response parser could not
 * turn into a config (null) are dropped, the others keep their order.
 */
public class WidgetMapper {
    public List<OyoWidgetConfig> map(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> widgets = new ArrayList<>();
        if (configs != null) {
            for (OyoWidgetConfig config : configs) {
                if (config != null) {
                    widgets.add(config);
                }
            }
        }
        return widgets;
    }
}
