package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.country_language_switcher: a bound layout whose views and variables no built code reads yet. */
public class CountryLanguageSwitcherBinding extends LayoutOnlyBinding {
    public CountryLanguageSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
