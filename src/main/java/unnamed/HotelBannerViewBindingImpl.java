package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_banner_view's binding under. */
public class HotelBannerViewBindingImpl extends HotelBannerViewBinding {
    public HotelBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
