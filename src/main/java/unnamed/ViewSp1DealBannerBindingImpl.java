package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_sp1_deal_banner's binding under. */
public class ViewSp1DealBannerBindingImpl extends ViewSp1DealBannerBinding {
    public ViewSp1DealBannerBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
