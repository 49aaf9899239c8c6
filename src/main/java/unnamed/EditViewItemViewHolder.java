/*
 * Holds one row of an edit list. bind writes the item's text into the row, and a click on that
 * text reports the row's adapter position to the callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextView;
import kotlin.jvm.internal.Intrinsics;

public final class EditViewItemViewHolder extends RecyclerView.ViewHolder {

  public final EditViewItemBinding binding;
  public final EditItemCallback callback;

  public EditViewItemViewHolder(EditViewItemBinding binding, EditItemCallback callback) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.binding = binding;
    this.callback = callback;
    EditViewItemViewHolder holder = this;
    // The holder is captured so that the static click handler can reach this instance.
    binding.itemText.setOnClickListener(view -> onItemClick(holder, view));
  }

  public static final void onItemClick(EditViewItemViewHolder holder, View view) {
    Intrinsics.checkNotNullParameter(holder, "this$0");
    // A position of -1 or below means the holder is not bound to an adapter position, for example
    // while it is being removed, so the click is dropped.
    if (-1 >= holder.getBindingAdapterPosition()) {
      return;
    }
    holder.callback.onItemClicked(holder.getBindingAdapterPosition());
  }

  public final void bind(EditViewItemTextView item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.itemText.setText(item.getText());
  }

}
