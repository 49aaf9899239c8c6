package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.discover_shimmer_card_view: a bound layout whose views and variables no built code reads yet. */
public class DiscoverShimmerCardViewBinding extends LayoutOnlyBinding {
    public DiscoverShimmerCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
