package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

/**
 * Binding of R.layout.search_results_hotel_listing_item: a hotel card of the search results. The
 * card's own views come before the nested views that reuse their ids (title_view...), so each
 * lookup finds the card's.
 */
public class SearchResultsHotelListingItemBinding extends SearchResultsHotelBinding {
    public SearchResultsHotelListingItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0, roots[0].findViewById(R.id.recycler_view), roots[0].findViewById(R.id.shortlist_icon),
                roots[0].findViewById(R.id.sold_out_container), roots[0].findViewById(R.id.sold_out_label),
                roots[0].findViewById(R.id.title_view), roots[0].findViewById(R.id.subtitle_view),
                roots[0].findViewById(R.id.category_view), roots[0].findViewById(R.id.category_label),
                roots[0].findViewById(R.id.badges_container), roots[0].findViewById(R.id.distance_view),
                roots[0].findViewById(R.id.hotel_tags_container), roots[0].findViewById(R.id.extra_info_container),
                roots[0].findViewById(R.id.one_liner_view), roots[0].findViewById(R.id.mystery_deal_view),
                roots[0].findViewById(R.id.sponsored_label), roots[0].findViewById(R.id.pricing_view),
                roots[0].findViewById(R.id.change_cta_view));
        setRootTag(roots);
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
