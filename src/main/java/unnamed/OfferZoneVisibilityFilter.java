/*
 * Decides whether a widget config with type code 226 has content worth showing. It requires a
 * non-blank title or subtitle and a non-empty content list in its data.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig;

import java.util.Collection;
import java.util.List;

public final class OfferZoneVisibilityFilter implements WidgetFilter {
    public OfferZoneVisibilityFilter() {
    }

    @Override
    public boolean hasVisibleContent(OyoWidgetConfig config) {
        boolean hasContent = false;
        boolean isOfferZone;
        if (config != null && 226 == config.getTypeInt()) {
            isOfferZone = true;
        } else {
            isOfferZone = false;
        }

        if (isOfferZone) {
            // The cast relies on type code 226 being carried only by OfferZoneWidgetConfig
            // objects; a different class with that code would throw ClassCastException here.
            OfferZoneWidgetConfig zoneWidgetConfig = (OfferZoneWidgetConfig) config;
            if (!StringUtils.isBlank(zoneWidgetConfig.getTitle()) || !StringUtils.isBlank(zoneWidgetConfig.getSubTitle())) {
                hasContent = true;
            }

            // Null data, or a blank title and subtitle, both yield false; otherwise the content
            // list alone decides, so a null or empty list also hides the widget.
            if (hasContent && zoneWidgetConfig.getData() != null) {
                List contentList = zoneWidgetConfig.getData().getContentList();
                hasContent = !AppUtils.isNullOrEmpty((Collection) contentList);
            } else {
                hasContent = false;
            }

            return hasContent;
        } else {
            return false;
        }
    }
}
