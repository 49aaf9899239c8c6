/*
 * Binds a layout of twelve views, among them a MapView, a ScrollView and a close view. The layout
 * has no bound variables, so this class only locates views and tracks one dirty flag. The first
 * constructor maps views by id through sViewsWithIds. The second casts them into the parent
 * binding, keeps the root and requests a rebind. executeBindings just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.my6.android.R;
import com.lormevan.consumer.ui.view.DotsView;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class DirectionsBinding extends DirectionsLayoutBinding {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is not listed and is read as the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notch, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.close_dialog, 3);
        sViewsWithIds.put(R.id.map_fragment, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.view_on_map, 6);
        sViewsWithIds.put(R.id.map_view_container, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.directions_item_container, 9);
        sViewsWithIds.put(R.id.connector, 10);
        sViewsWithIds.put(R.id.items_container, 11);
    }

    public DirectionsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DirectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers above; for example, slot 5 must be the MapView and
        // slot 3 close_dialog. Changing one side alone makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (OyoSmartIconImageView) bindings[3], (SimpleIconView) bindings[10], (OyoTextView) bindings[2], (ScrollView) bindings[9], (DotsView) bindings[8], (LinearLayout) bindings[11], (OyoFrameLayout) bindings[4], (MapView) bindings[5], (OyoLinearLayout) bindings[7], (UrlImageView) bindings[1], (OyoTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only clears the flag that invalidateAll set, so
            // hasPendingBindings stays false until the next invalidate.
            this.mDirtyFlags = 0;
        }
    }
}
