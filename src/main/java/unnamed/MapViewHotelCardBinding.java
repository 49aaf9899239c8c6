package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.HomeHotelRatingView;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;

/** Binding of R.layout.map_view_hotel_card: the map's hotel card (new theme). */
public final class MapViewHotelCardBinding extends LayoutOnlyBinding {
    public final OyoCardView content;
    public final UrlImageView hotelImage;
    public final TextView hotelTitle;
    public final TextView hotelSubtitle;
    public final HomeHotelRatingView hotelRating;
    public final TextView hotelPrice;
    public final TextView hotelPriceOriginal;
    public final TextView hotelDiscountPrice;
    public final TextView soldOutText;
    public final TextView taxTitle;
    public final ShortListIconView shortlistButton;

    public MapViewHotelCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        content = root.findViewById(R.id.content);
        hotelImage = root.findViewById(R.id.hotel_image);
        hotelTitle = root.findViewById(R.id.hotel_title);
        hotelSubtitle = root.findViewById(R.id.hotel_subtitle);
        hotelRating = root.findViewById(R.id.hotel_rating);
        hotelPrice = root.findViewById(R.id.hotel_price);
        hotelPriceOriginal = root.findViewById(R.id.hotel_price_original);
        hotelDiscountPrice = root.findViewById(R.id.hotel_discount_price);
        soldOutText = root.findViewById(R.id.sold_out_text);
        taxTitle = root.findViewById(R.id.tax_title);
        shortlistButton = root.findViewById(R.id.shortlist_button);
        setRootTag(root);
    }

    public static MapViewHotelCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.map_view_hotel_card, parent, attachToParent, null);
    }
}
