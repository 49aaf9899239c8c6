package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/** The widgets of a page that the app can draw: those whose type it read (an unknown type reads as null). */
public class OyoWidgetMapper {

    public List<OyoWidgetConfig> mapWidgets(List<OyoWidgetConfig> widgets) {
        List<OyoWidgetConfig> drawable = new ArrayList<>();
        if (widgets != null) {
            for (OyoWidgetConfig widget : widgets) {
                if (widget != null) {
                    drawable.add(widget);
                }
            }
        }
        return drawable;
    }
}
