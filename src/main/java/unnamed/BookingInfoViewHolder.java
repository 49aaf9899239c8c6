package unnamed;

import android.view.View;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.my6.android.R;

/**
 * The booking info row of the payment page: its price breakup link opens the booking's price
 * breakup through the page's action listener, and is logged.
 */
public class BookingInfoViewHolder extends PaymentPageViewHolder {

    public BookingInfoViewHolder(View view, StoredCardCallback actionListener, PaymentTrackingListener tracker) {
        super(view);
        view.findViewById(R.id.price_breakup).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onPriceBreakupClicked();
            }
            if (tracker != null) {
                tracker.trackEvent("Price Breakup Clicked");
            }
        });
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
    }
}
