package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WizardSubscriptionResponse;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.feedback.ui.FeedbackActivity;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomSheet;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.instayfeedback.ui.InStayFeedbackActivity;
import com.lormevan.consumer.calendar.presenters.HomesCalendarPresenter;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.search.calendar.HomesCalendarFragment;
import com.lormevan.consumer.ui.view.HomesWidget;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class HomeNavigator {
    /** The screen that the home parts open the others from; null where only intents are built. */
    public final BaseActivity activity;

    public HomeNavigator() {
        this(null);
    }

    public HomeNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** An action URL is a deep link that the app itself opens. */
    public void openUrl(String url) {
        new ActionNavigator(activity).openUrl(url);
    }

    /** A deep link opened from home; a campaign link is reported under the source given. */
    public void openDeeplink(String url, String source) {
        if (!StringUtils.isEmpty(url)) {
            new HomePageAnalytics().handleUriOpen(source, android.net.Uri.parse(url));
        }
        openUrl(url);
    }

    /**
     * Opens the search screen; the search bar tapped (with its transition name) slides into its
     * place when given. The header text and source go with the intent.
     */
    public void openSearch(Pair<View, String> sharedView, String header, String placeHolder, Object filters, String source) {
        Intent intent = new SearchIntentBuilder().buildDefaultSearchIntent(activity, source);
        intent.putExtra("search_text", header);
        intent.putExtra("search_hint", placeHolder);
        intent.putExtra("booking_source", source);
        if (sharedView != null && sharedView.first != null) {
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedView.first, sharedView.second).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /** The homes calendar slides up over the screen; the listener gets the dates picked. */
    public void openCalendar(HomesCalendarPresenter.CalendarDataListener listener) {
        HomesCalendarFragment fragment = HomesCalendarFragment.Companion.newInstance(null);
        fragment.setPresenterListener(listener);
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_bottom, 0)
                .add(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    /** The homes guest picker, showing the guests given; the listener gets the guests picked. */
    public void openPaxSelector(HomesWidget.DoneListener listener, HomesPaxConfig paxConfig) {
        PaxDialog dialog = new PaxDialog(activity);
        dialog.setDoneListener(pax -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDone(pax);
            }
        });
        dialog.updatePaxConfig(paxConfig);
        dialog.show();
    }

    /**
     * After the guests change: the search screen reads the dates and guests from the preferences
     * where the header stored them, so home has no search of its own to refresh.
     */
    public void refreshSearch() {
    }

    public Intent createIntentWithFlags(Context context, int flags) {
        Intent intent = getHomeIntent(context);
        intent.setFlags(flags);
        return intent;
    }
    /**
     * Notification intents are rebuilt as home intents that keep only the action and extras. Other
     * intents are changed in place to target home and returned.
     */
    public Intent resolveIntent(Context context,Intent intent) {
        Intent internalIntent = getHomeIntent(context);
        if (NotificationHelper.isNotificationIntent(intent)){
            internalIntent.setAction(intent.getAction());
            if (intent.getExtras() != null) internalIntent.putExtras(intent.getExtras());
            intent = internalIntent;
        }else{
            intent.setComponent(internalIntent.getComponent());
        }
        return intent;
    }
    public void restart(Activity context) {
        // The flags replace any others, so only CLEAR_TOP is set.
        Intent intent = new HomeNavigator().createIntentWithFlags(context,Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.finish();
        // 0, 0 turns off the exit animation; the activity finishes before home starts.
        context.overridePendingTransition(0, 0);
        context.startActivity(intent);
    }

    public Intent getHomeIntent(Context context) {
        return new Intent(context, HomeActivityV2.class);
    }

    /** Whether the screen is gone or going, so that a home page load would land nowhere. */
    public boolean isFinishing() {
        return activity == null || activity.isFinishing();
    }

    /**
     * The query of the home page request: whether the app's notifications are on (UrlQueryBuilder's
     * name), as the page's notification nudge depends on it.
     */
    public Map<String, String> getHomeRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("notification_os_enabled", String.valueOf(NotificationSettings.isNotificationOsEnabled()));
        return params;
    }

    /** The search screen, opened from a home widget rather than the search bar. */
    public void openSearchPage() {
        openSearch(null, null, null, null, "Home Page");
    }

    public void showBottomSheet(DialogFragment sheet) {
        if (isFinishing() || sheet == null) return;
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    /** The server's message of a failed feedback request. */
    public void showFeedbackError(ServerErrorModel model) {
        if (isFinishing() || model == null || StringUtils.isEmpty(model.message)) return;
        Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show();
    }

    /** The feedback sheet that openFeedbackCollection shows, until dismissFeedback closes it. */
    private BottomSheetDialog feedbackDialog;
    /** The stay that the feedback sheet asks about, handed on with its rating. */
    private String feedbackBookingId;

    /** The first step of the feedback collection: the rating sheet, its answers going to the listener. */
    public void openFeedbackCollection(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener,
                                       String source) {
        if (isFinishing() || data == null) return;
        dismissFeedback();
        feedbackBookingId = data.getBookingId();
        UserFeedbackBottomSheet sheet = new UserFeedbackBottomSheet(activity);
        sheet.bind(data, listener);
        feedbackDialog = new BottomSheetDialog(activity);
        feedbackDialog.setContentView(sheet);
        feedbackDialog.setOnDismissListener(dialog -> listener.onClose());
        // The sheet's close button closes the whole dialog, which tells the listener.
        sheet.findViewById(R.id.user_feedback_close).setOnClickListener(v -> dismissFeedback());
        feedbackDialog.show();
    }

    public void dismissFeedback() {
        if (feedbackDialog != null && feedbackDialog.isShowing()) feedbackDialog.dismiss();
        feedbackDialog = null;
    }

    /** The next step after a rating: the CTA's own link, else the feedback screen with the rating and the sheet's stay. */
    public void openFeedbackRating(CTA cta, int rating) {
        dismissFeedback();
        if (cta != null && cta.getCtaData() != null && !StringUtils.isEmpty(cta.getCtaData().getActionUrl())) {
            openUrl(cta.getCtaData().getActionUrl());
        } else if (!isFinishing()) {
            activity.startActivity(new Intent(activity, FeedbackActivity.class).putExtra("rating", rating)
                    .putExtra("booking_id", feedbackBookingId));
        }
    }

    /** The screen that the home parts act on. */
    public Context getContext() {
        return activity;
    }

    /**
     * The home page's widgets, asked of the API and kept in the home page's cache, which the
     * launcher and a home page left without an answer read.
     */
    public void loadHomeData() {
        loadHomePage(data -> homePageCache().cacheRawConfigs(data.getHomeContentWidgets()));
    }

    /** The home page's header widgets, kept in the same cache. */
    public void loadHeaderData() {
        loadHomePage(data -> homePageCache().cacheHeaderWidgetConfig(data.getHeaderWidgets()));
    }

    private void loadHomePage(Consumer<HomePageResponseV2.HomePageDataV2> keep) {
        new SearchHelper(activity).fetchHomePage(new HomeInteractor.Listener() {
            @Override
            public void onHomePageError(ServerErrorModel errorModel) {
                // The cache keeps the last page that came.
            }

            @Override
            public void onHomePageResponse(HomePageResponseV2 response) {
                HomePageResponseV2.HomePageDataV2 data = response.getData();
                if (data != null) {
                    BackgroundExecutor.getInstance().execute(() -> keep.accept(data));
                }
            }
        }, getHomeRequestParams(), false, false);
    }

    private HomePageV2FileCache homePageCache() {
        return HomePageV2FileCache.get(new FileStorage(activity));
    }

    /** The app's deferred startup work, run again (the caller runs this in the background). */
    public void runStartupTasks() {
        StartupTasks.run();
    }

    /** The member's wizard page, which lists the benefits that the subscription brings. */
    public void showWizardPopup(WizardSubscriptionResponse response) {
        if (isFinishing() || response == null) return;
        activity.startActivity(new Intent(activity, WizardPageActivity.class));
    }

    /** Asks whether home should follow the device's new position; the listener hears the answer. */
    public void showLocationChangeDialog(CustomDialog.Listener listener) {
        if (isFinishing()) return;
        new CustomDialog.DialogBuilder(activity, R.string.location_change_title, R.string.location_change_message)
                .setPositiveText(activity.getString(R.string.update))
                .setNegativeText(activity.getString(R.string.not_now))
                .build()
                .setListener(listener)
                .show();
    }

    /** Home stays where it is; the refusal is reported with home's analytics. */
    public void onLocationChangeDeclined() {
        new HomePageAnalytics().trackEvent("Location Change Declined");
    }

    /** The in-stay feedback screen of the feedback's booking. */
    public void openInStayFeedback(InStayFeedback feedback) {
        if (isFinishing() || feedback == null || feedback.booking == null) return;
        activity.startActivity(new Intent(activity, InStayFeedbackActivity.class)
                .putExtra("booking_id", String.valueOf(feedback.booking.id)));
    }
}
