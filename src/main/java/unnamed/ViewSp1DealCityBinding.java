package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_sp1_deal_city: a bound layout whose views and variables no built code reads yet. */
public class ViewSp1DealCityBinding extends LayoutOnlyBinding {
    public ViewSp1DealCityBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
