package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout whose only bound view is its FrameLayout root (FrameLayoutBinding). */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
