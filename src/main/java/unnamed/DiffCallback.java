package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** Diffs list items by equality: an item that equals the shown one keeps its row. */
public class DiffCallback<T> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
