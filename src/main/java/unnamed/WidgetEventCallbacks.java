package unnamed;

import com.lormevan.consumer.api.model.Hotel;

import java.util.List;

/**
 * What the multi-tab hotels widget tells its presenter: taps, views, paging and loads of its tabs' rows. The row's
 * list events (HorizontalListListener, which WidgetEventPlugin hands on) come here under these names.
 */
public interface WidgetEventCallbacks extends HorizontalListListener {

    void onRefresh();

    void onRetry();

    void onPageChanged(int position);

    void onItemSelected(int position);

    void onScrolled(int dx, int dy);

    void onWidgetImpression(int tabIndex);

    void onHotelClicked(int position, String sectionType, String sectionTitle, int rank, List<? extends Hotel> hotels);

    void onSeeAllClicked();

    void onLoadRequested();

    void onHotelViewed(int tabIndex, String sectionType, int position, int rank, List<? extends Hotel> hotels);

    @Override
    default void onDetached() {
    }

    @Override
    default void onPageSelected(int position) {
        onPageChanged(position);
    }

    @Override
    default void onRefreshStart() {
        onRefresh();
    }

    @Override
    default void onItemViewed(int position, int totalItems) {
    }

    @Override
    default void onViewRecycled() {
    }

    @Override
    default void onItemScrolled(int latestPos) {
    }

    @Override
    default void onSwipeStart() {
    }

    @Override
    default void onLoadMore(int position) {
        onLoadRequested();
    }
}
