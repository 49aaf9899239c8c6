/*
 * Registers a hotel-policy title and subtitle widget with the base factory by giving it a key and
 * a view constructor.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig;
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetView;

public final class HotelPolicyTitleSubtitleWidgetProvider extends BaseWidgetFactory<HotelPolicyTitleSubtitleWidgetView, HotelPolicyTitleSubtitleWidgetConfig> {
    /**
     * The key identifies which widget this factory builds.
     */
    public String getWidgetKey() {
        return "hotel_policy_title_subtitle";
    }

    public HotelPolicyTitleSubtitleWidgetProvider(Context context) {
        super(context);
    }

    @Override
    public HotelPolicyTitleSubtitleWidgetView createView(Context context) {
        return new HotelPolicyTitleSubtitleWidgetView(context, null, 0, 6, null);
    }
}
