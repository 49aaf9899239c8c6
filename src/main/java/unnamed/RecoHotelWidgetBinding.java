package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** View binding of R.layout.reco_hotel_widget: a row of hotels with its title, see-all, sponsored tag and offer logo. */
public final class RecoHotelWidgetBinding {
    public final View root;
    public final OyoTextView rhwTitle;
    public final OyoTextView recoHotelWidgetSeeAll;
    public final RecyclerView recoHotelWidgetRv;
    public final Group recoLoadingViews;
    public final IconImageTextView sponsoredLabel;
    public final UrlImageView imgCashbackSponser;

    public RecoHotelWidgetBinding(View root) {
        this.root = root;
        rhwTitle = root.findViewById(R.id.rhw_title);
        recoHotelWidgetSeeAll = root.findViewById(R.id.reco_hotel_widget_see_all);
        recoHotelWidgetRv = root.findViewById(R.id.reco_hotel_widget_rv);
        recoLoadingViews = root.findViewById(R.id.reco_loading_views);
        sponsoredLabel = root.findViewById(R.id.sponsored_label);
        imgCashbackSponser = root.findViewById(R.id.img_cashback_sponser);
    }
}
