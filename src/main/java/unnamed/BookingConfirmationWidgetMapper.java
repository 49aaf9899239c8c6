package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig;
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint;
import com.lormevan.consumer.bookingconfirmation.widget.needhelp.BookingNeedHelpConfig;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/**
 * Tells the booking page's widget factory which view shows a widget: the view type of a config is
 * its widget type when the page has a view for it and the widget is to be shown, else NONE.
 */
public final class BookingConfirmationWidgetMapper {

    public static final int NONE = -1;

    private final WidgetConfigMapper configMapper = new WidgetConfigMapper();

    public int getViewType(OyoWidgetConfig config) {
        if (config == null || !configMapper.isDisplayable(config)) {
            return NONE;
        }
        if (config instanceof PromotionsWidgetConfig || config instanceof BookingInfoConfig
                || config instanceof BookingPartialPaymentWidgetConfig || config instanceof BookingManageConfig
                || config instanceof WidgetBookingExtensionConfig || config instanceof ModelBannerDealConfig
                || config instanceof ModalConfigImportantPoint || config instanceof ModalConfigRulesAndPolicies
                || config instanceof BookingNeedHelpConfig) {
            return config.getTypeInt();
        }
        return NONE;
    }
}
