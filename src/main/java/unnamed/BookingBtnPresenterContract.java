package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/** The booking button's presenter as the button and the page call it. */
public interface BookingBtnPresenterContract {
    void setView(BookingBtnView view);

    void onScreenResumed();

    void registerPaymentObserver(boolean shouldRegister, EventObserver<PaymentOptionItemConfig> payModeUpdateObserver);

    /** While true, the button's CTA clicks are dropped. */
    void setVisibility(boolean isVisible);

    void onWidgetConfigured(OyoWidgetConfig widgetConfig);

    void sendEventForAnalytics(String category, String action, String label);

    void onPaymentFlowCompleted();

    String getBookingSource();

    void stop();
}
