package unnamed;

import com.lormevan.consumer.search.v1.DateRoomSelectionViewV1;

/** What the search landing's header reports: a query typed, the query cleared, back. */
public interface LandingHeaderListener {
    void onSearch(String text, boolean search, String source);

    DateRoomSelectionViewV1.Listener getDateRoomListener();

    void onClose();

    void onRefresh();
}
