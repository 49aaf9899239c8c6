package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_country_selection2: a bound layout whose views and variables no built code reads yet. */
public class FragmentCountrySelection2Binding extends LayoutOnlyBinding {
    public FragmentCountrySelection2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
