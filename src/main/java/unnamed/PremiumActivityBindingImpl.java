package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.premium_activity: a bound layout whose views and variables no built code reads yet. */
public class PremiumActivityBindingImpl extends LayoutOnlyBinding {
    public PremiumActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
