/*
 * RecyclerView list adapter for payment options. Each item's type number is used as its view type,
 * and onCreateViewHolder maps that number to a holder wrapping a matching option view. Holders
 * receive the callbacks and tracking listener that the adapter holds at the moment they are
 * created, so the setters must run before rows are created for holders to get non-null values. On
 * binding, each holder is also told whether the next row is an add-card option.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.AddCardPaymentOptionView;
import com.lormevan.consumer.payament.v2.view.AddCardPaymentOptionViewRedTheme;
import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;
import com.lormevan.consumer.payament.v2.view.NetBankingBanksOptionView;
import com.lormevan.consumer.payament.v2.view.StoredCardOptionViewNewTheme;
import com.lormevan.consumer.payament.v2.view.adapters.CorporateAccountOptionView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionAdapter extends ListAdapter<PaymentOptionItemConfig, PaymentOptionViewHolder> {
    public PaymentOptionCallback callback;
    public final boolean newThemeEnabled = VersionConfigManager.getInstance().isNewThemeEnabled();
    public StoredCardCallback storedCardCallback;
    public PaymentTrackingListener trackingListener;
    public boolean useRedTheme;

    public PaymentOptionAdapter() {
        // Item diffing comes from the built callback, which ListAdapter uses to compare the old
        // list with the new one.
        super(new PaymentOptionDiffBuilder<>().build());
    }

    @Override
    public PaymentOptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 2005, 2006 and 2009, and any unknown number, fall back to the generic option view;
        // where the default label sits among the cases does not change which case matches.
        switch (i) {
            case 2001:
                return new GenericPaymentViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            case 2002:
                return new StoredCardViewHolder(new StoredCardOptionViewNewTheme(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback, this.trackingListener);
            case 2003:
                // The theme flag is read only when a holder is created, so changing it later
                // affects only new holders.
                if (this.useRedTheme) {
                    return new AddCardRedThemeViewHolder(new AddCardPaymentOptionViewRedTheme(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback, this.trackingListener);
                }
                return new AddCardViewHolder(new AddCardPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback, this.trackingListener);
            case 2004:
                // The net-banking holder gets no payment callback, only the stored-card callback
                // and the tracking listener.
                return new NetBankingViewHolder(new NetBankingBanksOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.trackingListener);
            case 2005:
                return new FallbackPaymentViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            default:
                return new FallbackPaymentViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            case 2007:
                return new WalletViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            case 2008:
                return new UpiViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            case 2010:
                return new PayLaterOptionRowViewHolder(new GenericPaymentOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback);
            case 2011:
                return new CorporateAccountViewHolder(new CorporateAccountOptionView(viewGroup.getContext(), null, 0, 6, null), this.storedCardCallback, this.callback, this.trackingListener);
        }
    }

    // True unless the following item exists and is an add-card option (type 2003).
    public final boolean isNotFollowedByAddCard(int i) {
        // Example: with three items, binding position 2 checks index 3, which is absent, so the
        // result is true; if item 1 has type 2003, position 0 gives false.
        List<PaymentOptionItemConfig> collection = getCurrentList();
        int i2 = i + 1;
        if (!AppUtils.hasIndex(collection, i2) || getItem(i2).getTypeInt() != 2003) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(PaymentOptionViewHolder paymentOptionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(paymentOptionViewHolder, "holder");
        PaymentOptionItemConfig item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        paymentOptionViewHolder.bind(item, isNotFollowedByAddCard(i));
    }

    @Override
    public int getItemViewType(int i) {
        // The type number must be one of those handled in onCreateViewHolder to get a specific
        // holder.
        return getItem(i).getTypeInt();
    }

    public final void submitItems(java.util.List<PaymentOptionItemConfig> items) {
        // ListAdapter diffs the new list against the current one off the main thread and then
        // dispatches the updates, so the change does not show immediately.
        submitList(items);
    }

    public final void setStoredCardCallback(StoredCardCallback bookingFlowCardAndNetbankingCallback) {
        // Only the adapter field changes, and holders already created keep the callback they were
        // given.
        this.storedCardCallback = bookingFlowCardAndNetbankingCallback;
    }

    public final void setPaymentCallback(PaymentOptionCallback paymentOptionCallback) {
        this.callback = paymentOptionCallback;
    }

    public final void setUseRedTheme(boolean z) {
        this.useRedTheme = z;
    }

    public final void setTrackingListener(PaymentTrackingListener paymentTrackingListener) {
        this.trackingListener = paymentTrackingListener;
    }
}
