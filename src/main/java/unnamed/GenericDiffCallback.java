package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lormevan.consumer.api.model.ComparableModel;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs list items by their key (same class and key: the same item) and by equals (same contents).
 * A changed payment page widget hands on what changed (its DiffableChange) as the payload.
 */
public class GenericDiffCallback<T extends ComparableModel> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.getClass() == newItem.getClass() && Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(T oldItem, T newItem) {
        if (newItem instanceof PaymentPageItemConfig) {
            return ((PaymentPageItemConfig) newItem).getDiffableChangeInConfig((PaymentPageItemConfig) oldItem);
        }
        return null;
    }
}
