/*
 * Data binding for a layout with a list, a title, a subtitle and an action button. It has no bound
 * variables, so executing bindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class ListWithButtonBinding extends ListWithButtonBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags;

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ListWithButtonBinding(DataBindingComponent component, View[] root) {
    // Maps the root views to four child views held in a bindings array, with no included layouts
    // and no id table.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  public ListWithButtonBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Array slots are 0 for the title, 1 for the subtitle, 2 for the list and 3 for the button.
    super(bindingComponent, root[0], 0, (RecyclerView) bindings[2], (OyoTextView) bindings[1], (OyoTextView) bindings[0], (OyoButtonView) bindings[3]);
    this.mDirtyFlags = -1;
    this.itemList.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // After the view tags are cleared, invalidateAll marks the binding dirty and requests the
    // first binding pass.
    invalidateAll();
  }
}
