/*
 * Runs the home screen's start-up and lifecycle. On start it loads home and header data, runs
 * startup tasks in the background, begins location updates, tracks the screen, restores a saved
 * city and, unless a build flag disables it, records a visit. It also handles view callbacks for
 * user login, subscription popups, in-app links and location changes, and stops the view and
 * location updates on stop. City changes made through setCity skip empty or repeated values by
 * comparing against lastCity.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.api.model.WizardSubscriptionResponse;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.api.model.User;

import java.util.Map;

import unnamed.AdvertisingIds;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BuildFlags;
import unnamed.CustomDialog;
import unnamed.HomeView;
import unnamed.HomePageAnalytics;
import unnamed.HomePresenter;
import unnamed.HomeNavigator;
import unnamed.LocationDataHolder;
import unnamed.LocationManager;
import unnamed.LocationStore;
import unnamed.NavigationTracker;
import unnamed.StartupTask;
import unnamed.StringUtils;
import unnamed.UxCamAnalytics;
import unnamed.VersionConfigManager;
import unnamed.VisitRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomePresenterV2 extends BasePresenter implements HomePresenter,
        HomeView.WidgetListener, HomeView.SearchListener {

    public final NavigationTracker navigationTracker;
    public final LocationManager sessionTracker;
    public final HomeView homeView;
    public final HomeNavigator homeRepository;
    /**
     * Last city passed to locationStore through setCity, used there only to skip repeats.
     */
    public String lastCity;
    public final LocationStore locationStore;
    public HomePageAnalytics analytics;
    public UxCamAnalytics progressController;
    /**
     * This action and the next log the startup task result as false and true respectively, and
     * each does nothing when analytics is null.
     */
    public final Function0<Unit> hideProgressAction = () -> {
        if (analytics != null) {
            analytics.logStartupTaskResult(false);
        }
        return null;
    };
    public final Function0<Unit> showProgressAction = () -> {
        if (analytics != null) {
            analytics.logStartupTaskResult(true);
        }
        return null;
    };
    /**
     * Passed as the second StartupTask argument; it does nothing and returns null.
     */
    public final Function0<Unit> noopAction = () -> null;

    public HomePresenterV2(HomeView homeView, HomeNavigator homeRepository,
                           NavigationTracker navigationTracker,
                           HomePageAnalytics analytics, LocationStore locationStore,
                           LocationManager sessionTracker, UxCamAnalytics progressController) {
        this.homeView = homeView;
        this.homeRepository = homeRepository;
        this.navigationTracker = navigationTracker;
        this.analytics = analytics;
        this.locationStore = locationStore;
        this.sessionTracker = sessionTracker;
        this.progressController = progressController;
    }

    @Override
    public void start() {
        super.start();
        // The location data holder is initialized only when the version config enables it, before
        // any other start step.
        if (VersionConfigManager.getInstance().isOyoDoEnabled()) {
            initOyoDo();
        }
        // Loading is switched off before the listener is registered and data is requested.
        stopLoading();
        homeView.setListener(this);
        homeRepository.loadHomeData();
        homeRepository.loadHeaderData();
        final Runnable bootstrapTasks = new Runnable() {
            @Override
            public void run() {
                homeRepository.runStartupTasks();
            }
        };
        BackgroundExecutor.getInstance().executeInBackground(bootstrapTasks);
        sessionTracker.startLocationUpdates(true);
        trackHomeScreen();
        // The saved city is restored after location updates have been started.
        restoreSavedSearch();
        if (!BuildFlags.homeVisitTrackingDisabled) {
            scheduleHomeVisit();
        }
    }

    public final void scheduleHomeVisit() {
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                recordHomeVisit();
            }
        };
        BackgroundExecutor.getInstance().executeInBackground(r);
    }

    public static void recordHomeVisit() {
        new VisitRecorder().record();
    }

    public final void initOyoDo() {
        LocationDataHolder.INSTANCE.init(homeRepository.getContext());
    }

    @Override
    public void runStartupTask() {
        // The task runs only when the version config does not disable it, and it is built with the
        // hide, no-op and show actions in that order.
        if (!VersionConfigManager.getInstance().isStartupTaskDisabled()) {
            new StartupTask(hideProgressAction, noopAction, showProgressAction,
                    homeRepository.getContext()).start();
        }
    }

    @Override
    public void onBackPressed() {
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                analytics.trackBackPressExit();
            }
        };
        BackgroundExecutor.getInstance().executeInBackground(task);
    }

    public final void trackHomeScreen() {
        navigationTracker.trackScreen("home");
    }

    public final void restoreSavedSearch() {
        // The saved city is read first and then cleared in the background, so it is applied once;
        // an empty value is ignored by setCity.
        final String lastSavedCity = AppPreferences.getLastSavedCity();
        Runnable reset = new Runnable() {
            @Override
            public void run() {
                AppPreferences.clearLastSavedCity();
            }
        };
        BackgroundExecutor.getInstance().executeInBackground(reset);
        setCity(lastSavedCity);
    }

    public void stopLoading() {
        if (progressController != null) {
            progressController.setLoading(false);
        }
    }

    @Override
    public void stop() {
        super.stop();
        homeView.stop();
        sessionTracker.stopLocationUpdates();
    }

    @Override
    public void onUserUpdated(User user, boolean fromAcct) {
        analytics.onUserLoggedIn(user, fromAcct, "Home Page");
    }

    @Override
    public void onWizardSubscription(WizardSubscriptionResponse response) {
        // The popup needs a non-null benefits object with at least one benefit and the popup flag
        // set.
        if (response.wizardBenefits != null
                && !AppUtils.isNullOrEmpty(response.wizardBenefits.wizardBenefit)
                && response.shouldShowPopup) {
            homeRepository.showWizardPopup(response);
            analytics.trackWizardPopupShown();
        }
    }

    @Override
    public void onInAppLink(String deeplink, Map<String, ?> params) {
        homeRepository.openDeeplink(deeplink, "mInApp");
        analytics.trackInAppDialogClicked(params);
    }

    @Override
    public void setCity(String city) {
        if (StringUtils.isEmpty(city)
                || city.equals(lastCity)) {
            return;
        }
        lastCity = city;
        locationStore.setCity(city, true);
    }

    @Override
    public void onLocationUpdate(final LocationData location) {
        // When widgets are already shown, the new location is applied only if the user accepts the
        // dialog; when there are none, it is applied at once.
        if (!AppUtils.isNullOrEmpty(homeView.getWidgets())) {
            homeRepository.showLocationChangeDialog(new CustomDialog.Listener() {
                @Override
                public void onPositive() {
                    locationStore.updateLocation(location);
                }

                @Override
                public void onNegative() {
                    homeRepository.onLocationChangeDeclined();
                }
            });
        } else {
            locationStore.updateLocation(location);
        }
        // Runs right after either branch, without depending on the dialog's outcome.
        restoreLastLocation();
    }

    /**
     * Applies a pending city directly to locationStore and clears it in the background; unlike
     * setCity, it neither checks nor updates lastCity.
     */
    public final void restoreLastLocation() {
        final String c = AdvertisingIds.getPendingCity();
        if (StringUtils.isEmpty(c)) {
            return;
        }
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                AdvertisingIds.clearPendingCity();
            }
        });
        locationStore.setCity(c, true);
    }
}
