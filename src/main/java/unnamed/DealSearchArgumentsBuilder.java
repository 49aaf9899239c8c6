package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/**
 * The deal search page's arguments (read by DealSearchArgs) from the search screen's intent: a
 * deal given whole (search type 2), else a deal id (type 1), and the search that the deals apply to.
 */
public class DealSearchArgumentsBuilder {

    public Bundle build(Intent request, String progressDetails) {
        Bundle args = new Bundle();
        SearchResultInitData searchData = SearchIntentParser.INSTANCE.getSearchResultInitData(request);
        HomePageItem deal = searchData != null ? searchData.getHomePageItem() : null;
        String dealId = request.getStringExtra("deal_id");
        if (deal != null) {
            args.putInt(DealSearchArgs.SEARCH_TYPE, 2);
            args.putParcelable(DealSearchArgs.HOME_PAGE_ITEM, deal);
        } else if (dealId != null) {
            args.putInt(DealSearchArgs.SEARCH_TYPE, 1);
            args.putString(DealSearchArgs.SEARCH_ID, dealId);
        }
        args.putString(DealSearchArgs.TAG, request.getStringExtra("deal_tag"));
        args.putString(DealSearchArgs.SESSION_ID, request.getStringExtra("booking_source"));
        args.putString(DealSearchArgs.PROGRESS_DETAILS, progressDetails);
        // Without a search of its own, the page searches the default stay.
        args.putParcelable("search_data", searchData != null ? searchData : new SearchResultInitData.Builder().build());
        return args;
    }
}
