package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.NetBankingBanksOptionView;

/** The net-banking row of the options list: shows the option; a tap is logged. */
public final class NetBankingViewHolder extends PaymentOptionViewHolder {
    private final NetBankingBanksOptionView view;
    private final PaymentTrackingListener tracker;

    public NetBankingViewHolder(NetBankingBanksOptionView view, StoredCardCallback listener, PaymentTrackingListener tracker) {
        super(view);
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard) {
        view.setOption(item);
        view.setOnClickListener(v -> {
            if (tracker != null) {
                tracker.trackEvent("Net Banking Clicked");
            }
        });
    }
}
