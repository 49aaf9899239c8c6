package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;

/** Binding of R.layout.activity_offer_zone: the fragment's container over the bottom bar. */
public class ActivityOfferZoneBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout offerZoneRoot;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout fragmentContainer;
    public final OyoBottomNavigationView offerZoneView;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the children follow.
        VIEW_IDS.put(R.id.coordinator_layout, 1);
        VIEW_IDS.put(R.id.fragment_container, 2);
        VIEW_IDS.put(R.id.offer_zone_view, 3);
    }

    public ActivityOfferZoneBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public ActivityOfferZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.offerZoneRoot = (LinearLayout) bindings[0];
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.offerZoneView = (OyoBottomNavigationView) bindings[3];
        this.dirtyFlags = -1L;
        this.offerZoneRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
