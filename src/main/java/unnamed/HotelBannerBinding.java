package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of R.layout.hotel_banner_view (HotelBannerView): a hotel category's image, title and subtitle. */
public abstract class HotelBannerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    protected HotelBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
