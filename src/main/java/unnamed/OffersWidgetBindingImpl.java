package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offers_widget: a bound layout whose views and variables no built code reads yet. */
public class OffersWidgetBindingImpl extends LayoutOnlyBinding {
    public OffersWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
