package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_banner_view: a bound layout whose views and variables no built code reads yet. */
public class HotelBannerViewBinding extends LayoutOnlyBinding {
    public HotelBannerViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
