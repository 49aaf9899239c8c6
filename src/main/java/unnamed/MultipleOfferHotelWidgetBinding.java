package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

/** View binding of R.layout.multiple_offer_hotel_widget: the loaded row of offer hotels and its shimmer. */
public final class MultipleOfferHotelWidgetBinding {
    public final View rootView;
    public final RecoHotelWidgetBinding saasLoadedHotelWidgetView;
    public final View shimmerRecoHotelsContainer;

    public MultipleOfferHotelWidgetBinding(View rootView) {
        this.rootView = rootView;
        saasLoadedHotelWidgetView = new RecoHotelWidgetBinding(rootView.findViewById(R.id.saas_loaded_hotel_widget_view));
        shimmerRecoHotelsContainer = rootView.findViewById(R.id.shimmer_reco_hotels_container);
    }

    public static MultipleOfferHotelWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multiple_offer_hotel_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MultipleOfferHotelWidgetBinding(root);
    }
}
