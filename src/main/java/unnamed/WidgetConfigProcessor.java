package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares the widget configs that a page loaded: drops the entries that could not be read (null)
 * and numbers the rest by their place in the page.
 */
public class WidgetConfigProcessor {

    public List<OyoWidgetConfig> process(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> processed = new ArrayList<>();
        if (configs == null) return processed;
        for (OyoWidgetConfig config : configs) {
            if (config == null) continue;
            config.setPosition(processed.size());
            processed.add(config);
        }
        return processed;
    }
}
