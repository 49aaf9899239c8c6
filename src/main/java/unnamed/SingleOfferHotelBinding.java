package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.ui.view.HomeHotelRatingView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/**
 * View binding of R.layout.view_home_single_offer_loaded: one offer hotel with its title, images,
 * rating, prices and taxes, shortlist heart and tags.
 */
public final class SingleOfferHotelBinding {
    public final View root;
    public final OyoTextView recoHotelWidgetTitle;
    public final OyoTextView recoHotelWidgetSeeAll;
    public final RecyclerView recoHotelWidgetRv;
    public final View recoLoadingViews;
    public final IconImageTextView sponsoredLabel;
    public final UrlImageView imgCashbackSponser;
    public final OyoTextView hotelTitle;
    public final OyoTextView hotelSubtitle;
    public final HomeHotelRatingView hotelRating;
    public final View slotAvailableTag;
    public final OyoTextView hotelAvailPrice;
    public final OyoTextView hotelPriceActual;
    public final OyoTextView hotelDiscountPercentage;
    public final OyoTextView tvTaxes;
    public final ShortlistIconView shortlistButton;
    public final AppCompatImageView wizardTagImage;

    public SingleOfferHotelBinding(View root) {
        this.root = root;
        recoHotelWidgetTitle = root.findViewById(R.id.reco_hotel_widget_title);
        recoHotelWidgetSeeAll = root.findViewById(R.id.reco_hotel_widget_see_all);
        recoHotelWidgetRv = root.findViewById(R.id.reco_hotel_widget_rv);
        recoLoadingViews = root.findViewById(R.id.reco_loading_views);
        sponsoredLabel = root.findViewById(R.id.sponsored_label);
        imgCashbackSponser = root.findViewById(R.id.img_cashback_sponser);
        hotelTitle = root.findViewById(R.id.hotel_title);
        hotelSubtitle = root.findViewById(R.id.hotel_subtitle);
        hotelRating = root.findViewById(R.id.hotel_rating);
        slotAvailableTag = root.findViewById(R.id.slot_available_tag);
        hotelAvailPrice = root.findViewById(R.id.hotel_avail_price);
        hotelPriceActual = root.findViewById(R.id.hotel_price_actual);
        hotelDiscountPercentage = root.findViewById(R.id.hotel_discount_percentage);
        tvTaxes = root.findViewById(R.id.tv_taxes);
        shortlistButton = root.findViewById(R.id.shortlist_button);
        wizardTagImage = root.findViewById(R.id.wizard_tag_image);
    }
}
