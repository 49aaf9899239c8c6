package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.locale_list_item_view2: a bound layout whose views and variables no built code reads yet. */
public class LocaleListItemView2Binding extends LayoutOnlyBinding {
    public LocaleListItemView2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
