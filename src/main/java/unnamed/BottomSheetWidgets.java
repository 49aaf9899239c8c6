package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/** Picks from the home page's bottom widgets those that open in a bottom sheet. */
public final class BottomSheetWidgets {

    /** The widgets of a sheet that lists several widgets (type 331). */
    public static List<OyoWidgetConfig> filterSheetListWidgets(List<OyoWidgetConfig> configs) {
        return filter(configs, 331);
    }

    /** The widgets of a generic bottom sheet (type 332). */
    public static List<OyoWidgetConfig> filterSheetWidgets(List<OyoWidgetConfig> configs) {
        return filter(configs, 332);
    }

    private static List<OyoWidgetConfig> filter(List<OyoWidgetConfig> configs, int typeInt) {
        List<OyoWidgetConfig> result = new ArrayList<>();
        if (configs == null) return result;
        for (OyoWidgetConfig config : configs) {
            if (config != null && config.getTypeInt() == typeInt) result.add(config);
        }
        return result;
    }

    private BottomSheetWidgets() {
    }
}
