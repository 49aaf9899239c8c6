package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.shimmer_oyo_premium_content: a bound layout whose views and variables no built code reads yet. */
public class ShimmerOyoPremiumContentBinding extends LayoutOnlyBinding {
    public ShimmerOyoPremiumContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
