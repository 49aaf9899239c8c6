package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_country_lang_selection: a bound layout whose views and variables no built code reads yet. */
public class ActivityCountryLangSelectionBinding extends LayoutOnlyBinding {
    public ActivityCountryLangSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
