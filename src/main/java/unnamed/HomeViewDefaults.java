package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.view.HomeView;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

/**
 * The default bodies of HomeView's calls that BaseHomeFragment hands on: a home screen that has
 * no part for a call lets it pass, and a screen that has one overrides the call.
 */
public final class HomeViewDefaults {
    private HomeViewDefaults() {
    }

    public static void showState(HomeView view, HomeViewState state) {
    }

    public static void showHeader(HomeView view, HomeHeaderWidgetConfig header) {
    }

    public static void refreshWidgets(HomeView view) {
    }

    public static void showRetry(HomeView view) {
    }

    public static void showDialog(HomeView view, String title, String description, boolean normalTheme) {
    }

    public static void showRefresh(HomeView view) {
    }

    public static void showBottomWidget(HomeView view, BottomWidgetConfig config) {
    }

    public static void showWidgetFourth(HomeView view, OyoWidgetConfig config) {
    }

    public static void showWidgetSecond(HomeView view, OyoWidgetConfig config) {
    }

    public static void hideEmptyState(HomeView view) {
    }

    public static void hideProgress(HomeView view) {
    }

    public static void hideRetry(HomeView view) {
    }

    public static void clearWidgets(HomeView view) {
    }

    public static void setLoggedInState(HomeView view, boolean loggedIn) {
    }

    public static void showOffer(HomeView view, OfferDataWrapper offer) {
    }

    public static void showReferralNudge(HomeView view, HomeReferralNudgeConfig config) {
    }

    public static void showUnprocessedBookings(HomeView view, UnprocessedBookingsConfig config) {
    }

    public static void showFeedbackDialog(HomeView view, FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener) {
    }
}
