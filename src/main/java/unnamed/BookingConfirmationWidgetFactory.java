package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.BcpPromotionWidgetView;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/** Builds the view of one widget of the booking page, of the type that its mapper gives. */
public final class BookingConfirmationWidgetFactory {

    private final BookingConfirmationWidgetMapper mapper;

    public BookingConfirmationWidgetFactory(BookingConfirmationWidgetMapper mapper) {
        this.mapper = mapper;
    }

    /** The widget's view, bound to its config; null for a widget that the page doesn't show. */
    public View createView(Context context, OyoWidgetConfig config) {
        if (mapper.getViewType(config) == 290) {
            BcpPromotionWidgetView view = new BcpPromotionWidgetView(context, null, 0);
            view.bind((PromotionsWidgetConfig) config);
            return view;
        }
        return null;
    }
}
