package unnamed;

import androidx.lifecycle.LifecycleObserver;

import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

/**
 * The home page's presenter as the home fragment holds it (HomeFragmentPresenterV2,
 * HomePresenterV2): it follows the fragment's lifecycle and pauses and resumes with it, and the
 * fragment hands it the page's broadcasts, taps and scroll state.
 */
public interface HomePresenter extends LifecycleObserver {
    void pause();

    void resume();

    default void fetchHomePage() {
    }

    default void onInStayFeedbackClicked() {
    }

    default void showInStayFeedback(InStayFeedback feedback, boolean show) {
    }

    default void showNextPopup() {
    }

    default void onHotelShortlistChanged(int hotelId, int status) {
    }

    default void onScreenVisible() {
    }

    default void onSearchRefreshRequested() {
    }

    default void setHomeTooltipShown(boolean shown) {
    }

    default boolean isHomeTooltipShown() {
        return false;
    }

    default void onDeeplinkClicked(String url) {
    }

    default void notifyLocationChanged() {
    }

    default void markReady() {
    }

    default void setSosPresenter(SosPresenter sosPresenter) {
    }

    default void showConfirmationDialog() {
    }

    default void notifyUserStateChanged() {
    }

    default void onHeaderWidgetClicked(HomeHeaderWidgetConfig config) {
    }

    default void notifyWidgetsRefreshRequested() {
    }

    default void loadFeedbackCollection() {
    }

    default void onLazyInitRequested() {
    }

    default void onSearchBarClicked() {
    }
}
