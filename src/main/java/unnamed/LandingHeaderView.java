package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.lormevan.consumer.search.city.model.SearchHeaderData;

/**
 * The search landing's header (LandingHeaderView, LandingHeaderViewV2): the search box, the city
 * row and the stay summary.
 */
public interface LandingHeaderView {
    void setLandingHeaderListener(LandingHeaderListener listener);

    void setSearchHint(SearchHeaderData.SearchContainer container);

    /** 1: the search box; 2: the city row. */
    void setHeaderMode(int mode);

    void setCityName(String cityName);

    void setSearchText(String searchText);

    void showSearchText(String searchText, String source);

    void onDateRoomSelection(SearchHeaderViewModel dateRoomData);

    void setListener(LifecycleOwner lifecycleOwner);

    String getActiveScreenName();

    void setHeaderVisibility(boolean visible, Boolean focus);
}
