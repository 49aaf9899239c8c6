package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offers_list_widget_view: a bound layout whose views and variables no built code reads yet. */
public class OffersListWidgetViewBindingImpl extends LayoutOnlyBinding {
    public OffersListWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
