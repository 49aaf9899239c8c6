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

    /** showState */
    public static void m(HomeView view, HomeViewState state) {
    }

    /** showHeader */
    public static void r(HomeView view, HomeHeaderWidgetConfig header) {
    }

    /** refreshWidgets */
    public static void c(HomeView view) {
    }

    /** showRetry */
    public static void b(HomeView view) {
    }

    /** showDialog */
    public static void t(HomeView view, String title, String description, boolean normalTheme) {
    }

    /** showRefresh */
    public static void f(HomeView view) {
    }

    /** showBottomWidget */
    public static void k(HomeView view, BottomWidgetConfig config) {
    }

    /** showWidgetFourth */
    public static void l(HomeView view, OyoWidgetConfig config) {
    }

    /** showWidgetSecond */
    public static void u(HomeView view, OyoWidgetConfig config) {
    }

    /** hideEmptyState */
    public static void d(HomeView view) {
    }

    /** hideProgress */
    public static void h(HomeView view) {
    }

    /** hideRetry */
    public static void e(HomeView view) {
    }

    /** clearWidgets */
    public static void a(HomeView view) {
    }

    /** setLoggedInState */
    public static void i(HomeView view, boolean loggedIn) {
    }

    /** showOffer */
    public static void s(HomeView view, OfferDataWrapper offer) {
    }

    /** showReferralNudge */
    public static void p(HomeView view, HomeReferralNudgeConfig config) {
    }

    /** showUnprocessedBookings */
    public static void q(HomeView view, UnprocessedBookingsConfig config) {
    }

    /** showFeedbackDialog */
    public static void j(HomeView view, FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener) {
    }
}
