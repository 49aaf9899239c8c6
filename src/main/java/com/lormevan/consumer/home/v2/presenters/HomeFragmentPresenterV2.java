/*
 * Drives the home screen. It loads widget configurations from a file cache at start and from the
 * home page API, keeps the full content list in rawConfigs under widgetLock, and pushes only the
 * active subset to HomeView on the main thread through BackgroundExecutor. A new content list is
 * merged into the current one by a list diff or replaces it outright. Scroll callbacks turn view
 * positions into raw indices, so each loadable widget plugin hears of a visibility or prefetch
 * change only when its state flips. start subscribes observers on the event hub and stop removes
 * them, pause defers network refreshes until onScreenVisible, and booking events start or stop a
 * status poller supplied through setSosPresenter.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.util.Pair;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.api.model.GuestUserSession;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.GenericBottomSheet;
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData;
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderData;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.SearchBarData;
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.FeedbackCollectionBottomWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig;
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfigFallback;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.view.HomeView;
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ReferralNudgeDisplayMode;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search_v2.sp1.data.source.SearchPage1ResponseCache;
import com.lormevan.consumer.utils.exceptions.ListDiffException;
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivePositionProvider;
import unnamed.BackgroundExecutor;
import unnamed.Logger;
import unnamed.SosPresenter;
import unnamed.WidgetConfigResolver;
import unnamed.BottomWidgetRuleEvaluator;
import unnamed.FileStorage;
import unnamed.AppUtils;
import unnamed.CrashReporter;
import unnamed.CtaListener;
import unnamed.CtaListenerFactory;
import unnamed.DefaultSearchWidgetPlugin;
import unnamed.HomeDialogListener;
import unnamed.EventListenerProperty;
import unnamed.EventObserver;
import unnamed.CtaIdFormatter;
import unnamed.WidgetLogger;
import unnamed.WidgetLoggerProvider;
import unnamed.BottomSheetWidgets;
import unnamed.HomeInteractor;
import unnamed.HomeNavigator;
import unnamed.HomePageAnalytics;
import unnamed.AppPreferences;
import unnamed.HomeDataPrefetcher;
import unnamed.HomePresenter;
import unnamed.HomeWidgetPluginRegistry;
import unnamed.InStayFeedbackState;
import unnamed.LazyInitializer;
import unnamed.LoadableScopeListenerProperty;
import unnamed.ListDiff;
import unnamed.ListDiffCalculator;
import unnamed.ListDiffOperation;
import unnamed.LoadState;
import unnamed.LocationPermissionConfigProvider;
import unnamed.AdvertisingIds;
import unnamed.AppLoadTracer;
import unnamed.VersionConfigManager;
import unnamed.ResourceUtils;
import unnamed.SearchWidgetPlugin;
import unnamed.SheetHost;
import unnamed.PayLaterInfoProvider;
import unnamed.StringUtils;
import unnamed.UpdatableWidgetPlugin;
import unnamed.SessionManager;
import unnamed.WidgetConfigMapper;
import unnamed.WidgetConfigProcessor;
import unnamed.EventHub;
import unnamed.EventHubImpl;
import unnamed.WidgetListener;
import unnamed.WidgetPrefetcher;
import unnamed.WidgetPluginRegistry;

/**
 * Passes itself to the interactor as the callback for three requests: feedback collection data,
 * in-stay feedback and the search widget list. The matching callbacks are further down.
 */
