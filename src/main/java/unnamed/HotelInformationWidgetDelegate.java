/*
 * Widget factory identified by the tag "hotel_information"; createView builds a new
 * HotelInformationWidgetViewNewTheme for the given context each time it is called, and the base
 * factory receives the context at construction.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig;
import com.lormevan.consumer.hotel_v2.widgets.view.HotelInformationWidgetViewNewTheme;

public final class HotelInformationWidgetDelegate extends BaseWidgetFactory<HotelInformationWidgetViewNewTheme, HotelInformationWidgetConfig> {
    public HotelInformationWidgetDelegate(Context context) {
        super(context);
    }

    @Override
    public HotelInformationWidgetViewNewTheme createView(Context context) {
        return new HotelInformationWidgetViewNewTheme(context, null, 0, 6, null);
    }

    @Override
    public String getWidgetTag() {
        return "hotel_information";
    }
}
