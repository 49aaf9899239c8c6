package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_oyocash_details: a bound layout whose views and variables no built code reads yet. */
public class FragmentOyocashDetailsBinding extends LayoutOnlyBinding {
    public FragmentOyocashDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
