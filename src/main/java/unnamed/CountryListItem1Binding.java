package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.country_list_item1: a bound layout whose views and variables no built code reads yet. */
public class CountryListItem1Binding extends LayoutOnlyBinding {
    public CountryListItem1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
