package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_offer_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HomeOfferWidgetViewBinding extends LayoutOnlyBinding {
    public HomeOfferWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
