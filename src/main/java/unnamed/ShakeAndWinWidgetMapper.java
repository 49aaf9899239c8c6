package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.BaseShakeAndWinWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The contest's widgets that the screen can draw (those whose type was read; an unknown type reads
 * as null), each with its position in the list, and its footer when it is a shake-and-win widget.
 */
public class ShakeAndWinWidgetMapper {

    public List<OyoWidgetConfig> mapWidgets(List<OyoWidgetConfig> widgets, ShakeAndWinWidgetListener listener, String contestName) {
        List<OyoWidgetConfig> mapped = new OyoWidgetMapper().mapWidgets(widgets);
        for (int i = 0; i < mapped.size(); i++) {
            mapped.get(i).setPosition(i + 1);
        }
        return mapped;
    }

    public OyoWidgetConfig mapFooter(OyoWidgetConfig footer, ShakeAndWinWidgetListener listener) {
        return footer instanceof BaseShakeAndWinWidgetConfig ? footer : null;
    }
}
