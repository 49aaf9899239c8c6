package unnamed;

import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.view.PayLaterOptionContainerView;

/**
 * The pay-later row: shows the pay-later options; a chosen option's type goes to the page's event
 * manager as a single-click option (event 1), and the choice is logged.
 */
public final class PayLaterViewHolder extends PaymentPageViewHolder {
    private final PayLaterOptionContainerView containerView;

    public PayLaterViewHolder(PayLaterOptionContainerView containerView, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
        super(containerView);
        this.containerView = containerView;
        containerView.setOptionSelectedListener(option -> {
            if (eventManager != null && option.getType() != null) {
                eventManager.dispatch(1, option.getType());
            }
            if (tracker != null) {
                tracker.trackEvent("Pay Later Option Selected");
            }
        });
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
        if (itemConfig instanceof PayLaterContainerWidgetConfig) {
            containerView.setData((PayLaterContainerWidgetConfig) itemConfig);
        }
    }
}
