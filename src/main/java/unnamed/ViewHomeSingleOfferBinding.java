package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

/** View binding of R.layout.view_home_single_offer: the loaded offer hotel and its shimmer. */
public final class ViewHomeSingleOfferBinding {
    public final View rootView;
    public final SingleOfferHotelBinding saasLoadedHotelWidgetView;
    public final View shimmerView;

    public ViewHomeSingleOfferBinding(View rootView) {
        this.rootView = rootView;
        saasLoadedHotelWidgetView = new SingleOfferHotelBinding(rootView.findViewById(R.id.saas_loaded_hotel_widget_view));
        shimmerView = rootView.findViewById(R.id.shimmer_view);
    }

    public static ViewHomeSingleOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_home_single_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewHomeSingleOfferBinding(root);
    }
}
