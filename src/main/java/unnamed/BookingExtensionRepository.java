package unnamed;

import com.lormevan.consumer.genericscreen.model.GenericScreenInitData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.Collections;
import java.util.List;

/** The booking-extension page's widgets: those of the page its screen was opened with. */
public class BookingExtensionRepository {

    public List<OyoWidgetConfig> getWidgets(GenericScreenInitData data) {
        if (data == null || data.getGenericPageResponse() == null || data.getGenericPageResponse().getContent() == null) {
            return Collections.emptyList();
        }
        return data.getGenericPageResponse().getContent();
    }
}
