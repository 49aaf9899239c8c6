package unnamed;

import android.view.View;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/** The footer of the payment page (R.layout.payment_page_footer_view): fixed content, nothing to bind. */
public final class PaymentFooterViewHolder extends PaymentPageViewHolder {
    public PaymentFooterViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
    }
}
