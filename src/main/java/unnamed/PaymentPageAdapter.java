/*
 * Renders the payment page as a list of item configs and picks a row kind from each item's widget
 * id. ListAdapter compares submitted lists with the item callback built by
 * PaymentOptionDiffBuilder. getItemViewType returns the widget id, onCreateViewHolder maps that id
 * to a layout and a holder class, and both bind paths hand the item to the holder's bindItem.
 * Listener fields are passed to holders when the holders are created, so the setters must run
 * before the RecyclerView creates rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.my6.android.R;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.view.PayLaterOptionContainerView;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPageAdapter extends ListAdapter<PaymentPageItemConfig, PaymentPageViewHolder> {

    public PaymentTrackingListener listener;
    public StoredCardCallback actionListener;
    /**
     * Read once per adapter, so switching the theme later does not change which offer or booking
     * layouts this adapter inflates.
     */
    public final boolean newThemeEnabled = VersionConfigManager.getInstance().isNewThemeEnabled();
    public WizardCallback wizardCallback;
    public PaymentOptionCallback payLaterListener;

    public PaymentPageAdapter() {
        // Any change payloads that this item callback produces for an item arrive in the
        // three-argument onBindViewHolder.
        super(new PaymentOptionDiffBuilder<PaymentPageItemConfig>().build());
    }

    @Override
    public void onBindViewHolder(PaymentPageViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no first payload, super routes to the two-argument onBindViewHolder for a full
        // bind; otherwise only payloads.get(0) goes to bindItem and any later payloads are not
        // passed on.
        if (!AppUtils.hasIndex(payloads, 0))
            super.onBindViewHolder(holder, position, payloads);
        else {
            PaymentPageItemConfig item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            holder.bindItem(item, payloads.get(0));
        }
    }

    @Override
    public PaymentPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(parent, "parent");
        PaymentPageViewHolder holder;
        // The cases match widget ids from getItemViewType. The default label sits before case
        // 1011, but Java matches labels regardless of their order, so 1011 still reaches its own
        // branch and only unlisted ids fall through to PaymentOptionsViewHolder.
        switch (viewType) {
            case 1002:
                // Offer rows choose between two layouts and two holder classes by the theme flag
                // read at construction.
                if (newThemeEnabled) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_page_offer_view_new_theme, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    holder = new PaymentOfferViewHolder(view, listener, actionListener);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_page_offer_view, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    holder = new ClassicPaymentOfferViewHolder(view, listener, actionListener);
                }
                break;
            case 1003:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_wizard_info_container, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = new WizardInfoViewHolder(view, wizardCallback);
                break;
            case 1010:
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The pay later row is a view built in code rather than inflated from a layout
                // resource.
                PayLaterOptionContainerView payLaterView = new PayLaterOptionContainerView(context, null, 0, 6, null);
                holder = new PayLaterViewHolder(payLaterView, payLaterListener, listener);
                break;
            case 1012:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_guest_info, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = new GuestInfoViewHolder(view, actionListener, listener);
                break;
            case 10001:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_booking_info_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = new BookingInfoViewHolder(view, actionListener, listener);
                break;
            case 1007:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_page_footer_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = new PaymentFooterViewHolder(view);
                break;
            case 1009:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_page_option_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Uses the same layout as the default branch but a different holder class.
                holder = new AlternatePaymentOptionViewHolder(view, actionListener, payLaterListener, listener);
                break;
            case 1008:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_page_option_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                holder = new PaymentOptionsViewHolder(view, actionListener, payLaterListener, listener);
                break;
            case 1011:
                // Booking info rows for widget 1011 also switch layout and holder class on the
                // theme flag.
                if (newThemeEnabled) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_booking_info_view_new_theme, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    holder = new NewThemeBookingInfoViewHolder(view, actionListener, listener);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_new_booking_info_view, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    holder = new NewBookingInfoViewHolder(view, actionListener, listener);
                }
                break;
        }
        return holder;
    }

    public final void setActionListener(StoredCardCallback actionListener) {
        // The same object also serves as the wizard callback, which compiles only because
        // StoredCardCallback is assignable to WizardCallback; wizard rows created earlier keep the
        // callback they were given.
        this.actionListener = actionListener;
        this.wizardCallback = actionListener;
    }

    @Override
    public void onBindViewHolder(PaymentPageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentPageItemConfig item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bindItem(item);
    }

    public final void setPayLaterListener(PaymentOptionCallback payLaterListener) {
        this.payLaterListener = payLaterListener;
    }

    public final void setListener(PaymentTrackingListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        PaymentPageItemConfig item = getItem(position);
        // A null item passes null to BooleanUtils.orZero instead of a widget id.
        return BooleanUtils.orZero(item != null ? Integer.valueOf(item.getWidgetId()) : null);
    }
}
