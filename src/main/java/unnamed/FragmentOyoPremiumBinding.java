package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

/**
 * Binding of fragment_oyo_premium: the motion layout root, the widget list, the header's search
 * bar, video and placeholder (plain included layouts) and the list shimmer (a bound include). It
 * has no variables, so a pending rebind has nothing of its own to apply.
 */
public class FragmentOyoPremiumBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final PremiumHeaderBinding header;
    public final PremiumHeaderBackgroundBinding headerBackground;
    public final PremiumHeaderPlaceholderBinding headerPlaceholder;
    public final ShimmerOyoPremiumBinding listShimmer;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"shimmer_oyo_premium"}, new int[]{5}, new int[]{R.layout.shimmer_oyo_premium});
        VIEW_IDS.put(R.id.recycler_view, 1);
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.header_background, 3);
        VIEW_IDS.put(R.id.header_placeholder, 4);
    }

    public FragmentOyoPremiumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public FragmentOyoPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.motionLayout = (MotionLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.header = PremiumHeaderBinding.bind((View) bindings[2]);
        this.headerBackground = PremiumHeaderBackgroundBinding.bind((View) bindings[3]);
        this.headerPlaceholder = PremiumHeaderPlaceholderBinding.bind((View) bindings[4]);
        this.listShimmer = (ShimmerOyoPremiumBinding) bindings[5];
        this.dirtyFlags = -1L;
        this.motionLayout.setTag(null);
        setContainedBinding(this.listShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.listShimmer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.listShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.listShimmer.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
