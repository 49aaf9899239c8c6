package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.CategoryOneLinerView;
import com.lormevan.consumer.search.results.listing.v2.views.HotelBannerView;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.search.results.listing.v2.views.MysteryDealView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;

/** The views of the layout that SearchResultsHotelListingItemBinding binds (SearchResultsHotelView). */
public abstract class SearchResultsHotelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShortListIconView shortlistIcon;
    public final FrameLayout soldOutContainer;
    public final TextView soldOutLabel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView categoryView;
    public final HotelBannerView categoryLabel;
    public final LinearLayout badgesContainer;
    public final IconImageTextView distanceView;
    public final LinearLayout hotelTagsContainer;
    public final LinearLayout extraInfoContainer;
    public final CategoryOneLinerView oneLinerView;
    public final MysteryDealView mysteryDealView;
    public final IconImageTextView sponsoredLabel;
    public final HotelPriceView pricingView;
    public final TextView changeCtaView;

    protected SearchResultsHotelBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            ShortListIconView shortlistIcon, FrameLayout soldOutContainer, TextView soldOutLabel, TextView titleView,
            TextView subtitleView, TextView categoryView, HotelBannerView categoryLabel, LinearLayout badgesContainer,
            IconImageTextView distanceView, LinearLayout hotelTagsContainer, LinearLayout extraInfoContainer,
            CategoryOneLinerView oneLinerView, MysteryDealView mysteryDealView, IconImageTextView sponsoredLabel,
            HotelPriceView pricingView, TextView changeCtaView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shortlistIcon = shortlistIcon;
        this.soldOutContainer = soldOutContainer;
        this.soldOutLabel = soldOutLabel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.categoryView = categoryView;
        this.categoryLabel = categoryLabel;
        this.badgesContainer = badgesContainer;
        this.distanceView = distanceView;
        this.hotelTagsContainer = hotelTagsContainer;
        this.extraInfoContainer = extraInfoContainer;
        this.oneLinerView = oneLinerView;
        this.mysteryDealView = mysteryDealView;
        this.sponsoredLabel = sponsoredLabel;
        this.pricingView = pricingView;
        this.changeCtaView = changeCtaView;
    }

    public static SearchResultsHotelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.search_results_hotel_listing_item, parent, attachToParent, null);
    }
}
