package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.HomeView;

import java.util.List;

/**
 * The home screen that HomeFragmentPresenterV3 drives (HomeFragmentV3): HomeView's calls, the
 * header's drawer taps, and the V3 list's own states. Calls for parts the screen does not show
 * (a toolbar, a search-intent hint, a confirmation dialog) do nothing by default.
 */
public interface HomeFragmentView extends HomeView, DrawerListener {
    void updateConfigs(List<OyoWidgetConfig> configs);

    /** Redraws the row of one active widget; -1 (not among the active ones) redraws nothing. */
    void refreshWidgetAt(int position);

    void setDialogListener(UnprocessedBookingDialogListener dialogListener);

    void onResumeRefresh();

    /** The page failed: the list gives way to the retry button. */
    void hideHeaderContentViews();

    void showInstayFeedback(InStayFeedbackEvent instayFeedback);

    void hideContentViews();

    void showUnprocessedLoading();

    void setNavDrawerEnabled(boolean enabled);

    void showShimmerLoading(boolean showUnprocessedShimmer);

    /** The header widgets of the page, which also pick the container type. */
    void showConfigs(List<OyoWidgetConfig> configs);

    void scrollToWidget(boolean shouldScroll);

    void showHeaderViewAfter();

    void onRetryClicked();

    void scrollToTop();

    /** The bottom bar with the tab last opened; a reselected tab comes back to the screen. */
    void setupBottomNavigation();

    void refreshBottomNavigation();

    RecyclerView getStickyRecyclerView();

    void hideStickyRecyclerView();

    void showStickyRecyclerView();

    void onHeaderActionClicked();

    void onHeaderHidden();

    void hideFeedbackStub();

    void updateStickyWidgets(List<OyoWidgetConfig> configs);

    /** The search bar's dates (or title and subtitle) after a search; the list goes back to its top. */
    void showSearchResults(String checkInDate, String checkOutDate, boolean isFuzzy);

    /** The presenter exists now (with the navigation repository): the drawer gets its menu. */
    default void onPresenterStarted() {
        setNavDrawerEnabled(true);
    }

    default void setToolbarVisible(boolean visible) {
    }

    default void refreshSearchBar() {
    }

    default void showSearchIntentHint() {
    }

    default void showBottomWidgetContainer() {
    }

    default void showConfirmationDialog(HomeDialogListener listener) {
    }

    default void onDialogPositiveClick() {
    }
}
