/*
 * Turns what happens on the home screen into analytics events. Most public methods build a
 * GaDimensionMap of numbered cd keys and pass it to the BaseGaTracker held in analytics. Many of
 * them build the map on the calling thread and post only the send to BackgroundExecutor; a few
 * fill in the map inside the background task. Private send helpers funnel into a few common paths:
 * sendWidgetViewed, sendWidgetClickEvent, or the tracker's measureImpression and
 * measureTransaction. All of these share the settable screenName and the static experimentVariant.
 * Some methods also log to the AnalyticsManager event logger, ExperimentManager or the user
 * profile tracker.
 */
package unnamed;

import android.net.Uri;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UtmParams;
import com.lormevan.consumer.core.api.model.BaseUser;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.model.configs.UpSellConfig;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance owns one tracker and one screen name, while experimentVariant is shared by all
 * instances. Some public methods send on the calling thread and others queue the send, so a change
 * to either kind must keep in mind on which thread each value is read.
 */
public class HomePageAnalytics {

    /**
     * Template for deal product ids and cd183 values. For example, a real id of 12 formats to
     * "Deal-12". Because this is a public mutable field, changing it alters every later product id
     * built here.
     */
    public String dealNameFormat = "Deal-%s";
    /**
     * Category for most events, changed through setScreenName, which ignores null. Queued sends
     * read this field when they run, not when they are posted, so a later change can reach an
     * event already in the queue. A few methods hard-code "Home Page" and never see this field.
     */
    public String screenName = "Home Page";
    public BaseGaTracker analytics = new BaseGaTracker();
    /**
     * Static, so one value is shared by every instance. Nothing in this class assigns it, so until
     * outside code sets it, cd169 receives null. Most event builders copy it into cd169, either
     * when the map is built or, for a few, when the background task runs.
     */
    public static String experimentVariant;
    /**
     * Instance field initializers run in textual order, so analytics is already built when this
     * line runs. Moving this field above analytics would give the helper null.
     */
    public ScreenEventTracker eventHelper = new ScreenEventTracker(this.analytics);

    /**
     * Sends the home Page Open event with the upcoming booking id and the pay-later balance and
     * status, then logs an eligibility event. homePageResponseV2 must be non-null. Its data or
     * widget list may be null; then no booking is found and cd25 is null.
     */
    public void trackBookingAndSimplBalance(HomePageResponseV2 homePageResponseV2) {

        UpcomingBookingV2Config upcomingBookingV2Config = null;
        if (homePageResponseV2.getData() != null && homePageResponseV2.getData().getHomeContentWidgets() != null) {
            // Stops at the first widget whose type is 292. The cast on the next lines relies on
            // that type code always belonging to an UpcomingBookingV2Config.
            for (OyoWidgetConfig config : homePageResponseV2.getData().getHomeContentWidgets()) {
                // type 292 is the upcoming booking widget
                if (config.getTypeInt() == 292) {
                    upcomingBookingV2Config = (UpcomingBookingV2Config) config;
                    break;
                }
            }
        }

        GaDimensionMap params = new GaDimensionMap();
        params.with("cd169", experimentVariant);

        params.with("cd45",
                SessionManager.getInstance().getUserType());

        // cd25 is the booking id as text only when the widget, its data and its id all exist;
        // otherwise it is null. For example, an id of 4711 gives "4711".
        params.put("cd25",
                upcomingBookingV2Config != null && upcomingBookingV2Config.getData() != null && upcomingBookingV2Config.getData().getBookingID() != null ?
                        String.valueOf(upcomingBookingV2Config.getData().getBookingID()) : null);

        // Balance and status are read here on the calling thread, so the queued event carries the
        // values of this moment, not of when it is sent.
        final PayLaterInfoProvider payLaterInfo = PayLaterInfoProvider.INSTANCE;
        params.put("cd95", payLaterInfo.getBalance());
        params.put("cd96", payLaterInfo.getStatus());
        params.put("cd47", VersionConfigManager.getInstance().getHomePageVariant());

        // Only the tracker send is posted to the background. The eligibility event below is logged
        // at once on the calling thread, so it can reach the logger before Page Open does.
        BackgroundExecutor.getInstance().execute(() -> sendPageOpen(params));
        TrackingProperties attr = new TrackingProperties();
        // The balance is read a second time here, for the logger attribute.
        attr.putString("simpl_balance", String.valueOf(payLaterInfo.getBalance()));
        AnalyticsManager.INSTANCE.getEventLogger().logEventWithProperties("simpl_eligibility", attr);
    }

    /**
     * The label is null; all detail travels in the dimensions that trackBookingAndSimplBalance put
     * into params.
     */
    private void sendPageOpen(GaDimensionMap params) {
        analytics.sendEvent(screenName, "Page Open", null, params);
    }

    /**
     * Queues the user page open, logs home_launch at once, then queues the home-open report and
     * the home page open event. The three background tasks run in whatever order the executor
     * gives them. visitor may be null; then only the user-specific steps inside trackUserPageOpen
     * are skipped.
     */
    public void onUserLoggedIn(User visitor, boolean newSignup, String referrer) {
        BackgroundExecutor.getInstance().execute(() -> trackUserPageOpen(visitor, referrer));
        AnalyticsManager.INSTANCE.getEventLogger().logEvent("home_launch");
        scheduleHomeOpenReport();
        trackHomePageOpen();
    }

    /**
     * The queued method reads the user from SessionManager itself, so it does not depend on the
     * visitor passed to onUserLoggedIn.
     */
    public final void scheduleHomeOpenReport() {
        BackgroundExecutor.getInstance().execute(() -> trackHomePageOpenMoEngage());

    }

    /**
     * The queued task sends home_page_open to two sinks, Analytics and the tracker's firebase
     * method, both with no parameters.
     */
    public final void trackHomePageOpen() {
        BackgroundExecutor.getInstance().execute(() -> trackHomePageOpenEvent());
    }

    /**
     * Track user open page.
     *
     * @param visitor  user
     * @param referrer sent as cd130
     */
    private void trackUserPageOpen(User visitor, String referrer) {
        if (visitor != null) {
            // The uid user property is set before the Page Open event below is sent.
            analytics.setUserProperty("uid", String.valueOf(visitor.id));
        }
        // Clears the home open flag whenever it is set, so after this check the flag is always
        // false.
        if (AppPreferences.isHomeOpenFlagSet()) {
            AppPreferences.setHomeOpenFlag(false);
        }

        if (null != visitor) {
            // The partner provider receives the same id as the uid property, and only when a
            // visitor exists.
            AppPartnerInfoProvider.setUserId(visitor.id);
        }


        // cd130 carries the referrer, which may be null. The event label is "Location On" or
        // "Location Off", taken from the current permission state.
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd130", referrer);
        params.put("cd107", PermissionChecker.INSTANCE.getLocationPermissionState());
        params.put("cd47", VersionConfigManager.getInstance().getHomePageVariant());
        analytics.sendEvent(screenName, "Page Open",
                AppPartnerInfoProvider.hasLocationPermission(AppController.getInstance()) ? "Location On" : "Location Off", params);


        // Reports the home_page screen to ExperimentManager after the Page Open event has been
        // sent.
        ExperimentManager.getInstance().trackScreen("home_page");

        if (null != visitor) {
            // The profile tracker receives the whole user object, not just its id.
            AnalyticsManager.INSTANCE.getUserProfileTracker().setUser(visitor);
        }
    }

    /**
     * Static and reads the user from SessionManager, so it can be called without an instance. When
     * there is no session user it returns at once and sends nothing.
     */
    public static void trackHomePageOpenMoEngage() {
        BaseUser visitor = SessionManager.getInstance().getUser();
        if (null == visitor) {
            return;
        }

        OyoJSONObject params = new OyoJSONObject();
        // Age is derived from the user's dob through DateUtils, and gender goes through the
        // logger's mapGender. The item_id put a few lines below is a fixed number sent as it is.
        params.put("age", DateUtils.getAge(visitor.dob));
        EventLogger manager = EventLogger.INSTANCE;
        params.put("gender", manager.mapGender(visitor.gender));
        params.put("item_id", 99999999);

        manager.logEvent("home_page_open", params, true);
    }

    /**
     * Runs on the background thread queued by trackHomePageOpen. Neither sink is given any
     * parameters.
     */
    private void trackHomePageOpenEvent() {
        Analytics.getInstance().logEvent("home_page_open", null);
        analytics.sendFirebaseEventsToAnalytics("home_page_open", null);
    }

    /**
     * A null or empty screen falls back to "Home Page" for cd30 only. Category and label pass
     * through from the caller unchanged. trackPushOpened reaches this method on the background
     * thread.
     */
    private void trackPushNotificationOpened(String screen, String category, String label) {
        if (StringUtils.isEmpty(screen)) screen = "Home Page";
        GaDimensionMap params = new GaDimensionMap().with("cd30", screen);
        params.put("cd169", experimentVariant);
        String eventName = "Push Notification Opened";
        analytics.sendEvent(category, eventName, label, params);
    }

