package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds mystery_deal_listing's binding under. */
public class MysteryDealListingBindingImpl extends MysteryDealListingBinding {
    public MysteryDealListingBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
