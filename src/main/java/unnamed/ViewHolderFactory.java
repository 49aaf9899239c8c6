/*
 * Creates an ItemViewHolder subtype for a given parent and view.
 */
package unnamed;

import android.view.View;

public interface ViewHolderFactory<T extends ItemViewHolder>{
    T createViewHolder(ItemViewParent parent, View view);
}
