package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of R.layout.fragment_bottom_sheet, a merge layout: the sheet and the frame that holds its fragment. */
public class FragmentBottomSheetBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout bottomSheet;
    public final FrameLayout fragmentContainer;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.bottom_sheet, 1);
        VIEW_IDS.put(R.id.fragment_container, 2);
    }

    public FragmentBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, INCLUDES, VIEW_IDS));
    }

    public FragmentBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.bottomSheet = (FrameLayout) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.dirtyFlags = -1L;
        setRootTag(roots);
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
