package unnamed;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/**
 * The plugin of the booking page's partial-payment widget (type 291): it carries the chosen payment
 * option to the widget, turns its pay CTA into the payment navigation data and logs its events
 * through the page's logger.
 */
public class DefaultPartialPaymentWidgetPlugin extends WidgetPlugin2 implements PartialPaymentWidgetPlugin.Callbacks {

    private final BookingPartialPaymentWidgetConfig widgetConfig;
    private final SingleLiveEvent<ApiResult<BcpPaymentNavigationData>> navigationLiveData = new SingleLiveEvent<>();
    private BookingConfirmationLogger logger;
    private BookingManageView widgetsListener;

    public DefaultPartialPaymentWidgetPlugin(BookingPartialPaymentWidgetConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    public void setLogger(BookingConfirmationLogger logger) {
        this.logger = logger;
    }

    /** Re-attaches the plugin for a full bind of the config (any pending partial update is dropped). */
    public OyoWidgetConfig render(BookingPartialPaymentWidgetConfig config) {
        config.setState(null);
        config.setPlugin(this);
        return config;
    }

    /** Hands the payment option chosen on the page to the widget, as a partial update (CTA type 4). */
    public void setPaymentOption(PaymentOptionItemConfig item) {
        widgetConfig.setState(new BookingPaymentWidgetCtaState(2, 4, item));
        if (widgetsListener != null) {
            widgetsListener.updateWidget(widgetConfig);
        }
    }

    @Override
    public void setWidgetsListener(BookingManageView listener) {
        this.widgetsListener = listener;
    }

    @Override
    public LiveData<ApiResult<BcpPaymentNavigationData>> getNavigationData() {
        return navigationLiveData;
    }

    /** A pay CTA leads to the payment of the page's booking; without a booking the widget shows an error. */
    @Override
    public void onCtaClick(CTA cta, int ctaType) {
        if (cta == null) {
            return;
        }
        Booking booking = logger == null ? null : logger.booking;
        navigationLiveData.setValue(booking == null ? ApiResult.error(new ServerErrorModel()) : ApiResult.success(new BcpPaymentNavigationData(booking)));
        if (ctaType == 1 && logger != null) {
            logger.logPayNowPostpaidClicked();
        }
    }

    @Override
    public void trackEvent(String event, CTA cta, String tabCategory, Integer optionCount, String gaLabel, String paymentMode, String paymentCategory) {
        if (logger != null) {
            logger.logClickEvent(event, tabCategory, optionCount, paymentCategory != null ? paymentCategory : gaLabel, paymentMode);
        }
    }

    @Override
    public void logPayNow(String event, CTA cta, String tabCategory, Integer optionCount, String gaLabel, String paymentCategory, String paymentMode) {
        trackEvent(event, cta, tabCategory, optionCount, gaLabel, paymentMode, paymentCategory);
    }

    @Override
    public void logOfferTimer(String category, String action, String label) {
        if (logger != null) {
            logger.logEvent(category, action, label, null);
        }
    }

    @Override
    public void logEvent(String category, String action) {
        if (logger != null) {
            logger.logEvent(category, action, null, null);
        }
    }

    @Override
    public void onPaymentMode(Integer optionCount, String gaLabel, String paymentMode) {
        if (logger != null) {
            logger.logPaymentViewed(widgetConfig.getPosition(), optionCount, gaLabel, paymentMode);
        }
    }
}