public class HomeFragmentPresenterV2 extends BasePresenter implements HomePresenter,
        HomeInteractor.Listener3, HomeInteractor.Listener2,
        HomeInteractor.Listener1 {
    /**
     * Set only when feedback collection is deferred by remote config. While it is non-null,
     * bottomWidgetConfigFactory can turn it into a bottom widget, and rule type 333 shows it.
     */
    public FeedbackCollectionData pendingFeedback;
    /**
     * Both this field and the next are assigned only on the rule-driven bottom widget path in
     * handleBottomWidgets.
     */
    public List<OyoWidgetConfig> bottomWidgetConfigs;
    public List<BottomWidgetRuleConfig> bottomWidgetRuleConfigs;
    /**
     * Popups prepared from the latest response, and the position of the next one to try. The index
     * advances only after the view reports that a popup was actually displayed.
     */
    public List<OyoWidgetConfig> popupConfigs;
    public int popupIndex;
    /**
     * Full content list in server order, including widgets that are not active. Its positions
     * index visibilityStates and prefetchStates, so both arrays must be rebuilt whenever its size
     * or order changes. Background paths read and write it while holding widgetLock.
     */
    public List<OyoWidgetConfig> rawConfigs;
    /**
     * Starts at zero, so the first refreshIfStale after construction always fetches: the current
     * time minus 0 far exceeds five minutes.
     */
    public long lastRefreshTimeMillis;
    // Per raw index: 0 = untouched, 1 = reported not visible, 2 = reported visible
    public int[] visibilityStates;
    // Per raw index: 0 = untouched, 1 = inside prefetch range, 2 = outside prefetch range
    public int[] prefetchStates;
    /**
     * Stays null until setSosPresenter is called. The start and stop polling methods return early
     * while it is null.
     */
    public SosPresenter bookingStatusPoller;
    /**
     * Remembered in-stay feedback. It is reused when showInStayFeedback gets null, and it is
     * opened when the in-stay card is clicked.
     */
    public InStayFeedback pendingInStayFeedback;
    /**
     * True between pause and onScreenVisible. While it is set, fetchHomePage only marks a refresh
     * as pending.
     */
    public boolean isPaused;
    public ReferralNudgeResponse referralNudgeResponse;
    /**
     * Makes the bottom widget rules run once per presenter instance. Later responses update the
     * stored configs but do not run the rules again.
     */
    public boolean isFirstRuleRun = true;
    /**
     * Volatile because onFeedbackCollectionDataReceived writes it while evaluateBottomWidgetRules
     * polls it on another background thread. It moves from LOADING to LOADED or FAILED.
     */
    public volatile LoadState configLoadState = LoadState.LOADING;
    /**
     * Guards rawConfigs and the two state arrays. Background work, lifecycle callbacks and scroll
     * callbacks all touch them.
     */
    public final Object widgetLock = new Object();
    public boolean isReady = false;
    /**
     * Returns ctaClickListener when asked, so the registry always gets the current listener field
     * and not a copy taken at construction.
     */
    public final CtaListenerFactory ctaListenerSupplier = new CtaListenerFactory() {
        @Override
        public CtaListener getCtaListener() {
            return ctaClickListener;
        }
    };
    /**
     * Sends widget CTA clicks to handleCta, which acts only on deeplink CTAs.
     */
    public final CtaListener ctaClickListener = new CtaListener() {
        @Override
        public void onCtaClick(CTA cta) {
            handleCta(cta);
        }
    };
    /**
     * Gives the plugin registry a logger for widgets. It is registered in registerProviders.
     */
    public final WidgetLoggerProvider gaInfoSupplier = new WidgetLoggerProvider() {
        @Override
        public WidgetLogger getWidgetLogger() {
            return gaInfo;
        }
    };
    /**
     * Reads the screen name from homeLogger on each call and returns a new empty dimension map
     * every time.
     */
    public final WidgetLogger gaInfo = new WidgetLogger() {
        @Override
        public String getScreenName() {
            return homeLogger.screenName;
        }

        @Override
        public GaDimensionMap getDimensions() {
            return new GaDimensionMap();
        }
    };
    /**
     * Subscribed to event id 4. A booking event is reduced to its id and status key, and a null
     * event stops polling. The work is moved to the main thread, where updateBookingStatus may
     * start or stop the poller.
     */
    public final EventObserver<Booking> bookingObserver = new EventObserver<Booking>() {
        @Override
        public void onEvent(Booking booking) {
            if (booking != null) {
                BackgroundExecutor.get().runOnMainThread(() -> updateBookingStatus(booking.id, booking.statusKey));
            } else {
                BackgroundExecutor.get().runOnMainThread(() -> updateBookingStatus(null, null));
            }
        }
    };
    /**
     * Subscribed to event id 9. An incomplete pair, where the pair or either element is null, is
     * treated like no booking and stops polling.
     */
    public final EventObserver<Pair<Integer, Integer>> bookingStatusObserver = new EventObserver<Pair<Integer, Integer>>() {
        @Override
        public void onEvent(Pair<Integer, Integer> pair) {
            if (pair != null && pair.first != null && pair.second != null) {
                BackgroundExecutor.get().runOnMainThread(() -> updateBookingStatus(pair.first, pair.second));
            } else {
                BackgroundExecutor.get().runOnMainThread(() -> updateBookingStatus(null, null));
            }
        }
    };
    /**
     * Subscribed to event id 5. It finds the config's position among the active widgets and
     * scrolls the view there.
     */
    public final EventObserver<OyoWidgetConfig> scrollToWidgetObserver = new EventObserver<OyoWidgetConfig>() {
        @Override
        public void onEvent(OyoWidgetConfig config) {
            if (config == null) {
                return;
            }
            // A one-slot array carries the result from the background lambda to the post-execute
            // lambda, because a lambda can only capture effectively final locals. If the list is
            // empty or the config is not found, -1 is passed to scrollToPosition.
            int[] position = {-1};
            BackgroundExecutor.get().newTask().doInBackground(() -> {
                synchronized (widgetLock) {
                    if (!CollectionUtils.isEmpty(rawConfigs)) {
                        position[0] = findConfigIndex(getActiveConfigs(rawConfigs), config);
                    }
                }
            }).onPostExecute(() -> homeView.scrollToPosition(position[0])).execute();
        }
    };
    /**
     * Subscribed to event id 8. The key is resolved to a cached config on a background thread,
     * then shown or opened as a deeplink on the main thread by showWidgetOnHome.
     */
    public final EventObserver<String> showWidgetObserver = new EventObserver<String>() {
        @Override
        public void onEvent(String key) {
            if (!StringUtils.isNullOrEmpty(key)) {
                OyoWidgetConfig[] configs = new OyoWidgetConfig[1];
                BackgroundExecutor.get().newTask().doInBackground(() -> configs[0] = getWidgetConfig(key))
                        .onPostExecute(() -> showWidgetOnHome(configs[0], key)).execute();
            }
        }
    };
    public final EventObserver<CTA> ctaObserver = new EventObserver<CTA>() {
        @Override
        public void onEvent(CTA cta) {
            handleCta(cta);
        }
    };
    /**
     * Callback for the home page request made in fetchHomePage.
     */
    public HomeInteractor.Listener homePageListener = new HomeInteractor.Listener() {
        @Override
        public void onHomePageError(ServerErrorModel model) {
            // A failed request shows the retry view only if no widgets are on screen yet. The
            // error is logged off the main thread and the API stage is still marked, so the load
            // traces advance.
            BackgroundExecutor.get().runOnMainThread(() -> handleEmptyWidgetList());
            BackgroundExecutor.get().runInBackground(() -> homeLogger.trackServerError(model));
            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_api");
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_api");
        }

        @Override
        public void onHomePageResponse(HomePageResponseV2 response) {
            // Pay-later data and tracking run on the callback thread. Widget load stages are
            // registered before processing, so logWidgetLoadToAnalytics can mark them when the
            // first widgets finish loading.
            updateSimplData(response);
            HomePageAnalytics.experimentVariant = response.getSegment();
            homeLogger.trackBookingAndSimplBalance(response);
            startWidgetLoadStages();
            BackgroundExecutor.get().runInBackground(() -> processHomePageData(response.getData()));
        }
    };
    /**
     * Used by the rule evaluator to build a bottom widget on demand. It resolves
     * "feedback_collection" in any case, and only while pendingFeedback is set. Every other type,
     * or no pending feedback, gives null.
     */
    public final WidgetConfigResolver bottomWidgetConfigFactory = new WidgetConfigResolver() {
        @Override
        public OyoWidgetConfig resolve(String type) {
            if (pendingFeedback != null && "feedback_collection".equalsIgnoreCase(type)) {
                return new FeedbackCollectionBottomWidgetConfig(pendingFeedback);
            }
            return null;
        }
    };
    /**
     * Lifecycle callbacks from widget plugins. They can arrive on any thread, so list changes
     * happen under widgetLock and view updates are posted to the main thread.
     */
    public WidgetListener widgetLifecycleListener = new WidgetListener() {
        @Override
        public void onWidgetRemoved(OyoWidgetConfig config) {
            Logger.debug("HomeFragPresenterV2", "removeWidget: " + configHelper.describe(config));
            synchronized (widgetLock) {
                // Removing a widget shifts every later raw index, so the state arrays are rebuilt.
                // Each widget is therefore notified again on the next scroll.
                rawConfigs.remove(config);
                resetWidgetStates();
                destroyWidget(config);
            }
            BackgroundExecutor.get().runOnMainThread(() -> homeView.deleteConfig(config));
        }

        @Override
        public void onWidgetActive(OyoWidgetConfig config) {
            Logger.debug("HomeFragPresenterV2", "onWidgetActive: " + configHelper.describe(config));
            List<OyoWidgetConfig> activeConfigs;
            synchronized (widgetLock) {
                // The active list is built under the lock and then handed whole to the main
                // thread, so the view never reads rawConfigs.
                activeConfigs = getActiveConfigs(rawConfigs);
            }
            BackgroundExecutor.get().runOnMainThread(() -> homeView.updateConfigs(activeConfigs));
        }

        @Override
        public void onWidgetLoadComplete(OyoWidgetConfig config) {
            Logger.verbose("HomeFragPresenterV2", "onWidgetLoadComplete for " + configHelper.describe(config));
            logWidgetLoadToAnalytics(config);
        }

        @Override
        public void onWidgetConfigUpdate(OyoWidgetConfig config) {
            Logger.debug("HomeFragPresenterV2", "onWidgetConfigUpdate: " + configHelper.describe(config));
            BackgroundExecutor.get().runOnMainThread(() -> homeView.updateConfig(config));
        }
    };
    /**
     * Publishes event id 2 with TRUE. onSearchRefreshRequested runs it on a background thread.
     */
    public Runnable searchRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            eventBus.publish(2, Boolean.TRUE);
        }
    };
    /**
     * Assigned in the constructor. It maps a widget id to its active position through
     * getActiveIndexById and is handed to loadable plugins when their visibility or prefetch state
     * changes.
     */
    public ActivePositionProvider activePositionProvider;
    public HomeDialogListener confirmationDialogListener;
    public UserFeedbackBottomDialog.FeedbackListener feedbackListener;
    public final HomeNavigator navigator;
    public final HomeInteractor interactor;
    public final HomeView homeView;
    public final HomePageAnalytics homeLogger;
    public final SheetHost sharedViewModel;
    public EventHub eventBus;
    public HomePageV2FileCache configCache;
    public SearchWidgetListResponseCache searchWidgetListCache;
    public SearchPage1ResponseCache searchPage1Cache;
    public ListDiffCalculator diffCalculator;
    public WidgetConfigMapper configHelper;
    public String widgetLoadReason;
    public WidgetConfigProcessor configProcessor;
    public final WidgetPluginRegistry pluginRegistry;

    /**
     * The dialog and feedback listeners are built first and capture the constructor parameters.
     * After that, the fields, caches, location provider and plugin registry are set up. The
     * registry shares configProcessor with the rest of this class.
     */
    public HomeFragmentPresenterV2(HomeNavigator navigator, HomeInteractor interactor, HomeView homeView,
            HomePageAnalytics homeLogger, FileStorage cacheProvider, SheetHost sharedViewModel) {
        // Plugins call this to learn their current position among active widgets by id.
        activePositionProvider = id -> getActiveIndexById(id);
        // Confirming hides the unprocessed booking view. Cancelling does nothing.
        confirmationDialogListener = new HomeDialogListener() {
            @Override
            public void onPositiveClicked() {
                homeView.hideUnprocessedBookingView();
            }

            @Override
            public void onNegativeClicked() {}
        };
        feedbackListener = new UserFeedbackBottomDialog.FeedbackListener() {
            @Override
            public void onFeedbackSubmitted(UserFeedbackDialogSubmitData data, int rating) {
                // A submission with data, captions and a non-empty URL opens that URL and closes
                // the feedback flow. Anything else opens the rating screen with no CTA and only
                // the rating.
                Logger.debug("oyolog", "L1 Data received " + data + " with rating : " + rating);
                if (data != null && data.getData() != null && data.getData().getCaptions() != null
                        && !StringUtils.isNullOrEmpty(data.getData().getUrl())) {
                    openFeedbackUrl(data, rating);
                    navigator.dismissFeedback();
                } else {
                    navigator.openFeedbackRating(null, rating);
                }
            }

            @Override
            public void onError(ServerErrorModel model) {
                navigator.showFeedbackError(model);
            }

            @Override
            public void onDismiss() {
                navigator.dismissFeedback();
            }

            @Override
            public void onClose() {
                homeView.hideUserFeedbackSheet();
            }

            @Override
            public void onCtaClicked(CTA cta, int rating) {
                navigator.openFeedbackRating(cta, rating);
            }
        };
        this.navigator = navigator;
        this.interactor = interactor;
        this.homeView = homeView;
        this.homeLogger = homeLogger;
        this.sharedViewModel = sharedViewModel;
        // The location permission provider is backed by the same file storage as the other caches
        // built below.
        sharedViewModel.setLocationPermissionProvider(
                new LocationPermissionConfigProvider(LocationPermissionConfigResponseCache.getInstance(cacheProvider)));
        // Every widget plugin with event-listener support is attached to this hub in
        // attachEventBus, and the presenter publishes on it.
        eventBus = new EventHubImpl();
        configCache = HomePageV2FileCache.get(cacheProvider);
        searchWidgetListCache = SearchWidgetListResponseCache.get(cacheProvider);
        searchPage1Cache = new SearchPage1ResponseCache(cacheProvider);
        diffCalculator = new ListDiffCalculator();
        configHelper = new WidgetConfigMapper();
        widgetLoadReason = "";
        configProcessor = new WidgetConfigProcessor();
        pluginRegistry = new HomeWidgetPluginRegistry(configProcessor);
    }

    /**
     * Runs on a background thread from loadCachedConfigsAsync. If the cache holds content widgets,
     * they are prepared and shown before any network response arrives, and cached header widgets
     * are shown as well. With an empty cache it does nothing, and the screen waits for the API.
     */
    private void loadCachedConfigs() {
        List<OyoWidgetConfig> cachedRawConfigs = configCache.getCachedRawConfigs();
        List<OyoWidgetConfig> headerConfigs = configCache.getHeaderConfigs();
        if (!AppUtils.isNullOrEmpty(cachedRawConfigs)) {
            // The stages are registered here too, so a cache-first render also reports widget load
            // stages.
            startWidgetLoadStages();
            List<OyoWidgetConfig> configs = configProcessor.prepareWidgets(cachedRawConfigs, null);
            synchronized (widgetLock) {
                replaceConfigsAndUpdateView(configs);
            }
        }
        if (!AppUtils.isNullOrEmpty(headerConfigs)) {
            handleHeaderWidgets(headerConfigs);
        }
    }

    /**
     * Resets the state to LOADING before the request, so a rule evaluation that starts now waits
     * for this round. The interactor reports back to onFeedbackCollectionDataReceived.
     */
    private void requestFeedbackCollection() {
        configLoadState = LoadState.LOADING;
        interactor.fetchFeedbackCollectionData(this);
    }

    /**
     * Runs on a background thread. It polls every 50 ms until the feedback request has settled,
     * because the factory can resolve the feedback widget only after pendingFeedback is known. The
     * evaluator then picks one widget, and it is shown on the main thread after that widget's own
     * delay.
     */
    private void evaluateBottomWidgetRules(BottomWidgetRuleConfig ruleConfig, List<OyoWidgetConfig> configs) {
        // Waits until the feedback collection request has finished
        while (configLoadState == LoadState.LOADING) {
            try {
                Thread.sleep(50L);
            } catch (InterruptedException ignored) {}
        }
        OyoWidgetConfig widgetToShow = new BottomWidgetRuleEvaluator().findWidgetToShow(
                ruleConfig.getBottomRuleWidgetList(), configs, bottomWidgetConfigFactory, ruleConfig.getPageType());
        if (widgetToShow != null) {
            BackgroundExecutor.get().runOnMainDelayed(() -> showRuleMatchedWidget(widgetToShow, configs),
                    widgetToShow.getConfigShowDelay());
        }
    }

    /**
     * Only active positions 0 and 1 are traced. Position 0 marks stage one and position 1 marks
     * stage two, on both traces, each with the accumulated reason.
     */
    private void logWidgetLoadStage(int activeIndex, String reason) {
        if (activeIndex == 0) {
            AppLoadTracer.getInstance().putAttribute("oyo_app_load_v2", "reason", reason);
            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_one");
            AppLoadTracer.getInstance().putAttribute("oyo_home_page_load_v2", "reason", reason);
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_one");
        } else if (activeIndex == 1) {
            AppLoadTracer.getInstance().putAttribute("oyo_app_load_v2", "reason", reason);
            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_two");
            AppLoadTracer.getInstance().putAttribute("oyo_home_page_load_v2", "reason", reason);
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_two");
        }
    }

    /**
     * Filters the configs down to sheet-list widgets and opens them as one bottom sheet on the
     * main thread. Nothing opens if the filter finds none.
     */
    private void showPopupBottomSheet(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> popupWidgets = BottomSheetWidgets.filterSheetListWidgets(configs);
        if (!CollectionUtils.isEmpty(popupWidgets)) {
            BackgroundExecutor.get().runOnMainThread(
                    () -> navigator.showBottomSheet(GenericBottomSheet.Companion.newInstance(popupWidgets, null, 0.3F)));
        }
    }

    /**
     * Filters the sheet widgets, builds init data on the calling thread, and asks the shared sheet
     * host to show it on the main thread.
     */
    private void showGenericBottomSheet(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> sheetWidgets = BottomSheetWidgets.filterSheetWidgets(configs);
        if (!CollectionUtils.isEmpty(sheetWidgets)) {
            GenericBottomSheetInitData initData = GenericBottomSheet.Companion.createInitData(null, sheetWidgets);
            BackgroundExecutor.get().runOnMainThread(() -> sharedViewModel.showGenericBottomSheet(initData));
        }
    }

    /**
     * An L1 category opens the full feedback collection flow through the navigator. Any other
     * category shows an in-page dialog and logs it. Either way, the show time is saved for the
     * booking, and shouldShowFeedbackCollection uses that time to throttle later displays.
     */
    private void showFeedbackCollection(FeedbackCollectionData data) {
        String category = getFeedbackCategory(data);
        if (CtaIdFormatter.CtaCategory.FEEDBACK_COLLECTION_L1.type.equals(category)) {
            BackgroundExecutor.get().runOnMainThread(() -> navigator.openFeedbackCollection(data, feedbackListener, "Home Page"));
        } else {
            BackgroundExecutor.get().runOnMainThread(() -> homeView.showFeedbackDialog(data, feedbackListener));
            homeLogger.logFeedbackDialogShown(data.getBookingId());
        }
        AppPreferences.setBookingFeedbackLastShown(data.getBookingId(), System.currentTimeMillis());
    }

    /**
     * Runs on the main thread. The index advances only when the view reports that the popup was
     * displayed, so the next showNextPopup call moves on to the following popup.
     */
    private void showPopup(boolean[] shown, OyoWidgetConfig config) {
        if (shown[0] = homeView.showDiscoverPopup(config)) {
            popupIndex++;
        }
    }

    /**
     * The new version code is stored first, then the file cache is cleared. After an app update,
     * start skips the cached widgets once.
     */
    private void clearCacheForNewVersion() {
        AppPreferences.setHomeCacheAppVersion(AdvertisingIds.getAppVersionCode());
        configCache.clearCache();
    }

    /**
     * Takes the type from the first part of the split key. Only type "referral" returns a config:
     * the first cached bottom config of type "home_referral_nudge", matched in any case. Every
     * other type is logged and gives null, which makes showWidgetOnHome treat the key as a
     * deeplink.
     */
    public final OyoWidgetConfig getWidgetConfig(String key) {
        String type = (String) AppUtils.splitWidgetKey(key).first;
        if (!type.equals("referral")) {
            Logger.debug("HomeFragPresenterV2", "getWidgetConfig: type = " + type);
        } else {
            List<OyoWidgetConfig> bottomConfigs = configCache.getBottomConfigs();
            if (bottomConfigs != null) {
                for (OyoWidgetConfig bottomConfig : bottomConfigs) {
                    if (bottomConfig.getType().equalsIgnoreCase("home_referral_nudge")) {
                        return bottomConfig;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Calls destroyWidget on each config. Only plugins with a loadable scope receive onDestroy.
     */
    public final void removeConfigsFromEventManager(List<OyoWidgetConfig> configs) {
        if (AppUtils.isNullOrEmpty(configs)) {
            Logger.info("HomeFragPresenterV2", "removeConfigsFromEventManager: Called with empty list" + configs);
            return;
        }
        Logger.info("HomeFragPresenterV2", "removeConfigsFromEventManager: " + configs.size() + " to remove.");
        for (OyoWidgetConfig config : configs) {
            destroyWidget(config);
        }
    }

    /**
     * Shows the in-stay card only while the presenter is not stopped and the feedback carries a
     * questionnaire and a booking with a hotel. Otherwise the card is updated as hidden.
     */
    @Override
    public void onInStayFeedbackReceived(InStayFeedback feedback) {
        Booking booking;
        boolean show;
        if (!isStopped() && feedback != null && feedback.getQuestionnaire() != null
                && (booking = feedback.booking) != null && booking.hotel != null) {
            show = true;
        } else {
            show = false;
        }
        showInStayFeedback(feedback, show);
    }

    /**
     * Matches by id and type string, not by object identity, so a config rebuilt from a newer
     * response still finds its slot. It returns the first match, or -1 for a null or empty list or
     * no match.
     */
    public final int findConfigIndex(List<OyoWidgetConfig> configs, OyoWidgetConfig config) {
        if (AppUtils.isNullOrEmpty(configs)) {
            return -1;
        }
        int size = configs.size();
        for (int i = 0; i < size; i++) {
            OyoWidgetConfig candidate = configs.get(i);
            if (candidate.getId() == config.getId() && candidate.getType().equals(config.getType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Caches the bottom widgets even when the list is empty, then hides the bottom area for an
     * empty list. When the first rule config has a widget list, the rule evaluator chooses what to
     * show. Otherwise every config is shown according to its type int.
     */
    public final void handleBottomWidgets(List<OyoWidgetConfig> configs, List<BottomWidgetRuleConfig> ruleConfigs) {
        configCache.cacheBottomWidgetConfig(configs);
        if (AppUtils.isNullOrEmpty(configs)) {
            hideBottomWidget();
            return;
        }
        showBottomWidgetContainer();
        BottomWidgetRuleConfig ruleConfig;
        // Only the first rule config is used, whatever the size of the list.
        if (!CollectionUtils.isEmpty(ruleConfigs)) {
            ruleConfig = ruleConfigs.get(0);
        } else {
            ruleConfig = null;
        }
        if (ruleConfig != null && ruleConfig.getBottomRuleWidgetList() != null) {
            bottomWidgetConfigs = configs;
            bottomWidgetRuleConfigs = ruleConfigs;
            // Generic sheets are checked on every response, but the rule evaluator runs only on
            // the first call with rules.
            BackgroundExecutor.get().runInBackground(() -> checkGenericBottomSheet(configs));
            if (isFirstRuleRun) {
                isFirstRuleRun = false;
                BottomWidgetRuleConfig firstRule = ruleConfig;
                BackgroundExecutor.get().runInBackground(() -> evaluateBottomWidgetRules(firstRule, configs));
            }
        } else {
            // Once a 137 or 223 sticky widget is shown, later 133 or 259 entries in the same list
            // no longer hide the bottom area first. For example, in the list [223, 133], the 133
            // widget is shown without hiding the snack bar from 223.
            boolean shouldHideBottomWidget = true;
            boolean popupSheetShown = false;
            boolean genericSheetShown = false;
            for (OyoWidgetConfig config : configs) {
                switch (config.getTypeInt()) {
                    case 133:
                        if (shouldHideBottomWidget) {
                            hideBottomWidget();
                        }
                        showBottomWidgetConfig((BottomWidgetConfig) config);
                        break;
                    case 137:
                    case 223:
                        showStickyWidget(config);
                        shouldHideBottomWidget = false;
                        break;
                    case 259:
                        if (shouldHideBottomWidget) {
                            hideBottomWidget();
                        }
                        HomeReferralNudgeConfig referralConfig = (HomeReferralNudgeConfig) config;
                        // The display time and count are stored only when the nudge passes
                        // canShowReferralNudge. configProcessor.shouldShowReferralNudge decides
                        // that, and it may read these stored values.
                        if (canShowReferralNudge(referralConfig)) {
                            showReferralNudge(referralConfig, "native_referral_nudge");
                            AppPreferences.setRefNudgeLastDisplayTime(System.currentTimeMillis());
                            AppPreferences.setRefNudgeDisplayCount(AppPreferences.getRefNudgeDisplayCount() + 1);
                        }
                        break;
                    case 294:
                        showUnprocessedBookings((UnprocessedBookingsConfig) config);
                        break;
                    case 331:
                        // The sheet list is built from the whole configs list, so several 331
                        // entries open one sheet, and only once per call.
                        if (!popupSheetShown) {
                            List<OyoWidgetConfig> popupWidgets = BottomSheetWidgets.filterSheetListWidgets(configs);
                            if (!CollectionUtils.isEmpty(popupWidgets)) {
                                BackgroundExecutor.get().runOnMainThread(
                                        () -> navigator.showBottomSheet(GenericBottomSheet.Companion.newInstance(popupWidgets, null, 0.3F)));
                                popupSheetShown = true;
                            }
                        }
                        break;
                    case 332:
                        // The same single-display rule applies to 332 entries. This path calls the
                        // sheet host on the current thread.
                        if (!genericSheetShown) {
                            List<OyoWidgetConfig> sheetWidgets = BottomSheetWidgets.filterSheetWidgets(configs);
                            if (!CollectionUtils.isEmpty(sheetWidgets)) {
                                GenericBottomSheetInitData initData = GenericBottomSheet.Companion.createInitData(null, sheetWidgets);
                                sharedViewModel.showGenericBottomSheet(initData);
                                genericSheetShown = true;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The poller is null until setSosPresenter is called, and then nothing happens.
     */
    public final void startBookingStatusPolling(int bookingId, int status) {
        // Does nothing until a poller has been supplied. The ids are passed with the status first
        // and the booking id second. Starting the poller also requests in-stay feedback for the
        // booking, which comes back through onInStayFeedbackReceived.
        SosPresenter poller = bookingStatusPoller;
        if (poller == null) {
            return;
        }
        poller.setRequestIds(status, bookingId);
        bookingStatusPoller.start();
        interactor.fetchInStayFeedback(bookingId, this);
    }

    /**
     * Every call in this class happens while widgetLock is held. Plugins of the old list are
     * destroyed before the swap, the new plugins are registered, and the state arrays are resized
     * to the new list. The active subset is then posted to the view for a full replace.
     */
    public final void replaceConfigsAndUpdateView(List<OyoWidgetConfig> configs) {
        Logger.debug("HomeFragPresenterV2", "replaceConfigsAndUpdateView: " + configHelper.describeList(configs));
        if (!AppUtils.isNullOrEmpty(rawConfigs)) {
            removeConfigsFromEventManager(rawConfigs);
        }
        rawConfigs = configs;
        registerPlugins(configs);
        resetWidgetStates();
        // The active list is computed on the caller's thread under the lock. Only the finished
        // list crosses to the main thread.
        List<OyoWidgetConfig> activeConfigs = getActiveConfigs(configs);
        BackgroundExecutor.get().runOnMainThread(() -> homeView.replaceConfigs(activeConfigs));
        Logger.debug("HomeFragPresenterV2",
                "replacedConfigsAndUpdatedViews: raw:" + rawConfigs.size() + ", active: " + activeConfigs.size());
    }

    /**
     * Null CTAs and any type other than "deeplink" are ignored. A deeplink also needs CTA data
     * with an action URL before the navigator opens it.
     */
    public final void handleCta(CTA cta) {
        if (cta == null) {
            return;
        }
        if ("deeplink".equalsIgnoreCase(cta.getType()) && cta.getCtaData() != null
                && cta.getCtaData().getActionUrl() != null) {
            navigator.openDeeplink(cta.getCtaData().getActionUrl(), null);
        }
    }

    /**
     * Allocates new zeroed arrays the size of rawConfigs. Every widget goes back to untouched, so
     * the next scroll update notifies all of them again.
     */
    public final void resetWidgetStates() {
        visibilityStates = new int[rawConfigs.size()];
        prefetchStates = new int[rawConfigs.size()];
    }

    /**
     * A retry view is needed only when nothing is on screen. If cached or earlier widgets are
     * present, the empty response is just logged and the current content stays.
     */
    public final void handleEmptyWidgetList() {
        Logger.debug("HomeFragPresenterV2", "Empty widget list received.");
        if (AppUtils.isNullOrEmpty(rawConfigs)) {
            Logger.debug("HomeFragPresenterV2", "Show retry view.");
            homeView.showRetry();
        } else {
            Logger.debug("HomeFragPresenterV2", "");
        }
    }

    /**
     * Returns whether the old search bar should be shown. handleHomeContentWidgetList uses that to
     * decide whether a search widget must be in the content list. Only the first header config
     * counts.
     */
    public final boolean handleHeaderWidgets(List<OyoWidgetConfig> configs) {
        if (AppUtils.isNullOrEmpty(configs)) {
            // An empty header list is not cached and shows nothing. True is returned, so no search
            // widget is forced into the content list.
            return true;
        }
        configCache.cacheHeaderWidgetConfig(configs);
        OyoWidgetConfig config = configs.get(0);
        if ("home_header".equalsIgnoreCase(config.getType())) {
            HomeHeaderWidgetConfig headerConfig = (HomeHeaderWidgetConfig) config;
            showHeader(headerConfig);
            return headerConfig.getData().shouldShowOldSearchBar();
        }
        // An unknown first header type is replaced by the built-in default header, and the old
        // search bar is kept.
        showHeader(createDefaultHeaderConfig());
        return true;
    }

    /**
     * Copies pay-later eligibility and balance from the response metadata into the shared
     * singleton. A null eligibility counts as not eligible for analytics. A response without data
     * or metadata leaves the singleton as it was.
     */
    public void updateSimplData(HomePageResponseV2 response) {
        if (response.getData() != null && response.getData().getMetadata() != null) {
            PayLaterInfoProvider simplState = PayLaterInfoProvider.INSTANCE;
            simplState.setEligibility(response.getData().getMetadata().getSimplEligibility());
            simplState.setBalance(response.getData().getMetadata().getSimplBalance());
            homeLogger.setSimplEligible(response.getData().getMetadata().getSimplEligibility() != null
                    && response.getData().getMetadata().getSimplEligibility());
        }
    }

    /**
     * Called under widgetLock. It prepares the new content list and then merges it into
     * rawConfigs. With no current widgets the list simply replaces them. When both lists have the
     * same size, the diff is always applied. Otherwise, two or fewer operations are applied and
     * more cause a full replace. The resulting rawConfigs is then cached. Example: 5 old and 6 new
     * widgets with 1 insert are diffed in place, while 5 old and 9 new widgets with 4 inserts are
     * replaced.
     */
    public final void handleHomeContentWidgetList(List<OyoWidgetConfig> configs, boolean showOldSearchBar) {
        // An empty response keeps the current widgets and only falls back to the retry view when
        // none exist.
        if (AppUtils.isNullOrEmpty(configs)) {
            Logger.debug("HomeFragPresenterV2", "handleHomeContentWidgetList: Received empty configs:" + configs);
            BackgroundExecutor.get().runOnMainThread(() -> handleEmptyWidgetList());
            return;
        }
        assignPageName(configs);
        // Page names are set before preparation, so every prepared widget carries the home page
        // name.
        List<OyoWidgetConfig> processedConfigs = configProcessor.prepareWidgets(configs, null);
        // When the header hides the old search bar, the content list must hold a search widget.
        // Only the first type 230 widget gets the lifecycle listener, and a fallback is added at
        // position 0 if none exists.
        if (!showOldSearchBar) {
            // Type 230 is the search widget; a fallback one is added when the response has none
            boolean hasSearchWidget = false;
            for (OyoWidgetConfig config : processedConfigs) {
                if (config.getTypeInt() == 230) {
                    ((SearchWidgetPlugin) config.getWidgetPlugin()).setLifecycleListener(widgetLifecycleListener);
                    hasSearchWidget = true;
                    break;
                }
            }
            if (!hasSearchWidget) {
                processedConfigs.add(0, createSearchWidgetFallback());
                homeLogger.trackFallbackWidgetPrepared();
            }
        }
        // Prefetching runs on the whole processed list, including widgets that turn out to be
        // inactive.
        new WidgetPrefetcher().prefetch(processedConfigs);
        Logger.debug("HomeFragPresenterV2", "handleHomeContentWidgetList: Received " + processedConfigs.size() + " configs.");
        // The first list, from the network or the cache, skips diffing. It is shown directly and
        // cached right away.
        if (AppUtils.isNullOrEmpty(rawConfigs)) {
            replaceConfigsAndUpdateView(processedConfigs);
            configCache.cacheRawConfigs(rawConfigs);
            return;
        }
        // The diff is computed from the current raw list to the processed list before either
        // branch runs.
        ListDiff<OyoWidgetConfig> diff = diffCalculator.calculateDiff(rawConfigs, processedConfigs);
        if (rawConfigs.size() == processedConfigs.size()) {
            Logger.debug("HomeFragPresenterV2", "handleHomeContentWidgetList: New and old widget size equal. Forcing diff.");
            applyDiff(processedConfigs, diff);
        } else {
            int size = diff.getOperations().size();
            Logger.debug("HomeFragPresenterV2", "handleHomeContentWidgetList: diffSize: " + size);
            // A small diff keeps existing plugins alive. A larger one rebuilds the whole list.
            if (size <= 2) {
                applyDiff(processedConfigs, diff);
            } else {
                replaceConfigsAndUpdateView(processedConfigs);
            }
        }
        // Caches the merged rawConfigs, not processedConfigs, so the cache matches what is on
        // screen.
        configCache.cacheRawConfigs(rawConfigs);
    }

    /**
     * Shows feedback only when the data has a collection CTA and it has never been shown for this
     * booking (stored time -1), or the configured delay in hours has passed. Example: a delay of
     * 24 needs 86,400,000 ms since the last show.
     */
    public final boolean shouldShowFeedbackCollection(FeedbackCollectionData data) {
        boolean show = false;
        if (data != null && data.getCollectionCta() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastShownTime = AppPreferences.getBookingFeedbackLastShownTime(data.getBookingId());
            // The delay is given in hours
            if (lastShownTime == -1L || currentTimeMillis - lastShownTime >= data.getDelay() * 60L * 60L * 1000L) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Keeps the latest referral response in memory and in the file cache. A null response is
     * stored and cached as it is.
     */
    public final void handleReferralWidgets(ReferralNudgeResponse referralNudgeResponse) {
        this.referralNudgeResponse = referralNudgeResponse;
        configCache.cacheReferralWidgetConfig(referralNudgeResponse);
    }

    /**
     * Ignores an empty list and keeps the earlier popups. Otherwise it prepares the new popups,
     * restarts at index 0 and tries the first one.
     */
    public final void handlePopups(List<OyoWidgetConfig> configs) {
        if (AppUtils.isNullOrEmpty(configs)) {
            return;
        }
        popupConfigs = configProcessor.preparePopups(configs);
        popupIndex = 0;
        showNextPopup();
    }

    /**
     * Uses an empty URL when the submit data has no inner data. The rating is not part of the
     * request.
     */
    public final void openFeedbackUrl(UserFeedbackDialogSubmitData data, int rating) {
        String url = data.getData() == null ? "" : data.getData().getUrl();
        navigator.openDeeplink(url, null);
    }

    /**
     * Shows the single widget chosen by the rule evaluator, on the main thread, after the widget's
     * show delay. It dispatches on the type int, and unknown types are ignored.
     */
    public final void showRuleMatchedWidget(OyoWidgetConfig config, List<OyoWidgetConfig> configs) {
        switch (config.getTypeInt()) {
            case 133:
                hideBottomWidget();
                showBottomWidgetConfig((BottomWidgetConfig) config);
                break;
            case 137:
            case 223:
                showStickyWidget(config);
                break;
            case 259:
                hideBottomWidget();
                showReferralNudge((HomeReferralNudgeConfig) config, "native_referral_nudge");
                break;
            case 294:
                showUnprocessedBookings((UnprocessedBookingsConfig) config);
                break;
            case 331:
                BackgroundExecutor.get().runInBackground(() -> showPopupBottomSheet(configs));
                break;
            // Shows the feedback stored by the deferred path, not the widget config itself.
            case 333:
                handleFeedbackCollection(pendingFeedback);
                break;
            case 342:
                showNotificationPermissionNudge((NotificationPermissionNudgeConfig) config);
                break;
            case 343:
                showInAppPopup((InAppPopupDialogConfig) config);
                break;
            default:
                break;
        }
    }

    /**
     * Schedules the generic sheet once if any config has type 332. The sheet then gathers every
     * sheet widget from the list.
     */
    public final void checkGenericBottomSheet(List<OyoWidgetConfig> configs) {
        for (OyoWidgetConfig config : configs) {
            if (config.getTypeInt() == 332) {
                BackgroundExecutor.get().runInBackground(() -> showGenericBottomSheet(configs));
                break;
            }
        }
    }

    /**
     * The popup is shown on the main thread and the display is logged on a background thread. A
     * null config does nothing.
     */
    public final void showInAppPopup(InAppPopupDialogConfig config) {
        if (config != null) {
            BackgroundExecutor.get().runOnMainThread(() -> homeView.showInAppPopup(config));
            BackgroundExecutor.get().runInBackground(() -> homeLogger.logInAppPopupShown(config.getId()));
        }
    }

    public final void showNotificationPermissionNudge(NotificationPermissionNudgeConfig config) {
        if (config != null) {
            BackgroundExecutor.get().runOnMainThread(() -> homeView.showNotificationNudge(config));
            homeLogger.logNotificationNudgeShown(config.getId());
        }
    }

    /**
     * Shows the nudge only when its data exists and allows display on the home page. The display
     * mode is written into the config before the view gets it.
     */
    public final void showReferralNudge(HomeReferralNudgeConfig config, @ReferralNudgeDisplayMode String displayMode) {
        if (config.getData() != null && config.getData().getShouldShowOnHomePage()) {
            config.setDisplayMode(displayMode);
            BackgroundExecutor.get().runOnMainThread(() -> homeView.showReferralNudge(config));
        }
    }

    /**
     * For a null config, the original key is opened as a deeplink with "N/A" as the second
     * argument. A home referral nudge is shown in "default" mode. Other config types are only
     * logged.
     */
    public final void showWidgetOnHome(OyoWidgetConfig config, String key) {
        if (config != null) {
            String type = config.getType();
            if (!type.equals("home_referral_nudge")) {
                Logger.debug("HomeFragPresenterV2", "showWidgetOnHome: config type = " + config.getType());
            } else {
                showReferralNudge((HomeReferralNudgeConfig) config, "default");
            }
        } else {
            navigator.openDeeplink(key, "N/A");
        }
    }

    /**
     * Reads the flag once. The initializer receives it on a background thread, and when it is
     * enabled, the named lazy initializer also runs on the calling thread.
     */
    public void checkLazyInit() {
        boolean lazyInitEnabled = VersionConfigManager.getInstance().isLazyInitEnabled();
        BackgroundExecutor.get().runInBackground(() -> new LazyInitializer().init(lazyInitEnabled));
        if (lazyInitEnabled) {
            startLazyInit();
        }
    }

    /**
     * Registers the five observers on ids 4, 9, 5, 8 and 10. stop removes the same pairs, so both
     * lists must change together.
     */
    public final void registerEventObservers() {
        eventBus.subscribe(4, bookingObserver);
        eventBus.subscribe(9, bookingStatusObserver);
        eventBus.subscribe(5, scrollToWidgetObserver);
        eventBus.subscribe(8, showWidgetObserver);
        eventBus.subscribe(10, ctaObserver);
    }

    /**
     * Fetches only while the screen is active and not finishing, and clears the pending flag
     * first. Otherwise the static pending flag is set, and onScreenVisible fetches later. The
     * fetch time is stored for refreshIfStale even if the request then fails.
     */
    @Override
    public void fetchHomePage() {
        if (!isPaused && !navigator.isFinishing()) {
            WidgetConfigProcessor.setRefreshPending(false);
            lastRefreshTimeMillis = System.currentTimeMillis();
            interactor.fetchHomePage(homePageListener, navigator.getHomeRequestParams(), false, false);
            if (VersionConfigManager.getInstance().isHomePrefetchEnabled()) {
                HomeDataPrefetcher.refresh();
            }
            return;
        }
        WidgetConfigProcessor.setRefreshPending(true);
    }

    /**
     * The three descriptions are built before the diff is applied, because applying it changes
     * rawConfigs. The report then shows the state from before the failure.
     */
    public final void applyDiff(List<OyoWidgetConfig> configs, ListDiff<OyoWidgetConfig> diff) {
        String newList = configHelper.describeList(configs);
        String oldList = configHelper.describeList(rawConfigs);
        String diffDescription = configHelper.describeDiff(diff);
        try {
            updateDataThroughDiffApply(diff);
        } catch (Exception e) {
            String message = "New List: " + newList + ", Old List: " + oldList + ", Diff" + diffDescription;
            CrashReporter.INSTANCE.logException(new ListDiffException(message, e));
            // If applying the diff throws, the exception is reported with both lists and the diff.
            // The new list then replaces the current one, so the screen still ends up with the new
            // content.
            replaceConfigsAndUpdateView(configs);
        }
    }

    /**
     * Opens the in-stay feedback last shown by showInStayFeedback and tracks the click with the
     * same object.
     */
    @Override
    public void onInStayFeedbackClicked() {
        navigator.openInStayFeedback(pendingInStayFeedback);
        homeLogger.trackInStayFirstCardShown(pendingInStayFeedback, "Home Page");
    }

    /**
     * When the new item has the same id and type int as the old one at its index, and the old
     * config has property 16, the old plugin updates itself from the new config and stays in the
     * list. Otherwise the new config takes the slot, gets the event hub, and the old plugin is
     * destroyed.
     */
    public final void applyUpdate(List<OyoWidgetConfig> configs, ListDiffOperation<OyoWidgetConfig> operation) {
        OyoWidgetConfig newConfig = operation.getItem();
        OyoWidgetConfig oldConfig = configs.get(operation.getIndex());
        if (newConfig.getId() == oldConfig.getId() && newConfig.getTypeInt() == oldConfig.getTypeInt()
                && configHelper.hasProperty(oldConfig, 16)) {
            ((UpdatableWidgetPlugin) oldConfig.getWidgetPlugin()).update(newConfig);
        } else {
            configs.set(operation.getIndex(), newConfig);
            attachEventBus(newConfig);
            destroyWidget(oldConfig);
        }
    }

    /**
     * Runs under widgetLock through applyDiff. It changes rawConfigs in place, rebuilds the state
     * arrays because indices may have shifted, and posts the new active subset for an update
     * instead of a full replace.
     */
    public final void updateDataThroughDiffApply(ListDiff<OyoWidgetConfig> diff) {
        applyDiffOperations(rawConfigs, diff);
        resetWidgetStates();
        Logger.debug("HomeFragPresenterV2", "updateDataThroughDiffApply: " + configHelper.describeList(rawConfigs));
        List<OyoWidgetConfig> activeConfigs = getActiveConfigs(rawConfigs);
        BackgroundExecutor.get().runOnMainThread(() -> homeView.updateConfigs(activeConfigs));
    }

    /**
     * Only configs with property 8 get the hub. Their plugin is then treated as an
     * EventListenerProperty.
     */
    public final void attachEventBus(OyoWidgetConfig config) {
        if (configHelper.hasProperty(config, 8)) {
            ((EventListenerProperty) config.getWidgetPlugin()).setEventHub(eventBus);
        }
    }

    /**
     * Each config is attached to the event hub. Each non-null plugin is registered, which gives it
     * the CTA and logger providers set in registerProviders.
     */
    public final void registerPlugins(List<OyoWidgetConfig> configs) {
        for (OyoWidgetConfig config : configs) {
            attachEventBus(config);
            if (config.getWidgetPlugin() != null) {
                pluginRegistry.register(config.getWidgetPlugin());
            }
        }
    }

    /**
     * Invoked by the interactor after requestFeedbackCollection. Displayable data with a category
     * either waits in pendingFeedback, when deferral is on, or is shown now. Both cases set
     * LOADED. Everything else sets FAILED. Any of these ends the wait in
     * evaluateBottomWidgetRules.
     */
    @Override
    public void onFeedbackCollectionDataReceived(FeedbackCollectionData data) {
        String category = getFeedbackCategory(data);
        if (shouldShowFeedbackCollection(data) && !StringUtils.isNullOrEmpty(category)) {
            if (VersionConfigManager.getInstance().shouldDeferFeedbackCollection()) {
                // The state is set after pendingFeedback is stored. A rule evaluation that sees
                // LOADED can then resolve the feedback widget through bottomWidgetConfigFactory.
                pendingFeedback = data;
                configLoadState = LoadState.LOADED;
                return;
            }
            configLoadState = LoadState.LOADED;
            handleFeedbackCollection(data);
            return;
        }
        configLoadState = LoadState.FAILED;
    }

    @Override
    public void showInStayFeedback(InStayFeedback feedback, boolean show) {
        // A null argument falls back to the remembered feedback, so the view can be refreshed
        // without a new request.
        if (feedback == null) {
            feedback = pendingInStayFeedback;
        }
        InStayFeedbackState state = new InStayFeedbackState();
        state.feedback = feedback;
        state.isVisible = show;
        homeView.updateInstayFeedbackView(state);
        // Only a visible card becomes the remembered feedback and is logged as viewed. A hidden
        // update keeps the earlier one.
        if (show) {
            pendingInStayFeedback = feedback;
            homeLogger.trackInStayFirstCardViewed("Home Page", feedback);
        }
    }

    public final void assignPageName(List<OyoWidgetConfig> configs) {
        for (OyoWidgetConfig config : configs) {
            config.setPageName("Home Page");
        }
    }

    /**
     * Operations are applied in order to the live list. Each index refers to the list as already
     * changed by the earlier operations. Inserted configs get the event hub, and removed configs
     * are destroyed.
     */
    public final void applyDiffOperations(List<OyoWidgetConfig> configs, ListDiff<OyoWidgetConfig> diff) {
        // Operation types: 1 = insert, 2 = remove, 3 = update
        for (ListDiffOperation<OyoWidgetConfig> operation : diff.getOperations()) {
            int type = operation.getType();
            if (type == 1) {
                OyoWidgetConfig config = operation.getItem();
                attachEventBus(config);
                configs.add(operation.getIndex(), config);
            } else if (type == 2) {
                destroyWidget(configs.remove(operation.getIndex()));
            } else if (type == 3) {
                applyUpdate(configs, operation);
            }
        }
    }

    /**
     * Runs on a background thread from pause. The list is cached under the lock, so it cannot
     * change while being written. An empty list does not overwrite the cache.
     */
    public final void saveRawConfigsToCache() {
        synchronized (widgetLock) {
            if (!AppUtils.isNullOrEmpty(rawConfigs)) {
                configCache.cacheRawConfigs(rawConfigs);
            }
        }
    }

    /**
     * Fetches only when more than getRefreshIntervalMillis has passed since the last fetch.
     * Example: a last fetch at time T and a call at T plus 6 minutes fetches, while a call at T
     * plus 4 minutes does nothing.
     */
    public final void refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTimeMillis > getRefreshIntervalMillis()) {
            fetchHomePage();
        }
    }

    /**
     * Maps the loaded widget to its active position. Only positions 0 and 1 are recorded, and a
     * marker of type, id and position is added to widgetLoadReason. Example: with two loads at 0
     * and 1, the reason ends up with both markers in load order.
     */
    public final void logWidgetLoadToAnalytics(OyoWidgetConfig config) {
        int activeIndex;
        String reason;
        synchronized (widgetLock) {
            int rawIndex = findConfigIndex(rawConfigs, config);
            Logger.verbose("HomeFragPresenterV2", "logWidgetLoadToAnalytics: rawIndex: " + rawIndex + " " + configHelper.describe(config));
            activeIndex = getActiveIndex(rawIndex);
            Logger.verbose("HomeFragPresenterV2", "logWidgetLoadToAnalytics: activeIndex: " + activeIndex + " " + configHelper.describe(config));
            // Widgets not found give -1 and are skipped along with every position after the
            // second.
            if (activeIndex < 0 || activeIndex > 1) {
                return;
            }
            // The reason grows across calls and is never reset here, so a later stage reports
            // every marker added so far.
            reason = widgetLoadReason = widgetLoadReason + "[" + config.getType() + "_" + config.getId() + "_" + activeIndex + "]";
        }
        // The trace calls run off the lock and off the calling thread, using copies captured
        // inside the lock.
        BackgroundExecutor.get().runInBackground(() -> logWidgetLoadStage(activeIndex, reason));
    }

    /**
     * Marks the presenter paused so refreshes wait, saves the current list and pauses loadable
     * plugins off the main thread, then stops both load traces.
     */
    @Override
    public void pause() {
        isPaused = true;
        BackgroundExecutor.get().runInBackground(() -> saveRawConfigsToCache());
        BackgroundExecutor.get().runInBackground(() -> pauseWidgets());
        AppLoadTracer.getInstance().stopTrace("oyo_app_load_v2");
        AppLoadTracer.getInstance().stopTrace("oyo_home_page_load_v2");
    }

    /**
     * Copies the guest flag from the session manager and two remote config values into the guest
     * session singleton.
     */
    public final void updateGuestSession() {
        GuestUserSession session = GuestUserSession.INSTANCE;
        session.setSessionStartedWithGuestProfile(SessionManager.getInstance().isGuestUser());
        session.setInitD2P0(VersionConfigManager.getInstance().getInitD2P0());
        session.setDynamicGuestConfig(VersionConfigManager.getInstance().getDynamicGuestConfig());
    }

    /**
     * Registers both widget load stages on both traces, then marks the API stage as reached. It is
     * called when the API response or cached widgets arrive.
     */
    public final void startWidgetLoadStages() {
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_widget_load_one", 1, 4);
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_widget_load_two", 1, 5);
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_widget_load_one", 1, 2);
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_widget_load_two", 1, 3);
        AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_api");
        AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_api");
    }

    /**
     * Hides the SOS button and stops the poller. It does nothing when no poller has been supplied.
     */
    public final void stopBookingStatusPolling() {
        SosPresenter poller = bookingStatusPoller;
        if (poller == null) {
            return;
        }
        poller.hideSosButton();
        bookingStatusPoller.stop();
    }

    /**
     * Called from start before any data arrives. It registers the API stage and marks the home
     * page stage on the app load trace.
     */
    public final void startApiStage() {
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_api", 1, 3);
        AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_home_page");
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_api", 1, 1);
    }

    /**
     * Swaps the first RecommendedHotelWidgetConfig in the list for a Hotel2X2WidgetConfig at the
     * same index. The new config has the same id, data source, title, inline data and data timing
     * fields. Any later recommended widgets are left as they are.
     */
    public final void replaceRecommendedHotelWidget(List<OyoWidgetConfig> configs) {
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }
        int size = configs.size();
        for (int i = 0; i < size; i++) {
            if (!(configs.get(i) instanceof RecommendedHotelWidgetConfig)) {
                continue;
            }
            RecommendedHotelWidgetConfig recommendedConfig = (RecommendedHotelWidgetConfig) configs.get(i);
            Hotel2X2WidgetConfig hotelConfig = new Hotel2X2WidgetConfig();
            hotelConfig.setId(recommendedConfig.getId());
            hotelConfig.setHotelDataResponse(recommendedConfig.getHotelDataResponse());
            hotelConfig.dataSource = recommendedConfig.dataSource;
            hotelConfig.dataUrl = recommendedConfig.dataUrl;
            hotelConfig.setTitle(recommendedConfig.getTitle());
            hotelConfig.setInlineData(recommendedConfig.getInlineData());
            hotelConfig.setLastDataUpdateTimeMillis(recommendedConfig.getLastDataUpdateTimeMillis());
            hotelConfig.setDataExpiryTimeMillis(recommendedConfig.getDataExpiryTimeMillis());
            hotelConfig.setDataState(recommendedConfig.getDataState());
            // The list is changed in place, so the caller's content list carries the swapped
            // widget into handleHomeContentWidgetList.
            configs.remove(i);
            configs.add(i, hotelConfig);
            break;
        }
    }

    /**
     * Called under widgetLock with raw indices. Every loadable-scope widget, active or not, is
     * told whether it lies within the prefetch range. A widget is told only when its state
     * changes, or when it has not been told since the last reset. Negative bounds do nothing.
     */
    public final void updatePrefetchRange(int start, int end) {
        if (start >= 0 && end >= 0) {
            for (int i = 0; i < rawConfigs.size(); i++) {
                OyoWidgetConfig config = rawConfigs.get(i);
                if (configHelper.isLoadableScope(config)) {
                    LoadableScopeListenerProperty widgetPlugin = (LoadableScopeListenerProperty) config.getWidgetPlugin();
                    boolean inRange = i >= start && i <= end;
                    // Skips the call when the widget is in range and already marked 1, or out of
                    // range and already marked 2. A zero state always passes.
                    if ((!inRange || prefetchStates[i] != 1) && (inRange || prefetchStates[i] != 2)) {
                        widgetPlugin.setActivePositionProvider(activePositionProvider);
                        widgetPlugin.onLoadabilityChanged(inRange, widgetLifecycleListener);
                        prefetchStates[i] = inRange ? 1 : 2;
                    }
                }
            }
        }
    }

    /**
     * Each return to the screen can trigger a fetch when the last one is older than the refresh
     * interval.
     */
    @Override
    public void resume() {
        super.resume();
        refreshIfStale();
    }

    /**
     * Only plugins with a loadable scope hold anything to release. All other configs are just
     * logged.
     */
    public final void destroyWidget(OyoWidgetConfig config) {
        if (configHelper.isLoadableScope(config)) {
            ((LoadableScopeListenerProperty) config.getWidgetPlugin()).onDestroy();
            Logger.verbose("HomeFragPresenterV2", "Destroyed WidgetConfig: " + configHelper.describe(config));
        } else {
            Logger.verbose("HomeFragPresenterV2", "No need to destroy WidgetConfig: " + configHelper.describe(config));
        }
    }

    /**
     * Called under widgetLock with raw indices. Active loadable widgets inside the range are told
     * they are visible, and those outside are told they are not. A widget is notified only when
     * its state flips or it is new since the last reset. Example: scrolling from 0..2 to 1..3
     * notifies raw 0 as hidden and raw 3 as visible only.
     */
    public final void updateVisibleRange(int start, int end) {
        if (start >= 0 && end >= 0) {
            int size = rawConfigs.size();
            for (int i = 0; i < size; i++) {
                OyoWidgetConfig config = rawConfigs.get(i);
                if (configHelper.isActive(config) && configHelper.isLoadableScope(config)) {
                    LoadableScopeListenerProperty widgetPlugin = (LoadableScopeListenerProperty) config.getWidgetPlugin();
                    boolean visible = i >= start && i <= end;
                    // A visible widget already marked 2, or a hidden one already marked 1, is
                    // skipped. A zero state always passes.
                    if ((!visible || visibilityStates[i] != 2) && (visible || visibilityStates[i] != 1)) {
                        widgetPlugin.setActivePositionProvider(activePositionProvider);
                        widgetPlugin.onVisibilityChanged(visible, widgetLifecycleListener);
                        visibilityStates[i] = visible ? 2 : 1;
                    }
                }
            }
            Logger.debug("HomeFragPresenterV2", "-------------------------");
        }
    }

    /**
     * Plugin providers are set on the registry before any configs are registered. After an app
     * update the cache is cleared instead of loaded. The feedback request starts before the
     * stale-check fetch, so the rule evaluator has a state to wait on.
     */
    @Override
    public void start() {
        super.start();
        registerProviders();
        startApiStage();
        homeView.showShimmer(false);
        // The stored version code differs from the running one after an app update.
        if (AppPreferences.getHomeCacheAppVersion() != AdvertisingIds.getAppVersionCode()) {
            BackgroundExecutor.get().runInBackground(() -> clearCacheForNewVersion());
        } else {
            loadCachedConfigsAsync();
        }
        loadFeedbackCollection();
        refreshIfStale();
        registerEventObservers();
        checkLazyInit();
        refreshLocationPermissionState();
        updateGuestSession();
    }

    /**
     * Removes the same five observers that registerEventObservers added, then stops the
     * interactor.
     */
    @Override
    public void stop() {
        super.stop();
        eventBus.unsubscribe(4, bookingObserver);
        eventBus.unsubscribe(9, bookingStatusObserver);
        eventBus.unsubscribe(5, scrollToWidgetObserver);
        eventBus.unsubscribe(8, showWidgetObserver);
        eventBus.unsubscribe(10, ctaObserver);
        interactor.stop();
    }

    /**
     * Tries the popup at popupIndex on the main thread. When the index has reached the end of the
     * list, or no popups were prepared, it does nothing.
     */
    @Override
    public void showNextPopup() {
        List<OyoWidgetConfig> popups = popupConfigs;
        if (popups != null) {
            int size = popups.size();
            int index = popupIndex;
            if (size > index) {
                OyoWidgetConfig config = popupConfigs.get(index);
                boolean[] shown = {false};
                BackgroundExecutor.get().runOnMainThread(() -> showPopup(shown, config));
            }
        }
    }

    /**
     * Returns a new list of the active configs mapped through mapToActive. Configs that are not
     * active, or that map to null, are left out. Example: raw [A active, B inactive, C active]
     * gives [A', C'].
     */
    public final List<OyoWidgetConfig> getActiveConfigs(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> activeConfigs = new ArrayList<>();
        for (OyoWidgetConfig config : configs) {
            if (configHelper.isActive(config)) {
                OyoWidgetConfig activeConfig = configHelper.mapToActive(config);
                if (activeConfig == null) {
                    continue;
                }
                activeConfigs.add(activeConfig);
            }
        }
        return activeConfigs;
    }

    /**
     * Publishes the hotel id and shortlist status on event id 1 for widgets listening on the hub.
     */
    @Override
    public void onHotelShortlistChanged(int hotelId, int status) {
        HotelShortlistInfo info = new HotelShortlistInfo(hotelId, status);
        eventBus.publish(1, info);
    }

    /**
     * Counts active configs from raw index 0 through rawIndex and subtracts one. Example: with [A
     * active, B inactive, C active], raw 2 gives 1, and raw 1 gives 0, the position of the active
     * widget before it. Out of range gives -1.
     */
    public final int getActiveIndex(int rawIndex) {
        int size = rawConfigs.size();
        int activeIndex = -1;
        if (rawIndex >= 0 && rawIndex < size && !AppUtils.isNullOrEmpty(rawConfigs)) {
            for (int i = 0; i <= rawIndex; i++) {
                if (configHelper.isActive(rawConfigs.get(i))) {
                    activeIndex++;
                }
            }
        }
        return activeIndex;
    }

    /**
     * A missing or zero booking id stops polling. Status 1 starts polling for the booking. Any
     * other status leaves the poller as it is.
     */
    public void updateBookingStatus(Integer bookingId, Integer status) {
        if (bookingId != null && bookingId.intValue() != 0) {
            if (status != null && status.intValue() == 1) {
                startBookingStatusPolling(bookingId, status);
            }
        } else {
            stopBookingStatusPolling();
        }
    }

    /**
     * Clears the paused flag. If a fetch was deferred while paused, it runs now.
     */
    @Override
    public void onScreenVisible() {
        isPaused = false;
        if (!WidgetConfigProcessor.isRefreshPending()) {
            return;
        }
        fetchHomePage();
    }

    /**
     * Returns the collection CTA's category, or an empty string when the data, CTA or category is
     * missing. Callers treat the empty string as nothing to show.
     */
    public final String getFeedbackCategory(FeedbackCollectionData data) {
        return data != null && data.getCollectionCta() != null && !StringUtils.isNullOrEmpty(data.getCollectionCta().getCategory())
                ? data.getCollectionCta().getCategory() : "";
    }

    /**
     * Receives positions in the active list, as the view sees them. They are turned into raw
     * indices before the visibility and prefetch updates, all under widgetLock. Negative positions
     * and an empty list do nothing.
     */
    public void onScrollRangeChanged(int firstVisible, int lastVisible) {
        if (firstVisible >= 0 && lastVisible >= 0) {
            synchronized (widgetLock) {
                if (AppUtils.isNullOrEmpty(rawConfigs)) {
                    return;
                }
                int size = rawConfigs.size();
                int rawFirst = getRawIndex(firstVisible);
                int rawLast = getRawIndex(lastVisible);
                updateVisibleRange(rawFirst, rawLast);
                // Prefetching reaches four raw positions past the last visible one, capped at the
                // last index. Example: with 10 widgets, a last visible raw index of 3 gives 7, and
                // 7 gives 9.
                int prefetchEnd = rawLast + 4;
                int lastIndex = size - 1;
                updatePrefetchRange(rawFirst, prefetchEnd >= lastIndex ? lastIndex : prefetchEnd);
            }
        }
    }

    /**
     * Builds a header from a fixed icon CTA and a search bar whose hint comes from app resources.
     * It is used when the first header config is not a home header.
     */
    public final HomeHeaderWidgetConfig createDefaultHeaderConfig() {
        IconActionCta cta = new IconActionCta(1119, "#141414");
        SearchBarData searchBarData = new SearchBarData(ResourceUtils.getString(com.lormevan.consumer.R.string.search_widget_hint), null, 0, 0, 0);
        HomeHeaderData headerData = new HomeHeaderData(cta, searchBarData);
        return new HomeHeaderWidgetConfig(headerData);
    }

    /**
     * Runs on a background thread with the response data. Header widgets go first, because they
     * decide whether the content list needs a search widget. Content handling happens under
     * widgetLock. Bottom widgets, referral data and popups follow, and the search widget list is
     * requested only when it is not cached.
     */
    public final void processHomePageData(HomePageResponseV2.HomePageDataV2 data) {
        if (data == null) {
            return;
        }
        boolean showOldSearchBar = handleHeaderWidgets(data.getHeaderWidgets());
        synchronized (widgetLock) {
            // The 2x2 swap happens before the content list is handled, so it is part of the diff
            // and the cache.
            if (VersionConfigManager.getInstance().shouldShowAllHotelsIn2X2()) {
                replaceRecommendedHotelWidget(data.getHomeContentWidgets());
            }
            handleHomeContentWidgetList(data.getHomeContentWidgets(), showOldSearchBar);
        }
        handleBottomWidgets(data.getBottomWidgets(), data.getBottomWidgetRuleConfigList());
        handleReferralWidgets(data.getReferralWidgets());
        handlePopups(data.getPopups());
        if (!searchWidgetListCache.isCached()) {
            interactor.fetchSearchWidgetList(this);
        }
        // The same bottom list, already handled above, is also handed to the view as a whole on
        // the main thread.
        setBottomWidgets(data.getBottomWidgets());
    }

    /**
     * Runs on a background thread from pause. Under the lock, it calls onPause on every
     * loadable-scope plugin, active or not.
     */
    public final void pauseWidgets() {
        synchronized (widgetLock) {
            if (AppUtils.isNullOrEmpty(rawConfigs)) {
                return;
            }
            int size = rawConfigs.size();
            for (int i = 0; i < size; i++) {
                OyoWidgetConfig config = rawConfigs.get(i);
                if (configHelper.isLoadableScope(config)) {
                    ((LoadableScopeListenerProperty) config.getWidgetPlugin()).onPause();
                }
            }
        }
    }

    /**
     * Walks the raw list, counting active configs, until it reaches the id. An inactive match
     * returns the position of the previous active widget, or -1 if there is none. Example: with [A
     * active, B inactive], B's id gives 0.
     */
    public final int getActiveIndexById(int id) {
        synchronized (widgetLock) {
            if (AppUtils.isNullOrEmpty(rawConfigs)) {
                return -1;
            }
            int size = rawConfigs.size();
            int activeIndex = -1;
            for (int i = 0; i < size; i++) {
                OyoWidgetConfig config = rawConfigs.get(i);
                if (configHelper.isActive(config)) {
                    activeIndex++;
                }
                if (config.getId() == id) {
                    return activeIndex;
                }
            }
            return -1;
        }
    }

    /**
     * Builds the fallback search widget with a default plugin and the shared lifecycle listener,
     * as is done for a server search widget.
     */
    public final OyoWidgetConfig createSearchWidgetFallback() {
        SearchWidgetConfig config = SearchWidgetConfigFallback.INSTANCE.searchWidgetFallback();
        config.setPlugin(new DefaultSearchWidgetPlugin(config));
        ((SearchWidgetPlugin) config.getWidgetPlugin()).setLifecycleListener(widgetLifecycleListener);
        return config;
    }

    /**
     * Returns the raw index of the active widget at the given position, stopping at the
     * (activeIndex + 1)th active config. Example: with [A active, B inactive, C active], active 1
     * gives raw 2. A position past the last active widget gives the last raw index, and an empty
     * list gives -1.
     */
    public final int getRawIndex(int activeIndex) {
        int rawIndex = -1;
        if (activeIndex < 0) {
            return -1;
        }
        int target = activeIndex + 1;
        int activeCount = 0;
        for (OyoWidgetConfig config : rawConfigs) {
            rawIndex++;
            if (configHelper.isActive(config) && ++activeCount == target) {
                break;
            }
        }
        return rawIndex;
    }

    /**
     * Plugins registered afterwards get the CTA listener factory and the widget logger provider
     * from the registry.
     */
    public final void registerProviders() {
        pluginRegistry.setCtaListenerFactory(ctaListenerSupplier);
        pluginRegistry.setWidgetLoggerProvider(gaInfoSupplier);
    }

    /**
     * Hiding the bottom widget means hiding the snack bars, on the main thread.
     */
    public final void hideBottomWidget() {
        BackgroundExecutor.get().runOnMainThread(homeView::hideSnackBars);
    }

    /**
     * The event is published off the main thread through the stored runnable.
     */
    @Override
    public void onSearchRefreshRequested() {
        BackgroundExecutor.get().runInBackground(searchRefreshRunnable);
    }

    public final void showBottomWidgetContainer() {
        BackgroundExecutor.get().runOnMainThread(homeView::showBottomWidgetContainer);
    }

    @Override
    public void setHomeTooltipShown(boolean shown) {
        AppPreferences.setHomeOpenFlag(shown);
    }

    @Override
    public void onSearchWidgetListReceived(SearchWidgetListResponse response) {
        BackgroundExecutor.get().runInBackground(() -> searchWidgetListCache.saveResponseToCache(response));
    }

    /**
     * Hands the raw bottom list, which may be null or empty, to the view on the main thread.
     */
    public final void setBottomWidgets(List<OyoWidgetConfig> configs) {
        BackgroundExecutor.get().runOnMainThread(() -> homeView.showBottomWidgets(configs));
    }

    @Override
    public void onDeeplinkClicked(String url) {
        navigator.openUrl(url);
    }

    public final void startLazyInit() {
        new LazyInitializer("lazy_init").run();
    }

    /**
     * The decision is made by the config processor. handleBottomWidgets updates the stored display
     * time and count only when this returns true.
     */
    public final boolean canShowReferralNudge(HomeReferralNudgeConfig config) {
        return configProcessor.shouldShowReferralNudge(config);
    }

    public final void showBottomWidgetConfig(BottomWidgetConfig config) {
        BackgroundExecutor.get().runOnMainThread(() -> homeView.showBottomWidget(config));
    }

    @Override
    public void notifyLocationChanged() {
        eventBus.publish(7, Boolean.TRUE);
    }

    public final void showUnprocessedBookings(UnprocessedBookingsConfig config) {
        BackgroundExecutor.get().runOnMainThread(() -> homeView.showUnprocessedBookings(config));
    }

    public final void showStickyWidget(OyoWidgetConfig config) {
        BackgroundExecutor.get().runOnMainThread(() -> homeView.showBottomSnackBar(config));
    }

    /**
     * Moves feedback display to a background thread. showFeedbackCollection then posts the UI
     * parts to the main thread.
     */
    public final void handleFeedbackCollection(FeedbackCollectionData data) {
        BackgroundExecutor.get().runInBackground(() -> showFeedbackCollection(data));
    }

    @Override
    public void markReady() {
        isReady = true;
    }

    @Override
    public void setSosPresenter(SosPresenter poller) {
        bookingStatusPoller = poller;
    }

    public final void refreshLocationPermissionState() {
        sharedViewModel.onHomeStarted();
    }

    @Override
    public void showConfirmationDialog() {
        homeView.showConfirmationDialog(confirmationDialogListener);
    }

    @Override
    public void notifyUserStateChanged() {
        eventBus.publish(3, Boolean.TRUE);
    }

    @Override
    public void onHeaderWidgetClicked(HomeHeaderWidgetConfig config) {
        homeLogger.trackHeaderWidget(config);
    }

    @Override
    public void notifyWidgetsRefreshRequested() {
        eventBus.publish(6, Boolean.TRUE);
    }

    /**
     * Reading the cache and preparing widgets both happen off the main thread.
     */
    public final void loadCachedConfigsAsync() {
        BackgroundExecutor.get().runInBackground(() -> loadCachedConfigs());
    }

    /**
     * requestFeedbackCollection sets the load state back to LOADING on a background thread before
     * the interactor call.
     */
    @Override
    public void loadFeedbackCollection() {
        BackgroundExecutor.get().runInBackground(() -> requestFeedbackCollection());
    }

    @Override
    public void onLazyInitRequested() {
        checkLazyInit();
    }

    @Override
    public boolean isHomeTooltipShown() {
        return AppPreferences.isHomeOpenFlagSet();
    }

    public final void showHeader(HomeHeaderWidgetConfig config) {
        BackgroundExecutor.get().runOnMainThread(() -> homeView.showHeader(config));
    }

    @Override
    public void onSearchBarClicked() {
        navigator.openSearchPage();
    }

    // Five minutes
    public final long getRefreshIntervalMillis() {
        return 300000L;
    }
}
