package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.country_list_item: a bound layout whose views and variables no built code reads yet. */
public class CountryListItemBinding extends LayoutOnlyBinding {
    public CountryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
