package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.BaseShakeAndWinWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FullImageHeightRatioWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The contest's widgets that the screen can draw (those whose type was read; an unknown type reads
 * as null), each with its position in the list, and its footer when it is a shake-and-win widget;
 * each shake-and-win widget carries the plugin that hands its taps to the page's listener.
 */
public class ShakeAndWinWidgetMapper {

    public List<OyoWidgetConfig> mapWidgets(List<OyoWidgetConfig> widgets, ShakeAndWinWidgetListener listener, String contestName) {
        List<OyoWidgetConfig> mapped = new OyoWidgetMapper().mapWidgets(widgets);
        for (int i = 0; i < mapped.size(); i++) {
            mapped.get(i).setPosition(i + 1);
            setPlugin(mapped.get(i), listener);
        }
        return mapped;
    }

    public OyoWidgetConfig mapFooter(OyoWidgetConfig footer, ShakeAndWinWidgetListener listener) {
        if (!(footer instanceof BaseShakeAndWinWidgetConfig)) {
            return null;
        }
        setPlugin(footer, listener);
        return footer;
    }

    private void setPlugin(OyoWidgetConfig config, ShakeAndWinWidgetListener listener) {
        if (config instanceof ShakeWinPrizesWidgetConfig) {
            config.setPlugin(new ShakeWinPrizesPlugin(listener, (ShakeWinPrizesWidgetConfig) config));
        } else if (config instanceof FullImageHeightRatioWidgetConfig) {
            config.setPlugin(new FullImageHeightRatioPlugin(listener));
        } else if (config instanceof FooterSingleLineWidgetConfig) {
            config.setPlugin(new FooterSingleLinePlugin(listener));
        } else if (config instanceof FooterMultiLineWidgetConfig) {
            config.setPlugin(new FooterMultiLinePlugin(listener));
        }
    }
}
