package unnamed;

import android.view.View;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/** The guest info row of the payment page (R.layout.payment_guest_info). */
public final class GuestInfoViewHolder extends PaymentPageViewHolder {
    public GuestInfoViewHolder(View view, StoredCardCallback actionListener, PaymentTrackingListener tracker) {
        super(view);
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
    }
}
