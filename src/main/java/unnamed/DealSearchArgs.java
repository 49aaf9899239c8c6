package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.HomePageItem;

/**
 * The deal search page's arguments (built by DealSearchArgumentsBuilder): what to search deals by
 * (search type 1 a deal id, 2 a deal given whole, 3 a city's deals), and the session's texts.
 */
public class DealSearchArgs {

    public static final String SEARCH_TYPE = "deal_search_type";
    public static final String SEARCH_ID = "deal_search_id";
    public static final String HOME_PAGE_ITEM = "home_page_item";
    public static final String CITY = "city";
    public static final String TAG = "deal_tag";
    public static final String SESSION_ID = "session_id";
    public static final String PROGRESS_DETAILS = "progress_details";

    private final Bundle args;

    public DealSearchArgs(Bundle args) {
        this.args = args;
    }

    public int getSearchType() {
        return args.getInt(SEARCH_TYPE);
    }

    public String getSearchId() {
        return args.getString(SEARCH_ID);
    }

    public HomePageItem getHomePageItem() {
        return args.getParcelable(HOME_PAGE_ITEM);
    }

    public City getCity() {
        return args.getParcelable(CITY);
    }

    public String getTag() {
        return args.getString(TAG);
    }

    public String getSessionId() {
        return args.getString(SESSION_ID);
    }

    /** The text that the progress view shows while the deal loads. */
    public String getProgressDetails() {
        return args.getString(PROGRESS_DETAILS);
    }
}