    /**
     * Same shape as trackPushNotificationOpened, with the App Icon Long Press action. Only cd30
     * gets the "Home Page" fallback.
     */
    private void trackAppIconLongPress(String screen, String category, String label) {
        if (StringUtils.isEmpty(screen)) screen = "Home Page";
        GaDimensionMap params = new GaDimensionMap().with("cd30", screen);
        params.put("cd169", experimentVariant);
        String eventName = "App Icon Long Press";
        analytics.sendEvent(category, eventName, label, params);
    }

    /**
     * Same as the push variant but also adds the home page variant in cd47. It is queued from
     * trackDeeplinkClicked.
     */
    private void trackDeeplinkOpened(String screen, String category, String label) {
        if (StringUtils.isEmpty(screen)) screen = "Home Page";
        GaDimensionMap params = new GaDimensionMap().with("cd30", screen);
        params.put("cd169", experimentVariant);
        params.put("cd47", VersionConfigManager.getInstance().getHomePageVariant());
        String eventName = "Deeplink Opened";
        analytics.sendEvent(category, eventName, label, params);
    }

    /**
     * Shared sender for Widget Viewed. It sends the tracker event labelled with the widget id,
     * then logs home_widget_viewed with the same id as text. params may be null; trackWidgetLoad
     * passes null. It runs on whatever thread calls it. Methods that send "Widget Viewed" with
     * analytics.sendEvent directly do not produce the logger event.
     */
    public final void sendWidgetViewed(int widgetId, GaDimensionMap params) {
        analytics.sendEvent(screenName, "Widget Viewed", String.valueOf(widgetId), params);
        TrackingProperties attr = new TrackingProperties();
        attr.putString("widget_id", String.valueOf(widgetId));
        AnalyticsManager.INSTANCE.getEventLogger().logEventWithProperties("home_widget_viewed", attr);

    }

