package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.country_language_switcher2: a bound layout whose views and variables no built code reads yet. */
public class CountryLanguageSwitcher2Binding extends LayoutOnlyBinding {
    public CountryLanguageSwitcher2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
