package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_bcp_progress_shimmer: a bound layout whose views and variables no built code reads yet. */
public class LayoutBcpProgressShimmerBinding extends LayoutOnlyBinding {
    public LayoutBcpProgressShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
