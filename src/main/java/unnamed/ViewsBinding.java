/*
 * Data binding for a layout inflated with several root views. It maps an icon, two URL images, a
 * container, a title, a subtitle and a top space into slots of one array. Slots 0 to 3 are views
 * found by their binding tags, whose tags are then cleared; slots 4 to 6 come from viewsWithIds.
 * No variables are observed, so binding only clears a dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.razorpay.R;

public class ViewsBinding extends ViewsLayoutBinding {

    // Includes
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Views
    public static final SparseIntArray viewsWithIds;
    public final OyoLinearLayout container;
    // Values
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // The title id comes from a different R class than the other two. Each slot number must
        // match a cast in the full constructor: for example, slot 6 is read as the Space.
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(com.my6.android.R.id.subtitle, 5);
        viewsWithIds.put(com.my6.android.R.id.space_top, 6);
    }

    public ViewsBinding(DataBindingComponent bindingComponent, View[] root) {
        // Seven slots: four tagged views and three id-mapped ones; root[0] becomes the binding's
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewsBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (OyoSmartIconImageView) bindings[3]
                , (UrlImageView) bindings[2]
                , (UrlImageView) bindings[0]
                , (Space) bindings[6]
                , (OyoTextView) bindings[5]
                , (OyoTextView) bindings[4]
        );

        // Only the tagged views have their tags cleared; the id-mapped title, subtitle and space
        // keep theirs.
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.rootImageView.setTag(null);
        // Slot 1 is kept here as the container rather than passed to the parent.
        this.container = (OyoLinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