    /**
     * The caller's label becomes the event action, and the event label is null. cd401 is always
     * false here. The event is sent on the calling thread.
     */
    public void trackHomeAction(String label) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, label, null, params);
    }

    /**
     * First records the deeplink, then stores it in SessionDataStore, both on the calling thread.
     */
    public void handleDeeplinkUri(Uri uri) {
        DeeplinkTracker.track(uri);
        SessionDataStore.saveDeeplink(uri);
    }

    /**
     * A null model sends nothing. cd16 holds the API error type enum value itself. The event label
     * is the path that ApiUrlHelper takes from the endpoint.
     */
    public void trackServerError(ServerErrorModel model) {
        if (model != null) {
            GaDimensionMap params = new GaDimensionMap().with("cd107", model.code)
                    .with("cd16", ServerErrorModel.ErrorType.API).with("cd47", VersionConfigManager.getInstance().getHomePageVariant());
            analytics.sendEvent(screenName, "Error", ApiUrlHelper.INSTANCE.getPath(model.endPoint), params);
        }
    }

    /**
     * uri must be non-null, because toString is called on it. Only a URI that CampaignTracker
     * accepts as a campaign URL is handed on, together with its source.
     */
    public void handleUriOpen(String source, Uri uri) {
        if (CampaignTracker.isCampaignUrl(uri.toString())) {
            CampaignLinkHandler.handle(source, uri.toString());
        }
    }

    /**
     * utmParams must be non-null. It is saved, set on the request params provider, and its five
     * fields are passed to attribution in source, campaign, medium, term, content order.
     */
    public void trackUtmParams(UtmParams utmParams) {

        CampaignTracker.saveUtmParams(utmParams);

        RequestParamsProvider.getInstance().setUtmParams(utmParams);
        AttributionTracker.INSTANCE.trackUtm(utmParams.utmSource, utmParams.utmCampaign, utmParams.utmMedium, utmParams.utmTerm,
                utmParams.utmContent);

    }

    public void trackNotificationPermission(boolean permission) {
        String event = "Notification denied";
        if (permission) {
            event = "Notification allowed";
        }
        // event is assigned twice, so it is not effectively final. A lambda may only capture
        // effectively final locals, which is why this copy exists.
        String finalEvent = event;
        BackgroundExecutor.getInstance().execute(() -> sendNotificationNudge(finalEvent));
    }

    private void sendNotificationNudge(String event) {
        // Uses the fixed category "Notification native nudge", not screenName.
        analytics.sendEvent("Notification native nudge", event);
    }

    /**
     * Sent at once with analytics.sendEvent rather than through sendWidgetViewed, so no
     * home_widget_viewed logger event is produced. widgetId is used three times: in cd173, as the
     * label, and as the cd41 suffix. For example, "7" gives "home_widget_7".
     */
    public void trackReferralWidgetViewed(String widgetType, String widgetId, int id, String action, String actionDesc) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", widgetType);
        params.put("cd100", id);
        params.put("cd187", action);
        params.put("cd175", actionDesc);
        params.put("cd173", widgetId);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Referral Widget Viewed", widgetId, params);
    }

    /**
     * The title fills both cd188 and cd175, and cd185 is always "referral_reward_deal". The event
     * is sent on the calling thread.
     */
    public void trackReferralWidgetClicked(int dealId, String widgetId, int position, String type, String title) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", dealId);
        params.put("cd100", position);
        params.put("cd187", type);
        params.put("cd188", title);
        params.put("cd175", title);
        params.put("cd173", widgetId);
        params.put("cd185", "referral_reward_deal");
        params.put("cd401", Boolean.FALSE);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Widget Clicked", widgetId, params);
    }

    /**
     * Same dimensions as trackReferralWidgetViewed plus cd186 set to "normal". It is also a direct
     * send, so no logger event is produced.
     */
    public void trackWidgetViewedDetailed(String widgetType, String widgetId, int id, String action, String actionDesc) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", widgetType);
        params.put("cd100", id);
        params.put("cd187", action);
        params.put("cd175", actionDesc);
        params.put("cd173", widgetId);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd186", "normal");
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Widget Viewed", widgetId, params);
    }

    /**
     * ads goes to cd185, itemId to cd107 and pageIndex to cd199. The widget id is the label, and
     * the event is sent on the calling thread.
     */
    public void trackDealWidgetClicked(int dealId, String widgetId, int position, String type, String title, String ads,
                                       long itemId, int pageIndex) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", dealId);
        params.put("cd100", position);
        params.put("cd187", type);
        params.put("cd188", title);
        params.put("cd175", title);
        params.put("cd173", widgetId);
        params.put("cd185", ads);
        params.put("cd107", itemId);
        params.put("cd401", Boolean.FALSE);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd199", pageIndex);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Widget Clicked", widgetId, params);
    }

    /**
     * Sends the Widget Load Failed event: action goes to cd187 and no widget name is added.
     */
    public void trackWidgetClickNoExtras(int widgetId, String action) {
        trackWidgetLoadFailure(widgetId, action, null);
    }

    /**
     * cd187 is added only for a non-null searchType. This event is sent on the calling thread,
     * while trackSearchButtonTapped queues its send.
     */
    public void trackSearchBarClicked(String searchType) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        if (searchType != null)
            params.put("cd187", searchType);
        analytics.sendEvent(screenName, "Search Bar Clicked", null, params);
    }

    /**
     * Builds the params now and posts only the send; a null searchType leaves cd187 out.
     */
    public void trackSearchButtonTapped(String searchType) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd169", experimentVariant);
        if (searchType != null)
            params.put("cd187", searchType);
        BackgroundExecutor.getInstance().execute(() -> sendSearchButtonClicked(params));
    }

    private void sendSearchButtonClicked(GaDimensionMap params) {
        analytics.sendEvent(screenName, "Search button clicked", null, params);
    }

    /**
     * Queues the private trackWidgetLoadFailed, which builds its params on the background thread.
     */
    public void trackWidgetLoadFailure(int widgetId, String type, String widgetName) {
        BackgroundExecutor.getInstance().execute(() -> trackWidgetLoadFailed(widgetId, type, widgetName));
    }

    /** trackWidgetLoadFailure under the name the 2x2 hotels presenter calls it by (no widget name). */
    public void trackWidgetLoadFailed(int widgetId, String type) {
        trackWidgetLoadFailure(widgetId, type, null);
    }

    /**
     * The path ends in sendWidgetViewed with null params: trackWidgetLoadWithParams queues
     * trackWidgetLoadFailedWithParams, which only calls sendWidgetViewed.
     */
    public void trackWidgetLoad(int widgetId) {
        trackWidgetLoadWithParams(widgetId, null);
    }

    public void trackWidgetLoadWithParams(int widgetId, GaDimensionMap gaDimensionMap) {
        // The caller's map is passed through unchanged to the background send and may be null.
        BackgroundExecutor.getInstance().execute(() -> trackWidgetLoadFailedWithParams(widgetId, gaDimensionMap));
    }

    private void trackWidgetLoadFailedWithParams(int widgetId, GaDimensionMap params) {
        sendWidgetViewed(widgetId, params);
    }

    private void trackWidgetLoadFailed(int widgetId, String type, String widgetName) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd173", widgetId);
        params.put("cd187", type);
        // cd107 is set only for a non-null widget name. The label is the widget id as text; for
        // example, 15 gives "15".
        params.putNonNull("cd107", widgetName);
        params.with("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Widget Load Failed", "" + widgetId, params);
    }

    public void trackHeaderV2(HomeHeaderV2Config config) {
        // config must still be non-null when the task runs, because its id and type are read on
        // the background thread.
        BackgroundExecutor.getInstance().execute(() -> trackHeaderV2Viewed(config));

    }

    private void trackHeaderV2Viewed(HomeHeaderV2Config config) {

        GaDimensionMap params = new GaDimensionMap();
        // Header V2 is always marked search_bar_v3 in cd186. The event goes out through
        // sendWidgetViewed with the config's id.
        params.put("cd186", "search_bar_v3");
        params.put("cd173", config.getId());
        params.put("cd187", config.getType());
        sendWidgetViewed(config.getId(), params);
    }

    public void trackHeaderWidget(HomeHeaderWidgetConfig config) {
        BackgroundExecutor.getInstance().execute(() -> trackHeaderWidgetViewed(config));
    }

    private void trackHeaderWidgetViewed(HomeHeaderWidgetConfig config) {

        GaDimensionMap params = new GaDimensionMap();
        // config.getData() must be non-null. Its shouldShowOldSearchBar value picks "Old" or "New"
        // for cd186.
        params.put("cd186", getSearchBarVersion(config.getData().shouldShowOldSearchBar()));
        params.put("cd173", config.getId());
        params.put("cd187", config.getType());
        sendWidgetViewed(config.getId(), params);
    }

    /**
     * true gives "Old" and false gives "New".
     */
    public final String getSearchBarVersion(boolean show) {
        return show ? "Old" : "New";
    }

    public void trackHeaderV4(HomeHeaderV4Config config) {
        BackgroundExecutor.getInstance().execute(() -> trackHeaderV4Viewed(config));

    }

    private void trackHeaderV4Viewed(HomeHeaderV4Config config) {

        GaDimensionMap params = new GaDimensionMap();
        // Header V4 is always marked search_bar_v4 in cd186.
        params.put("cd186", "search_bar_v4");
        params.put("cd173", config.getId());
        params.put("cd187", config.getType());
        sendWidgetViewed(config.getId(), params);
    }

    public void trackUpSell(UpSellConfig upSellConfig) {
        BackgroundExecutor.getInstance().execute(() -> trackUpSellViewed(upSellConfig));
    }

    /**
     * Sends Widget Viewed directly, labelled with the up-sell id, so the home_widget_viewed logger
     * event of sendWidgetViewed is not produced. The title fills both cd188 and cd175.
     */
    private void trackUpSellViewed(UpSellConfig upSellConfig) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd188", upSellConfig.getTitle());
        params.put("cd175", upSellConfig.getTitle());
        params.put("cd187", upSellConfig.getType());
        params.put("cd41", "home_widget_" + upSellConfig.getId());
        params.put("cd169", experimentVariant);
        params.put("cd47", VersionConfigManager.getInstance().getHomePageVariant());

        analytics.sendEvent(screenName, "Widget Viewed", String.valueOf(upSellConfig.getId()), params);
    }

    public void trackWizardPopupShown() {
        BackgroundExecutor.getInstance().execute(() -> sendWizardPopupShown());
    }

    private void sendWizardPopupShown() {
        // No params, so no variant dimension is attached to this event.
        analytics.sendEvent(screenName, "Wizard popup shown");
    }

    /**
     * action must be non-null, because equals is called on it. cd107 holds a sponsored label only
     * for the hotel_list_horizontal_saved action, derived from index; for any other action it is
     * the empty string. For example, that action with index 2 gives "Double Sponsored". Each of
     * the four trailing values is added only when non-null. The map is built now and sent later
     * through sendWidgetViewed with id.
     */
    public void trackProductWidgetClick(int realId, int id, String type, String action, String actionDesc, int index, String widgetLabel, String locality, String companyId, String hotelId) {
        String typeLabel = "";

        if (action.equals("hotel_list_horizontal_saved")) {
            typeLabel = getSponsoredLabel(index);
        }

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", realId);
        params.put("cd173", id);
        params.put("cd49", type);
        params.put("cd187", action);
        params.put("cd188", actionDesc);
        params.put("cd175", actionDesc);
        params.put("cd110", index);
        params.put("cd41", "home_widget_" + id);
        params.put("cd169", experimentVariant);
        params.put("cd107", typeLabel);

        if (locality != null) {
            params.put("cd158", locality);
        }
        if (widgetLabel != null) {
            params.put("cd70", widgetLabel);
        }
        if (companyId != null) {
            params.put("cd89", companyId);
        }
        if (hotelId != null) {
            params.put("cd164", hotelId);
        }
        BackgroundExecutor.getInstance().execute(() -> sendProductWidgetViewed(id, params));
    }

    /**
     * Calls the full form with all four optional values null, so none of cd158, cd70, cd89 or
     * cd164 is set.
     */
    public void trackProductWidgetClickBasic(int realId, int id, String type, String action, String actionDesc, int index) {
        trackProductWidgetClick(realId, id, type, action, actionDesc, index, null, null, null, null);
    }

    private void sendProductWidgetViewed(int id, GaDimensionMap params) {
        sendWidgetViewed(id, params);
    }

    /**
     * Every put into the caller's dimensionMap happens on the background thread. The map must
     * therefore be non-null and must not be changed or reused by the caller after this call.
     * action fills cd188 and cd175, while actionDesc goes to cd187. The variant and the screen
     * name are read when the task runs.
     */
    public void trackWidgetViewedWithPayload(int widgetId, int index, String action, String actionDesc, String label,
                                             GaDimensionMap dimensionMap) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                dimensionMap.put("cd100", index);
                dimensionMap.put("cd188", action);
                dimensionMap.put("cd175", action);
                dimensionMap.put("cd187", actionDesc);
                dimensionMap.put("cd191", label);
                dimensionMap.put("cd41", "home_widget_" + widgetId);
                dimensionMap.put("cd169", experimentVariant);
                // HomePageAnalytics.this is needed because inside an anonymous Runnable a bare
                // this refers to the Runnable.
                analytics.sendEvent(getScreenName(HomePageAnalytics.this), "Widget Viewed", String.valueOf(widgetId), dimensionMap);
            }
        });

    }

    /**
     * City and locality are read on the calling thread. The send uses the fixed category "Home
     * Page", so setScreenName has no effect on it.
     */
    public void trackWidgetViewedWithLocation(int widgetId) {

        GaDimensionMap gaDimensionMap = new GaDimensionMap();
        gaDimensionMap.with("cd40", AppPreferences.getSelectedCity());
        gaDimensionMap.with("cd48", SessionDataStore.getLocality());
        BackgroundExecutor.getInstance().execute(() -> sendHomeWidgetViewed(widgetId, gaDimensionMap));
    }

    private void sendHomeWidgetViewed(int widgetId, GaDimensionMap gaDimensionMap) {
        analytics.sendEvent("Home Page", "Widget Viewed", String.valueOf(widgetId), gaDimensionMap);
    }

    /**
     * 1 gives "N/A" and 2 gives "Double Sponsored". Every other value, including 0 and negatives,
     * gives "Multi Sponsored".
     */
    public final String getSponsoredLabel(int sponseredValueId) {
        String typeLabel;
        switch (sponseredValueId) {
            case 1:
                typeLabel = "N/A";
                break;
            case 2:
                typeLabel = "Double Sponsored";
                break;
            default:
                typeLabel = "Multi Sponsored";
        }
        return typeLabel;
    }

    /**
     * The product id is built from realId while cd183 uses id. For example, realId 12 and id 5
     * give "Deal-12" and "Deal-5". The ecommerce switch from VersionConfigManager goes into the
     * GaEventInfo, and the impression list name comes from AppPreferences. This runs on the
     * calling thread.
     */
    public void trackProductImpressionWidget(int realId, int id, int displayIndex, String type, String action, String actionDesc) {
        GaProduct product = new GaProduct();
        product.id = String.format(dealNameFormat, String.valueOf(realId));
        product.name = action;
        product.category = type;
        product.position = displayIndex;

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", String.format(dealNameFormat, String.valueOf(id)));
        params.put("cd100", displayIndex);
        params.put("cd173", id);
        params.put("cd187", type);
        params.put("cd175", action);
        params.put("cd186", actionDesc);
        params.put("cd41", "home_widget_" + id);
        params.put("cd169", experimentVariant);

        boolean isEnabled = VersionConfigManager.getInstance().shouldSendGaEcomEvents();
        GaEventInfo eventInfo = new GaEventInfo("Ecommerce", "Product Impression", isEnabled);
        analytics.measureImpression(screenName, product, params, AppPreferences.getImpressionListName(), eventInfo);
    }

    /**
     * realId goes to cd100, and action goes to both cd188 and cd175. The queued send goes through
     * sendWidgetViewed with id.
     */
    public void trackWidgetViewedCta(int realId, String action, int id) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", realId);
        params.put("cd188", action);
        params.put("cd175", action);
        params.put("cd41", "home_widget_" + id);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendWidgetViewedAgain(id, params));
    }

    private void sendWidgetViewedAgain(int id, GaDimensionMap params) {
        sendWidgetViewed(id, params);
    }

    /**
     * The product id comes from perchId formatted with dealNameFormat, while brandId, not a deal
     * name, goes to cd183. The event is recorded as a click product action through
     * measureTransaction.
     */
    public void trackDealProductClick(int perchId, int id, int index, String type, String action, String ads, String brandId) {
        GaProduct product = new GaProduct();
        product.id = String.format(dealNameFormat, String.valueOf(perchId));
        product.name = action;
        product.category = type;
        product.position = index;

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", brandId);
        params.put("cd100", index);
        params.put("cd187", type);
        params.put("cd188", action);
        params.put("cd175", action);
        params.put("cd173", id);
        params.put("cd185", ads);
        params.put("cd401", Boolean.FALSE);
        params.put("cd41", "home_widget_" + id);
        params.put("cd169", experimentVariant);

        ProductAction productAction = new ProductAction();
        productAction.action = "click";
        // Unlike the impression methods, no enable flag is passed here. The two-argument
        // GaEventInfo is used.
        analytics.measureTransaction(screenName, product, productAction, params,
                new GaEventInfo(
                        "Ecommerce", "Product Click")
        );
    }

    /**
     * hotel must be non-null, because its name fills cd175. hotelPosition goes to cd3 and position
     * to cd100. The widget id is the label, and the event is sent on the calling thread.
     */
    public void trackHotelCardClicked(int hotelPosition, Hotel hotel, int pageIndex, int widgetId, String widgetType,
                                      String widgetName, int itemIndex, int position) {
        String label = String.valueOf(widgetId);
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd199", pageIndex);
        params.put("cd3", hotelPosition);
        params.put("cd100", position);
        params.put("cd173", widgetId);
        params.put("cd187", widgetType);
        params.put("cd188", widgetName);
        params.put("cd175", hotel.name);
        analytics.sendEvent(screenName, "Widget Clicked", label, params);
    }

    public void trackCancelBookingClicked(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        // config must be non-null; buildBookingParams supplies the dimensions, and the config id
        // is the label. The other booking events further down follow the same pattern.
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);

        analytics.sendEvent(screenName, "Cancel booking clicked", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    public void trackBottomOverlayViewed(int hotelId) {
        // hotelId goes to cd192; only the send is posted to the background.
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd192", hotelId);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendBottomOverlayViewed(params));
    }

    private void sendBottomOverlayViewed(GaDimensionMap params) {
        analytics.sendEvent(screenName, "Bottom Overlay viewed", null, params);
    }

    public void trackBottomOverlayClicked(int hotelId) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd192", hotelId);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendBottomOverlayClicked(params));
    }

    private void sendBottomOverlayClicked(GaDimensionMap params) {
        analytics.sendEvent(screenName, "Bottom Overlay clicked", null, params);
    }

    public void trackMastheadClicked(String action) {
        // Uses the fixed "Home Page" category with action as the label and no params.
        analytics.sendEvent("Home Page", "Masthead clicked", action);
    }

    /**
     * instayFeedbackCard needs a non-empty questionnaires list and a non-null booking. The first
     * questionnaire's id goes to cd107 and the booking id to cd25. The screen name passed in,
     * called action here, is both cd130 and the label, under the category "Instay feedback".
     */
    private void trackInStayFirstCardDisplayed(String action, InStayFeedback instayFeedbackCard) {
        GaDimensionMap params = new GaDimensionMap().with("cd130", action)
                .with("cd107",
                        instayFeedbackCard.questionnaires.get(0).id).with("cd25", instayFeedbackCard.booking.id).with("cd169", experimentVariant);
        analytics.sendEvent("Instay feedback", "First card displayed", action, params);
    }

    /**
     * Queues the First card clicked event, not First card displayed. trackInStayFirstCardViewed is
     * the method that queues the displayed event.
     */
    public void trackInStayFirstCardShown(InStayFeedback instayFeedbackCard, String screenName) {
        BackgroundExecutor.getInstance().execute(() -> trackInStayFirstCardClicked(screenName, instayFeedbackCard));

    }

    public void trackInStayFirstCardViewed(String screenName, InStayFeedback instayFeedbackCard) {
        BackgroundExecutor.getInstance().execute(() -> trackInStayFirstCardDisplayed(screenName, instayFeedbackCard));
    }

    /**
     * Same dimensions as the displayed event plus cd401 set to false; the card is read on the
     * background thread.
     */
    private void trackInStayFirstCardClicked(String action, InStayFeedback instayFeedbackCard) {
        GaDimensionMap params = new GaDimensionMap().with("cd130", action)
                .with("cd107",
                        instayFeedbackCard.questionnaires.get(0).id).with("cd25", instayFeedbackCard.booking.id);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);

        analytics.sendEvent("Instay feedback", "First card clicked", action, params);
    }

    public void trackBookingCancelled(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);
        analytics.sendEvent(screenName, "Booking Cancelled", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    public void trackPayNowClicked(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);
        analytics.sendEvent(screenName, "Pay Now Click", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    public void trackPriceBreakupClicked(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);
        analytics.sendEvent(screenName, "Price breakup Clicked", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    public void trackBottomSheetCollapsed(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);
        analytics.sendEvent(screenName, "Bottom Sheet Collapsed", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    public void trackBottomSheetExpanded(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        GaDimensionMap params = buildBookingParams(unprocessedBookingsConfig);
        analytics.sendEvent(screenName, "Bottom Sheet Expanded", String.valueOf(unprocessedBookingsConfig.getId()), params);
    }

    /**
     * config must be non-null. cd25 is set only when data exists, and cd127 only when data, its
     * expiry time and that time's value all exist. Title, type and variant are always set. For
     * example, data without an expiry gives cd25, cd175, cd187 and cd169, but no cd127.
     */
    public final GaDimensionMap buildBookingParams(UnprocessedBookingsConfig config) {
        GaDimensionMap params = new GaDimensionMap();
        if (config.getData() != null) {
            params.put("cd25", config.getData().getBookingId());
            if (config.getData().getExpiryTime() != null && config.getData().getExpiryTime().getTime() != null) {
                params.put("cd127", config.getData().getExpiryTime().getTime());
            }
        }
        params.put("cd175", config.getTitle());
        params.put("cd187", config.getType());
        params.put("cd169", experimentVariant);
        return params;
    }

    /**
     * A fallback config sends User Intent NA with null params. Otherwise cd46 is the intent type
     * joined to the action URL by StringUtils.concat. The fallback test checks getSearchType,
     * while cd46 is built from getIntentType.
     */
    public void trackUserSearchIntent(UserSearchIntentConfig userSearchIntentConfig) {
        if (isFallbackIntent(userSearchIntentConfig)) {
            analytics.sendEvent(screenName, "User Intent NA", null, null);
        } else {
            String searchType = userSearchIntentConfig.getIntentType();
            String actionUrl = userSearchIntentConfig.getActionUrl();
            GaDimensionMap params = new GaDimensionMap();
            params.put("cd46", StringUtils.concat(searchType, actionUrl));
            analytics.sendEvent(screenName, "User Search Intent", null, params);
        }
    }

    /**
     * Returns true for a null config, an empty search type, an empty action URL, or when both the
     * city and the locality intents are null. The checks run in that order and the first match
     * returns. A config with a search type, a URL and only a city intent is not a fallback.
     */
    public final boolean isFallbackIntent(UserSearchIntentConfig userSearchIntentConfig) {
        if (userSearchIntentConfig == null) {
            return true;
        }

        if (StringUtils.isEmpty(userSearchIntentConfig.getSearchType())) {
            return true;
        } else if (StringUtils.isEmpty(userSearchIntentConfig.getActionUrl())) {
            return true;
        } else if (userSearchIntentConfig.getCityIntent() == null && userSearchIntentConfig.getLocalityIntent() == null) {
            return true;
        } else {
            return false;
        }
    }

    public void trackFallbackWidgetPrepared() {
        // Sent at once, with a fixed label naming the fall back search widget.
        analytics.sendEvent(screenName, "Widget prepared", "Fall back search widget");
    }

    public void handleSearchIntent(UserSearchIntentConfig userSearchIntentConfig) {
        // The queued check sends Fallback Home Served only for a fallback config; otherwise
        // nothing is sent.
        BackgroundExecutor.getInstance().execute(() -> trackFallbackHomeServed(userSearchIntentConfig));
    }

    private void trackFallbackHomeServed(UserSearchIntentConfig userSearchIntentConfig) {
        if (isFallbackIntent(userSearchIntentConfig)) {
            analytics.sendEvent(screenName, "Fallback Home Served");
        }
    }

    /**
     * Sends a Widget Clicked event through sendWidgetClickIndex, not a Widget Viewed event. The
     * category is screenName and the label is id. perchId goes to cd199, and cd190 is "normal".
     */
    public void trackHotelWidgetViewed(String widgetType, int realId, int id, String action, String actionDesc, int perchId) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", widgetType);
        params.put("cd100", realId);
        params.put("cd173", id);
        params.put("cd187", action);
        params.put("cd188", actionDesc);
        params.put("cd175", actionDesc);
        params.put("cd41", "home_widget_" + id);
        params.put("cd190", "normal");
        params.put("cd401", Boolean.FALSE);
        params.put("cd199", perchId);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendWidgetClickById(id, params));

    }

    private void sendWidgetClickById(int id, GaDimensionMap params) {
        sendWidgetClickIndex(id, params);
    }

    /**
     * widgetId goes to cd3, while id feeds cd173, cd41 and the label. cd190 is fixed as "Book
     * now".
     */
    public void trackBookNowClicked(int widgetId, int realId, int id, String action, String actionDesc) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd3", widgetId);
        params.put("cd190", "Book now");
        params.put("cd100", realId);
        params.put("cd173", id);
        params.put("cd187", action);
        params.put("cd188", actionDesc);
        params.put("cd175", actionDesc);
        params.put("cd41", "home_widget_" + id);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);

        BackgroundExecutor.getInstance().execute(() -> sendBookNowForWidget(id, params));

    }

    private void sendBookNowForWidget(int id, GaDimensionMap params) {
        sendBookNowClicked(id, params);
    }

    /**
     * The label is id as text, under screenName.
     */
    public final void sendBookNowClicked(int id, GaDimensionMap params) {
        String label = String.valueOf(id);
        analytics.sendEvent(screenName, "Book Now Clicked", label, params);
    }

    /**
     * The ads argument is the event label; the extra cost callers pass the widget id as text.
     */
    private void sendWidgetClickedExtra(String ads, GaDimensionMap params) {
        analytics.sendEvent(getScreenNameValue(), "Widget Clicked", ads, params);
    }

    /**
     * Menu item and toggle events use the fixed category "Hamburger", not screenName.
     */
    private void sendMenuItemClicked(String ads, GaDimensionMap params) {
        analytics.sendEvent("Hamburger", "Menu item clicked", ads, params);
    }

    private void sendToggleUsed(String ads) {
        analytics.sendEvent("Hamburger", "Toggle used", ads);
    }

    private void sendCallToBookClicked() {
        analytics.sendEvent(screenName, "call_to_book_clicked");
    }

    private void sendExtraCostClicked(String ads, GaDimensionMap params) {
        analytics.sendEvent(getScreenNameValue(), "extra_cost_clicked", ads, params);
    }

    /**
     * actionType goes to cd107; the event is sent on the calling thread.
     */
    public void trackRightActionClicked(String actionType) {
        GaDimensionMap params = new GaDimensionMap().with("cd107", actionType);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Right Action Clicked", null, params);
    }

    /**
     * The renew label is read from MembershipHelper when the queued task runs, not when this
     * method is called.
     */
    public void trackRenewTapped() {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() ->
                sendHamburgerRenewClicked(params));
    }

    private void sendHamburgerClicked(GaDimensionMap params) {
        analytics.sendEvent(screenName, "Hamburger clicked", null, params);
    }

    private void sendHamburgerRenewClicked(GaDimensionMap params) {
        analytics.sendEvent("Hamburger", "Renew clicked", MembershipHelper.getInstance().getRenewLabel(), params);
    }

    public void trackHamburgerClicked() {

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() ->
                sendHamburgerClicked(params));
    }

    /**
     * action becomes the label of the Hamburger Menu item clicked event.
     */
    public void trackMenuItemClicked(String action) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() ->
                sendMenuItemClicked(action, params));
    }

    public void trackMenuToggle(String toggle) {
        BackgroundExecutor.getInstance().execute(() -> sendToggleUsed(toggle));
    }

    /**
     * widgetId here goes to cd100, while id feeds cd173, cd41 and the event label. The event is
     * sent through sendWidgetViewed.
     */
    public void trackWidgetImpressionDetail(String widgetType, int widgetId, int id, String action, String actionDesc) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd183", widgetType);
        params.put("cd100", widgetId);
        params.put("cd173", id);
        params.put("cd187", action);
        params.put("cd188", actionDesc);
        params.put("cd175", actionDesc);
        params.put("cd41", "home_widget_" + id);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendWidgetImpressionViewed(id, params));
    }

    private void sendWidgetImpressionViewed(int id, GaDimensionMap params) {
        sendWidgetViewed(id, params);
    }

    /**
     * Delegates with a null booking id, so cd35 is never set on this path.
     */
    public void trackWidgetClickSimple(int widgetId, int position, String title, String type, String label,
                                       String productAttribute) {
        trackWidgetClick(widgetId, position, title, type, label, productAttribute, null);

    }


    /**
     * Uses a fresh map and the fixed action Widget Clicked.
     */
    public void trackWidgetClick(int widgetId, int position, String title, String type, String label,
                                 String productAttribute, String bookingId) {
        trackWidgetClickDetailed(widgetId, position, title, type, label, productAttribute, bookingId, "Widget Clicked", new GaDimensionMap());
    }

    /**
     * Every put into gaDimensionMap happens on the background thread, so the map must be non-null
     * and must not be reused by the caller. eventAction lets the same dimensions go out under
     * another action name.
     */
    public void trackWidgetClickDetailed(int widgetId, int position, String title, String type, String label,
                                         String productAttribute, String bookingId, String eventAction, GaDimensionMap gaDimensionMap) {
        BackgroundExecutor.getInstance().execute(() -> sendWidgetEvent(gaDimensionMap, position, title, type, label, widgetId, productAttribute, bookingId, eventAction));
    }

    /**
     * cd182 is added only for a non-null product attribute, and cd35 only for a non-empty booking
     * id; for example, a bookingId of "" leaves cd35 out. The label is always the widget id.
     */
    private void sendWidgetEvent(GaDimensionMap gaDimensionMap, int position, String title, String type, String label,
                                 int widgetId, String productAttribute, String bookingId, String eventAction) {
        gaDimensionMap.put("cd100", position);
        gaDimensionMap.put("cd188", title);
        gaDimensionMap.put("cd175", title);
        gaDimensionMap.put("cd187", type);
        gaDimensionMap.put("cd191", label);
        gaDimensionMap.put("cd41", "home_widget_" + widgetId);
        gaDimensionMap.put("cd401", Boolean.FALSE);
        gaDimensionMap.put("cd169", experimentVariant);
        gaDimensionMap.putNonNull("cd182", productAttribute);
        if (!StringUtils.isEmpty(bookingId)) gaDimensionMap.putNonNull("cd35", bookingId);
        analytics.sendEvent(screenName, eventAction, String.valueOf(widgetId), gaDimensionMap);
    }

    /**
     * hotelAd may be null, in which case no hotel dimensions are added; cd89 also needs a non-null
     * priceInfo. cd1 and cd4 are written twice: first from the hotel, then from cityId and label.
     * The queued send is routed by source in sendHotelWidgetClicked.
     */
    public void trackHotelWidgetClick(int source, String category, int position, int widgetId, String widgetType, String widgetName,
                                      String label, Hotel hotelAd, int pageIndex) {
        GaDimensionMap params = new GaDimensionMap();
        if (hotelAd != null) {
            params.put("cd185", hotelAd.oyoId);
            params.put("cd4", hotelAd.name);
            params.put("cd1", hotelAd.city);
            params.put("cd43", hotelAd.countryIsoCode);
            params.put("cd3", hotelAd.oyoId);
            params.put("cd1", hotelAd.cityId);
            if (hotelAd.priceInfo != null)
                params.putNonNull("cd89", hotelAd.priceInfo.getReducedPrice());
        }
        params.put("cd100", position);
        params.put("cd49", category);
        params.put("cd187", widgetType);
        params.put("cd188", widgetName);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd173", widgetId);
        params.put("cd175", widgetName);
        params.put("cd190", label);
        params.put("cd4", label);
        params.with("cd199", pageIndex);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendHotelWidgetClicked(source, widgetType, params, widgetId));
    }

    /**
     * Source 1 sends with category Search Page 2 and the widget type as label. Any other source
     * goes through sendWidgetClick, whose label is the widget id and whose category is screenName,
     * since only 1 maps to Search Page 2.
     */
    private void sendHotelWidgetClicked(int source, String widgetType, GaDimensionMap params, int widgetId) {
        if (source == 1) {
            sendWidgetClickEvent(source, widgetType, params);
        } else {
            sendWidgetClick(source, widgetId, params);
        }
    }

    /**
     * typeformData must be non-null; its web URL goes to cd107. The label tells whether the
     * thank-you note was shown or the URL was opened.
     */
    public void trackTypeformUrl(boolean thankYouNoteDisplayed, Notification typeformData) {
        GaDimensionMap params = new GaDimensionMap();
        params.with("cd107", typeformData.webUrl);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Typeform url handled", thankYouNoteDisplayed ? "Thank You note shown" : "Typeform url opened", params);
    }

    public void trackWidgetClickProduct(int index, int position, int widgetId, String type, String title) {
        BackgroundExecutor.getInstance().execute(() -> trackProductClickWidget(index, position, widgetId, type, title));
    }

    private void trackProductClickWidget(int index, int position, int widgetId, String type, String title) {
        trackProductClick(index, position, widgetId, type, title, null);
    }

    public void trackWidgetClickProductWithExtras(int index, int position, int widgetId, String type, String title, String extra) {
        BackgroundExecutor.getInstance().execute(() -> trackProductClickWithExtras(index, position, widgetId, type, title, extra));
    }

    private void trackProductClickWithExtras(int index, int position, int widgetId, String type, String title, String extra) {
        trackProductClick(index, position, widgetId, type, title, extra);
    }

    /**
     * The product id is "Deal-" plus the index, so index 3 gives "Deal-3", and its category is
     * screenName. extra goes to cd182 only when non-null. Unlike trackProductImpression, no
     * ecommerce switch is passed and no variant goes into cd169.
     */
    public final void trackProductClick(int index, int position, int widgetId, String type, String title, String extra) {
        GaProduct product = new GaProduct();
        product.id = String.format(dealNameFormat, String.valueOf(index));
        product.name = title;
        product.category = screenName;
        product.position = position;

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd189", index);
        params.put("cd100", position);
        params.put("cd173", widgetId);
        params.put("cd187", type);
        params.put("cd188", title);
        params.put("cd175", title);
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd190", "normal");
        params.put("cd401", Boolean.FALSE);
        params.putNonNull("cd182", extra);

        ProductAction productAction = new ProductAction();
        productAction.action = "click";
        analytics.measureTransaction(screenName, product, productAction, params, new GaEventInfo(
                "Ecommerce", "Product Click")
        );
    }

    /**
     * Maps onto trackHotelWidgetClick as follows: source 0, widgetType as category, realId as
     * position, id as widget id, action as widget type, actionDesc as widget name, hotelId as
     * label, and page index -1. Source 0 means the category is screenName and the label is id.
     */
    public void trackHotelWidgetClickSimple(String widgetType, int realId, int id, String action, String actionDesc,
                                            String hotelId, Hotel hotel) {
        trackHotelWidgetClick(0, widgetType, realId, id, action, actionDesc, hotelId, hotel, -1);
    }

    /**
     * realId goes to cd199; the click is sent through sendWidgetClickIndex, with id as the label.
     */
    public void trackWidgetItemClick(int index, String title, int id, int realId) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", index);
        params.put("cd188", title);
        params.put("cd175", title);
        params.put("cd41", "home_widget_" + id);
        params.put("cd401", Boolean.FALSE);
        params.put("cd199", realId);
        params.put("cd169", experimentVariant);
        BackgroundExecutor.getInstance().execute(() -> sendWidgetItemClick(id, params));
    }

    private void sendWidgetItemClick(int id, GaDimensionMap params) {
        sendWidgetClickIndex(id, params);
    }

    public void trackWidgetViewedIndex(int index) {
        // Direct send with a fixed category and no params, so no variant dimension and no logger
        // event are produced.
        analytics.sendEvent("Home Page", "Widget Viewed", String.valueOf(index));
    }

    /**
     * The argument order changes on the way in: position becomes cd100, title fills cd188 and
     * cd175, type goes to cd187 and ads to cd185. widgetId becomes the label.
     */
    public void trackWidgetClickBasic(int widgetId, int position, String title, String type, String ads) {
        trackWidgetClickedBasic(position, title, type, ads, widgetId);
    }

    /** trackWidgetClickBasic as the 2x2 hotels presenter calls it: the hotels' ids as its ads, the count unused. */
    public void trackWidgetClickBasic(int position, int widgetId, String productIds, String type, String title, int hotelCount) {
        trackWidgetClickBasic(widgetId, position, title, type, productIds);
    }

    /**
     * Sent on the calling thread under screenName.
     */
    private void trackWidgetClickedBasic(int perchId, String action, String actionDesc, String ads, int id) {
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", perchId);
        params.put("cd188", action);
        params.put("cd175", action);
        params.put("cd187", actionDesc);
        params.put("cd185", ads);
        params.put("cd41", "home_widget_" + id);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        analytics.sendEvent(screenName, "Widget Clicked", String.valueOf(id), params);
    }

    /**
     * Goes through trackWidgetViewedWithPayload and so sends a Widget Viewed event. The booking id
     * goes to cd25, and the product attribute goes to cd182 only when non-null. title fills cd188
     * and cd175, while type goes to cd187.
     */
    public void trackWidgetClickWithBooking(int widgetId, int position, String title, String type, String label,
                                            String bookingId, String productAttribute) {

        trackWidgetViewedWithPayload(widgetId, position, title, type, label, new GaDimensionMap().with("cd25", bookingId).putNonNull("cd182", productAttribute));
    }

    /**
     * hotel must be non-null. categoryCount picks the sponsored label for cd107, and category goes
     * to cd100. cd32 carries a one-entry map holding extra_cost_included. The label is id as text.
     */
    public void trackViewHotelClicked(Hotel hotel, int perchId, int id, int categoryCount, int category, boolean extraCostIncluded) {
        String sponsoredLabel = getSponsoredLabel(categoryCount);
        String action = String.valueOf(id);
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd199", perchId);
        params.put("cd3", hotel.id);
        params.put("cd107", sponsoredLabel);
        params.put("cd173", id);
        params.put("cd100", category);
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("extra_cost_included", extraCostIncluded);
        params.put("cd32", attributes);
        BackgroundExecutor.getInstance().execute(() -> sendViewHotel(action, params));
    }

    private void sendViewHotel(String action, GaDimensionMap params) {
        // getScreenNameValue returns the current screenName when the task runs.
        analytics.sendEvent(getScreenNameValue(), "View Hotel", action, params);
    }

    /**
     * hotelAd must be non-null. The double parameter named hotelName becomes the product price.
     * perchId is both the product position and cd100, and hotelId feeds cd173 and cd41. The event
     * is recorded as a purchase product action without an ecommerce switch.
     */
    public final void trackPurchaseHotel(int id, Hotel hotelAd, int perchId, int hotelId, String action, String actionDesc, double hotelName) {
        GaProduct product = new GaProduct();
        product.id = String.valueOf(hotelAd.id);
        product.name = hotelAd.name;
        product.category = hotelAd.category;
        product.position = perchId;
        product.price = hotelName;
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", perchId);
        params.put("cd3", id);
        params.put("cd173", hotelId);
        params.put("cd187", action);
        params.put("cd188", actionDesc);
        params.put("cd175", actionDesc);
        params.put("cd41", "home_widget_" + hotelId);
        params.put("cd169", experimentVariant);

        ProductAction productAction = new ProductAction();
        productAction.action = "purchase";
        analytics.measureTransaction(screenName, product, productAction, params,
                new GaEventInfo(
                        "Ecommerce", "Purchase")
        );

    }

    /**
     * Into trackPurchaseHotel, position maps to perchId and widgetId to hotelId. widgetType maps
     * to action, widgetName to actionDesc, and price to the product price.
     */
    public void trackPurchase(int id, Hotel hotel, int position, int widgetId, String widgetType, String widgetName, double price) {
        BackgroundExecutor.getInstance().execute(() -> sendPurchase(id, hotel, position, widgetId, widgetType, widgetName, price));
    }

    private void sendPurchase(int id, Hotel hotel, int position, int widgetId, String widgetType, String widgetName, double price) {
        trackPurchaseHotel(id, hotel, position, widgetId, widgetType, widgetName, price);
    }

    /**
     * buildHotelParams runs on the calling thread, so the data object must be complete here. The
     * widget id as text becomes the label.
     */
    public void trackExtraCostTapped(ExtraCostInfo oyoAnalyticsWidgetData) {
        GaDimensionMap params = buildHotelParams(oyoAnalyticsWidgetData);
        String widgetId = String.valueOf(oyoAnalyticsWidgetData.getWidgetId());
        BackgroundExecutor.getInstance().execute(() -> sendExtraCostClicked(widgetId, params));
    }

    /**
     * Adds cd32 with extra_cost_included to the buildHotelParams dimensions before queuing the
     * Widget Clicked send.
     */
    public void trackExtraCostWidgetClicked(ExtraCostInfo oyoAnalyticsWidgetData, boolean extraCostIncluded) {
        GaDimensionMap params = buildHotelParams(oyoAnalyticsWidgetData);
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("extra_cost_included", extraCostIncluded);
        params.put("cd32", attributes);
        String widgetId = String.valueOf(oyoAnalyticsWidgetData.getWidgetId());
        BackgroundExecutor.getInstance().execute(() -> sendWidgetClickedExtra(widgetId, params));
    }

    /**
     * getHotel() must be non-null. getSponsoredCount picks the cd107 label; for example, 2 gives
     * "Double Sponsored". cd135 is added only when a rating exists, and cd164 (slasher price) only
     * when price info exists. The user type comes from SessionManager, and no variant is added.
     */
    public final GaDimensionMap buildHotelParams(ExtraCostInfo oyoAnalyticsWidgetData) {
        String sponsoredLabel = getSponsoredLabel(oyoAnalyticsWidgetData.getSponsoredCount());
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd199", oyoAnalyticsWidgetData.getPageIndex());
        params.put("cd3", oyoAnalyticsWidgetData.getPosition());
        params.put("cd100", oyoAnalyticsWidgetData.getWidgetPosition());
        params.put("cd173", oyoAnalyticsWidgetData.getWidgetId());
        params.put("cd187", oyoAnalyticsWidgetData.getWidgetType());
        params.put("cd188", oyoAnalyticsWidgetData.getWidgetName());
        params.put("cd175", oyoAnalyticsWidgetData.getHotel().name);
        params.put("cd107", sponsoredLabel);
        params.put("cd89", oyoAnalyticsWidgetData.getPrice());
        if (oyoAnalyticsWidgetData.getHotel().rating != null)
            params.put("cd135", oyoAnalyticsWidgetData.getHotel().rating.value);
        params.put("cd159", oyoAnalyticsWidgetData.getHotel().category);
        params.put("cd45", SessionManager.getInstance().getUserType());
        params.put("cd61", oyoAnalyticsWidgetData.getHotel().isSoldOut());
        if (oyoAnalyticsWidgetData.getHotel().priceInfo != null)
            params.put("cd164", oyoAnalyticsWidgetData.getHotel().priceInfo.getSlasherPrice());
        return params;
    }

    public void trackProductImpressionWithExtras(int index, int position, int widgetId, String type, String title, String extra) {
        BackgroundExecutor.getInstance().execute(() -> trackProductImpressionWithExtra(index, position, widgetId, type, title, extra));
    }

    private void trackProductImpressionWithExtra(int index, int position, int widgetId, String type, String title, String extra) {
        trackProductImpression(index, position, widgetId, type, title, extra);
    }

    public void trackProductImpressionNoExtras(int index, int position, int widgetId, String type, String title) {
        BackgroundExecutor.getInstance().execute(() -> trackProductImpressionWithoutExtra(index, position, widgetId, type, title));
    }

    private void trackProductImpressionWithoutExtra(int index, int position, int widgetId, String type, String title) {
        trackProductImpression(index, position, widgetId, type, title, null);
    }

    /**
     * Like trackViewHotelClicked but without cd32; it adds the widget name in cd188 and the widget
     * type in cd187.
     */
    public void trackViewHotelByIdClicked(Hotel hotel, int perchId, int id, int categoryCount, int category, String widgetType, String widgetName) {
        String sponsoredLabel = getSponsoredLabel(categoryCount);
        String action = String.valueOf(id);
        GaDimensionMap params = new GaDimensionMap();
        params.put("cd199", perchId);
        params.put("cd3", hotel.id);
        params.put("cd107", sponsoredLabel);
        params.put("cd173", id);
        params.put("cd100", category);
        params.put("cd188", widgetName);
        params.put("cd187", widgetType);
        BackgroundExecutor.getInstance().execute(() -> sendViewHotelById(action, params));
    }

    private void sendViewHotelById(String action, GaDimensionMap params) {
        analytics.sendEvent(getScreenNameValue(), "View Hotel", action, params);
    }

    /**
     * Returns the current screenName, so events that use it follow setScreenName.
     */
    public String getScreenNameValue() {
        return screenName;
    }

    /**
     * Static form used from the anonymous Runnables.
     */
    public static String getScreenName(HomePageAnalytics homePageAnalytics) {
        return homePageAnalytics.screenName;
    }

    public void trackExtraCostSheetOpened(ExtraCostInfo oyoAnalyticsWidgetData) {
        GaDimensionMap params = buildHotelParams(oyoAnalyticsWidgetData);
        String widgetId = String.valueOf(oyoAnalyticsWidgetData.getWidgetId());
        // Dimensions come from buildHotelParams on the calling thread, and the widget id text
        // becomes the label.
        BackgroundExecutor.getInstance().execute(() -> sendExtraCostSheetOpened(widgetId, params));
    }

    private void sendExtraCostSheetOpened(String widgetId, GaDimensionMap params) {
        analytics.sendEvent(getScreenNameValue(), "extra_cost_bottom_sheet_opened", widgetId, params);
    }

    /**
     * params, hotel and category must all be non-null. percentageReduced stays 0 unless category
     * has a slasher. Coupon and wizard type default to "N/A" when absent, and distance falls back
     * to "N/A". Callers invoke this last, so its puts come after their own, including cd135 and
     * cd169.
     */
    public final void addHotelDimensions(GaDimensionMap params, Hotel hotel, PriceInfo category) {
        double percentageReduced = 0;
        if (category.hasSlasher()) {
            percentageReduced = category.getPercentageReduced();
        }
        String couponId = "N/A";
        if (hotel.preAppliedCoupon != null) {
            couponId = hotel.preAppliedCoupon.code;
        }
        // Derived by category from the hotel's slasher percentage.
        double personLevelDiscount = category.getExtraPercentage(hotel.slasherPercentage);
        String wizardType = "N/A";
        if (hotel.wizardInfo != null) {
            wizardType = hotel.wizardInfo.type;
        }
        params.put("cd1", hotel.city);
        params.put("cd2", hotel.address);
        params.put("cd85", hotel.isSlotAvailable);
        params.put("cd43", hotel.getCountryIsoCode());
        params.put("cd26", percentageReduced);
        params.put("cd13", hotel.getSingleBedHotelPrice());
        params.put("cd135", hotel.rating);
        params.put("cd11", hotel.category);
        params.put("cd81", couponId);
        params.put("cd88", hotel.distance != null ? hotel.distance : "N/A");
        params.put("cd73", personLevelDiscount);
        // True only when the discount is above 0; for example, 0.0 gives false and 5.0 gives true.
        params.put("cd87", personLevelDiscount > 0);
        params.put("cd161", hotel.isIncludesBreakfast());
        params.put("cd155", wizardType);
        params.put("cd61", hotel.isSoldOut());
        params.put("cd169", experimentVariant);
        params.put("cd47", VersionConfigManager.getInstance().getHomePageVariant());
    }

    /**
     * Builds the same product as trackProductClick but sends it as an impression with the
     * ecommerce switch from VersionConfigManager. cd186 is "normal", and the variant goes into
     * cd169.
     */
    public final void trackProductImpression(int index, int position, int widgetId, String type, String title, String extra) {
        GaProduct product = new GaProduct();
        product.id = String.format(dealNameFormat, String.valueOf(index));
        product.name = title;
        product.category = screenName;
        product.position = position;

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd189", index);
        params.put("cd100", position);
        params.put("cd173", widgetId);
        params.put("cd187", type);
        params.put("cd188", title);
        params.put("cd175", title);
        params.put("cd186", "normal");
        params.put("cd41", "home_widget_" + widgetId);
        params.put("cd169", experimentVariant);
        params.putNonNull("cd182", extra);

        boolean isEnabled = VersionConfigManager.getInstance().shouldSendGaEcomEvents();
        GaEventInfo eventInfo = new GaEventInfo("Ecommerce", "Product Impression", isEnabled);
        analytics.measureImpression(screenName, product, params, AppPreferences.getImpressionListName(), eventInfo);
    }

    /**
     * hotelAd must be non-null, and the product price is category's average reduced price. adCount
     * is the product position and cd100; categoryCount feeds cd173 and the cd41 suffix.
     * addHotelDimensions is applied after the local puts.
     */
    public final void trackHotelImpressionWithPrice(String type, Hotel hotelAd, int adCount, int categoryCount, String adName, String action,
                                                    PriceInfo category, boolean extraCostIncluded) {
        double amount = category.getAverageReducedPrice();
        GaProduct product = new GaProduct();
        product.id = String.valueOf(hotelAd.id);
        product.name = hotelAd.name;
        product.category = hotelAd.category;
        product.position = adCount;
        product.price = amount;

        GaDimensionMap params = new GaDimensionMap();
        params.put("cd100", adCount);
        params.put("cd49", type);
        params.put("cd173", categoryCount);
        params.put("cd187", adName);
        params.put("cd188", action);
        params.put("cd175", action);
        params.put("cd41", "home_widget_" + categoryCount);
        params.put("cd169", experimentVariant);
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("extra_cost_included", extraCostIncluded);
        params.put("cd32", attributes);
        addHotelDimensions(params, hotelAd, category);

        boolean isEnabled = VersionConfigManager.getInstance().shouldSendGaEcomEvents();
        GaEventInfo eventInfo = new GaEventInfo("Ecommerce", "Product Impression", isEnabled);
        analytics.measureImpression(screenName, product, params, AppPreferences.getImpressionListName(), eventInfo);
    }

    public void trackHotelImpression(String type, Hotel hotel, int position, int widgetId, String widgetType, String widgetName,
                                     PriceInfo priceInfo, boolean extraCostIncluded) {
        // Everything, including the price reads, happens on the background thread. position and
        // widgetId become adCount and categoryCount in trackHotelImpressionWithPrice.
        BackgroundExecutor.getInstance().execute(() -> sendHotelImpression(type, hotel, position, widgetId, widgetType, widgetName, priceInfo, extraCostIncluded));
    }

    /** trackHotelImpression under the name the 2x2 hotels presenter calls it by. */
    public void trackProductImpressionWithPriceInfo(String type, Hotel hotel, int position, int widgetId, String widgetType,
                                                    String widgetName, PriceInfo priceInfo, boolean extraCostIncluded) {
        trackHotelImpression(type, hotel, position, widgetId, widgetType, widgetName, priceInfo, extraCostIncluded);
    }

    private void sendHotelImpression(String type, Hotel hotel, int position, int widgetId, String widgetType, String widgetName,
                                     PriceInfo priceInfo, boolean extraCostIncluded) {
        trackHotelImpressionWithPrice(type, hotel, position, widgetId, widgetType, widgetName, priceInfo, extraCostIncluded);
    }

    public void trackHotelClickWithPriceInfo(int id, Hotel hotelAd, int adCount, int categoryCount, String adName, String action,
                                             PriceInfo category, boolean extraCostIncluded) {
        // Posts the whole build and send; the arguments pass straight through to
        // trackHotelClickWithPrice.
        BackgroundExecutor.getInstance().execute(() -> sendHotelClickWithPrice(id, hotelAd, adCount, categoryCount, adName, action, category, extraCostIncluded));
    }

    /** trackHotelClickWithPriceInfo under the name the 2x2 hotels presenter calls it by. */
    public void trackProductClickWithPrice(int id, Hotel hotel, int position, int widgetId, String widgetType, String widgetName,
                                           PriceInfo priceInfo, boolean extraCostIncluded) {
        trackHotelClickWithPriceInfo(id, hotel, position, widgetId, widgetType, widgetName, priceInfo, extraCostIncluded);
    }

    private void sendHotelClickWithPrice(int id, Hotel hotelAd, int adCount, int categoryCount, String adName, String action,
                                         PriceInfo category, boolean extraCostIncluded) {
        trackHotelClickWithPrice(id, hotelAd, adCount, categoryCount, adName, action, category, extraCostIncluded);
    }

    /**
     * Like the impression version but recorded as a click product action without the ecommerce
     * switch. id goes to cd3, and cd401 is false. The cd135 rating value put here is followed by
     * addHotelDimensions writing cd135 from hotel.rating.
     */
    public final void trackHotelClickWithPrice(int id, Hotel hotelAd, int adCount, int categoryCount, String adName, String action,
                                               PriceInfo category, boolean extraCostIncluded) {
        double amount = category.getAverageReducedPrice();
        GaProduct product = new GaProduct();
        product.id = String.valueOf(hotelAd.id);
        product.name = hotelAd.name;
        product.category = hotelAd.category;
        product.position = adCount;
        product.price = amount;

        GaDimensionMap params = new GaDimensionMap();

        params.put("cd100", adCount);
        params.put("cd3", id);
        params.put("cd173", categoryCount);
        params.put("cd187", adName);
        params.put("cd188", action);
        params.put("cd175", action);
        params.put("cd41", "home_widget_" + categoryCount);
        params.put("cd401", Boolean.FALSE);
        params.put("cd169", experimentVariant);
        // As in buildHotelParams, the rating and the price info dimensions are added only when
        // present.
        if (hotelAd.rating != null)
            params.put("cd135", hotelAd.rating.value);

        params.put("cd159", hotelAd.category);
        if (hotelAd.priceInfo != null) {
            params.put("cd162", hotelAd.priceInfo.getSlasherPrice());
            params.put("cd89", hotelAd.priceInfo.getReducedPrice());
        }
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("extra_cost_included", extraCostIncluded);
        params.put("cd32", attributes);
        addHotelDimensions(params, hotelAd, category);

        ProductAction productAction = new ProductAction();
        productAction.action = "click";
        analytics.measureTransaction(screenName, product, productAction, params, new GaEventInfo(
                "Ecommerce", "Product Click"));
    }

    public void trackEventWithLabel(String event, String action) {
        // event becomes the action and action becomes the label, under screenName, on the calling
        // thread. logStartupTaskResult uses this method.
        analytics.sendEvent(screenName, event, action);
    }

    public void trackEvent(String action) {
        // The screen name is read when the Runnable runs, not when trackEvent is called.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                analytics.sendEvent(getScreenName(HomePageAnalytics.this), action);
            }
        });
    }

    public void trackScreenEvent(String action) {
        // Goes through eventHelper, which wraps the same analytics tracker.
        eventHelper.track(screenName, action);
    }

    public void trackInAppDialogClicked(Map<String, ?> input) {
        BackgroundExecutor.getInstance().execute(() -> trackMoEngageInAppClick(input));
    }

    /**
     * Copies each entry with a non-null value as text and skips null values. A null map yields
     * empty attributes that are still tracked. Any exception is logged and does not propagate out
     * of the background task.
     */
    public static void trackMoEngageInAppClick(Map<String, ?> input) {
        try {
            EventAttributes attr = new EventAttributes();
            if (input != null) {
                for (Map.Entry<String, ?> entry : input.entrySet()) {
                    final Object value = entry.getValue();
                    if (value != null) {
                        attr.put(entry.getKey(), value.toString());
                    }
                }
            }
            ExperimentManager.getInstance().trackEvent("moe_in_app_dialog_clicked", attr);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * null is ignored and the previous name is kept; an empty string is accepted.
     */
    public void setScreenName(String screenName) {
        if (screenName != null) {
            this.screenName = screenName;
        }
    }

    public void setPushOptIn(boolean enabled) {
        AnalyticsManager.INSTANCE.getUserProfileTracker().setNotificationEnabled(enabled);
    }

    public void trackBackPressExit() {
        AnalyticsManager.INSTANCE.getEventLogger().logEvent("app_press_back_exit");
    }

    public void trackPushOpened(String category, String label, String screen) {
        // The public order is category, label, screen, while the private method takes screen
        // first.
        BackgroundExecutor.getInstance().execute(() -> trackPushNotificationOpened(screen, category, label));
    }

    public void trackAppIconLongPressed(String category, String label, String screen) {
        BackgroundExecutor.getInstance().execute(() -> trackAppIconLongPress(screen, category, label));
    }

    public void trackDeeplinkClicked(String category, String label, String screen) {
        BackgroundExecutor.getInstance().execute(() -> trackDeeplinkOpened(screen, category, label));
    }

    public void trackCallToBook() {
        BackgroundExecutor.getInstance().execute(() -> sendCallToBookClicked());
    }

    /**
     * The label is id as text; realId only chooses the category.
     */
    public final void sendWidgetClick(int realId, int id, GaDimensionMap params) {
        String action = String.valueOf(id);
        sendWidgetClickEvent(realId, action, params);
    }

    /**
     * Passes -1, which is never 1, so the category is always screenName. realId becomes the label.
     */
    public void sendWidgetClickIndex(int realId, GaDimensionMap params) {
        sendWidgetClick(-1, realId, params);
    }

    public final void sendWidgetClickEvent(int realId, String action, GaDimensionMap params) {
        // realId 1 selects "Search Page 2"; any other value, such as 0 or -1, selects screenName.
        String category = realId == 1 ? "Search Page 2" : screenName;
        analytics.sendEvent(category, "Widget Clicked", action, params);
    }


    /** How the startup work that home ran again ended. */
    public void logStartupTaskResult(boolean success) {
        // Sent on the calling thread, with Startup Task as the action and Success or Failure as
        // the label.
        trackEventWithLabel("Startup Task", success ? "Success" : "Failure");
    }

    public void logFeedbackDialogShown(String bookingId) {
        // Direct send on the calling thread, with the booking id as the label and no params.
        analytics.sendEvent(screenName, "Feedback Dialog Shown", bookingId);
    }

    public void logInAppPopupShown(int popupId) {
        // The popup id as text is the label.
        analytics.sendEvent(screenName, "In App Popup Shown", String.valueOf(popupId));
    }

    public void logNotificationNudgeShown(int nudgeId) {
        analytics.sendEvent(screenName, "Notification Nudge Shown", String.valueOf(nudgeId));
    }

    public void setSimplEligible(boolean eligible) {
        // Stores the flag as the text "true" or "false".
        analytics.setUserProperty("simpl_eligible", String.valueOf(eligible));
    }
}
