package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.HotelBannerView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;

/** Binding of R.layout.search_map_hotel_item: the map's hotel card (old theme); no variables. */
public class SearchMapHotelItemBinding extends ViewDataBinding {
    public final UrlImageView hotelImage;
    public final HotelBannerView categoryView;
    public final TextView hotelName;
    public final IconTextView hotelDistance;
    public final LinearLayout hotelTagsContainer;
    public final HotelPriceView pricingView;
    public final ShortListIconView iconSavedHotel;

    public SearchMapHotelItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hotelImage = root.findViewById(R.id.hotel_image);
        categoryView = root.findViewById(R.id.category_view);
        hotelName = root.findViewById(R.id.hotel_name);
        hotelDistance = root.findViewById(R.id.hotel_distance);
        hotelTagsContainer = root.findViewById(R.id.hotel_tags_container);
        pricingView = root.findViewById(R.id.pricing_view);
        iconSavedHotel = root.findViewById(R.id.icon_saved_hotel);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
