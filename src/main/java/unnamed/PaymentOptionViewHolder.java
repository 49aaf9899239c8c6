package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/** Base of the rows of a payment options list (PaymentOptionAdapter): each binds one option. */
public abstract class PaymentOptionViewHolder extends RecyclerView.ViewHolder {

    public PaymentOptionViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds the option; the flag is false when the next row is an add-card option. */
    public abstract void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard);

    /** A tap on a single-click option hands its id to the page's event manager (event 1). */
    protected static void pick(PaymentOptionCallback eventManager, PaymentOptionItemConfig item) {
        if (eventManager != null && item.isSingleClick()) {
            eventManager.dispatch(1, item.getUniqueIdentifierIndex());
        }
    }

    /** A tap on the row picks the option and is logged under the event. */
    protected static void pickOnTap(View row, PaymentOptionItemConfig item, PaymentOptionCallback eventManager,
            PaymentTrackingListener tracker, String event) {
        row.setOnClickListener(v -> {
            pick(eventManager, item);
            if (tracker != null) {
                tracker.trackEvent(event);
            }
        });
    }

    /** Shows the option's name (or its mode's) as the row's title. */
    protected static void showTitle(TextView title, PaymentOptionItemConfig item) {
        String name = item.getDisplayName();
        title.setText(name != null ? name : item.getModeName());
    }
}
