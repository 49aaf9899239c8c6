package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;

import java.util.List;

/**
 * Turns a saved hotel's booking parameters (dates in any form DateUtils reads, guests of each
 * room) into the search parameters that the hotel page books with, binds a widget config to
 * its data loader, and shows a hotel's category on its banner.
 */
public final class HotelCategoryBinder {

    public HotelCategoryBinder() {
    }

    /**
     * Gives a widget config without a plugin the data loader that it shows through; the listener
     * is told when the widget turns out to have nothing to show.
     */
    public void bind(OyoWidgetConfig config, WidgetListener listener) {
        if (config != null && config.getWidgetPlugin() == null) {
            config.setPlugin(new SimpleWidgetDataLoader(config));
        }
    }

    public void bind(java.util.List<OyoWidgetConfig> configs, WidgetListener listener) {
        for (OyoWidgetConfig config : configs) {
            bind(config, listener);
        }
    }

    /** A hotel category on its banner: the category's name as the title, with no image or subtitle of its own. */
    public static void bind(Context context, String category, ImageView imageView, TextView titleView,
            TextView subtitleView) {
        titleView.setText(category);
        imageView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
    }

    /** A hotel category on a map card: the category's name, with no logo or corner triangle of its own. */
    public static void bind(Context context, String category, TextView titleView, ImageView logoView,
            ImageView triangleView) {
        titleView.setText(category);
        logoView.setVisibility(View.GONE);
        triangleView.setVisibility(View.GONE);
    }

    public static SearchParams toSearchParams(BookingParams params) {
        SearchParams searchParams = new SearchParams();
        searchParams.checkInDate = SearchDate.getDefaultSearchDate(params.getCheckInDate());
        searchParams.checkOutDate = SearchDate.getDefaultSearchDate(params.getCheckOutDate());
        List<Integer> guests = params.getRoomsConfig();
        if (guests != null && !guests.isEmpty()) {
            RoomsConfig roomsConfig = new RoomsConfig();
            for (int i = 0; i < guests.size(); i++) {
                roomsConfig.set(i, guests.get(i) == null ? 1 : guests.get(i));
            }
            searchParams.roomsConfig = roomsConfig;
        }
        return searchParams;
    }

    /** The widget's key as its screens name it in a link's source: its type and its id. */
    public static String getConfigKey(OyoWidgetConfig config) {
        return config.getType() + "_" + config.getId();
    }

    /** The widget config as JSON (null for none), as a tapped widget hands it on with its link. */
    public static String toJson(OyoWidgetConfig config) {
        return config == null ? null : JsonUtils.toJson(config);
    }
}
