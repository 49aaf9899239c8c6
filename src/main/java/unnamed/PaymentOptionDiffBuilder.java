package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lormevan.consumer.api.model.ComparableModel;

/** Builds the item callback that the payment lists diff with. */
public final class PaymentOptionDiffBuilder<T extends ComparableModel> {
    public <R extends T> DiffUtil.ItemCallback<R> build() {
        return new GenericDiffCallback<>();
    }
}
