package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_sp1_deal_city's binding under. */
public class ViewSp1DealCityBindingImpl extends ViewSp1DealCityBinding {
    public ViewSp1DealCityBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
