package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.faq_shimmer: a bound layout whose views and variables no built code reads yet. */
public class FaqShimmerBinding extends LayoutOnlyBinding {
    public FaqShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
