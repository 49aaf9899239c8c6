package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.language_switcher2: a bound layout whose views and variables no built code reads yet. */
public class LanguageSwitcher2Binding extends LayoutOnlyBinding {
    public LanguageSwitcher2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
