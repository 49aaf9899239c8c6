package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * A row of the payment page list: binds a whole widget config, or only the part that a diff payload
 * (the widget's DiffableChange) carries.
 */
public abstract class PaymentPageViewHolder extends RecyclerView.ViewHolder {

    public PaymentPageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(PaymentPageItemConfig itemConfig);

    /** A partial update rebinds the whole item unless the row knows its payload. */
    public void bindItem(PaymentPageItemConfig itemConfig, Object payload) {
        bindItem(itemConfig);
    }
}
