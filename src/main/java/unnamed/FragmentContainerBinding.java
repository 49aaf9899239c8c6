package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends DataBindingBase {
    public long dirtyFlags;
    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentContainerBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean H(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void m() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        L();
    }

    public FragmentContainerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.fragmentContainer.setTag(null);
        S(root);
        x();
    }
}
