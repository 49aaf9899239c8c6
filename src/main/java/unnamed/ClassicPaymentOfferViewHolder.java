package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.my6.android.R;

/**
 * The offers row of the classic theme (R.layout.payment_page_offer_view): the container's title and
 * CTA, which opens the offers and is logged. Any other config hides the row.
 */
public final class ClassicPaymentOfferViewHolder extends PaymentPageViewHolder {
    private final TextView title;
    private final TextView cta;
    private final PaymentOffersNavigator.Listener offerListener;
    private final PaymentOfferTracker actionHandler;

    public ClassicPaymentOfferViewHolder(View view, PaymentTrackingListener tracker, PaymentOffersNavigator.Listener offerListener) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.cta = view.findViewById(R.id.cta);
        this.offerListener = offerListener;
        this.actionHandler = new PaymentOfferTracker(tracker);
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
        if (!(itemConfig instanceof PaymentOfferContainerConfig)) {
            itemView.setVisibility(View.GONE);
            return;
        }
        PaymentOfferContainerConfig config = (PaymentOfferContainerConfig) itemConfig;
        itemView.setVisibility(View.VISIBLE);
        title.setText(config.getTitle());
        cta.setText(config.getCtaAction() != null ? config.getCtaAction().getTitle() : null);
        cta.setOnClickListener(v -> {
            new PaymentOffersNavigator(config, offerListener).open();
            actionHandler.trackCtaClick();
        });
    }
}
