package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_checkout_experience: a bound layout whose views and variables no built code reads yet. */
public class FragmentCheckoutExperienceBinding extends LayoutOnlyBinding {
    public FragmentCheckoutExperienceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
