/*
 * Runs the saved-hotels screen. It asks the repository for widget configs and attaches a
 * data-loading plugin to the config types that need one. It hands mapped copies of the configs to
 * the view and tells plugins when their rows come into sight. The processed list kept in
 * widgetConfigs is shared by onVisibleRangeChanged and the removal callback, so onWidgetsLoaded
 * must set it before either can do anything. start reads the login and corporate flags from
 * SessionManager and loads, pause records a time, and resume compares against that time to decide
 * whether to reload. User actions go to the data source for navigation and to the tracker for
 * analytics.
 */
package com.lormevan.consumer.saved_hotels_v2.presenter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig;
import com.lormevan.consumer.saved_hotels_v2.model.WizardDetailsHotel;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthCallback;
import unnamed.BackgroundExecutor;
import unnamed.HorizontalHotelsPlugin;
import unnamed.HotelCategoryBinder;
import unnamed.RecommendedHotelsPlugin;
import unnamed.SavedHotelDataSource;
import unnamed.SavedHotelPresenter;
import unnamed.SavedHotelRepository;
import unnamed.SavedHotelTracker;
import unnamed.SavedHotelView;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.WidgetConfigMapper;
import unnamed.WidgetConfigProcessor;
import unnamed.WidgetDataLoader;
import unnamed.WidgetListener;
import unnamed.WidgetPlugin2;

public class SavedHotelPresenterV2 extends BasePresenter implements SavedHotelPresenter, SavedHotelRepository.Listener {

    public final SavedHotelView view;

    public final SavedHotelDataSource dataSource;

    public final SavedHotelRepository repository;

    public SavedHotelTracker tracker;

    public SessionManager userPrefs;

    public boolean loggedIn;
    public boolean corporateMode;

    public boolean initialized;

    public boolean refreshPending;

    /**
     * Holds the processed, plugin-bearing configs from the last load. It is null until the first
     * load; both onVisibleRangeChanged and the removal callback read it.
     */
    public List<OyoWidgetConfig> widgetConfigs = null;

    /**
     * Starts at Long.MAX_VALUE, so before any pause now() minus it is negative and resume never
     * treats the screen as expired.
     */
    public long lastPauseTime = Long.MAX_VALUE;

    public WidgetConfigProcessor configMapper;

    public WidgetConfigMapper configFilter = new WidgetConfigMapper();
    /**
     * Number of HotelSmallItemsConfig and HorizontalHotelsWidgetConfig entries in widgetConfigs,
     * recomputed on each load and each removal.
     */
    public int smallItemCount;

    public SavedHotelPresenterV2(SavedHotelView view, SavedHotelDataSource dataSource,
                                 SavedHotelRepository repository, SessionManager userPrefs) {
        this.view = view;
        this.dataSource = dataSource;
        this.repository = repository;
        this.tracker = new SavedHotelTracker();
        this.userPrefs = userPrefs;
        this.configMapper = new WidgetConfigProcessor();
    }

    @Override
    public void onTabSelected(int tab) {
        if (tab == 113) tracker.trackFirstTab();
        else if (tab == 114) tracker.trackSecondTab();
    }

    @Override
    public void saveShortlist(String placeName, String placeId, int placeType, int position) {
        Shortlist shortlist = createShortlist(placeName, placeId, placeType);
        dataSource.addShortlist(shortlist);
        tracker.trackShortlistSaved(placeId, position);
    }

    @Override
    public void onVisibleRangeChanged(int startPosition, int endPosition) {
        // NO_POSITION arrives when the list has no laid-out rows. The null check stops any
        // indexing before the first load.
        if (startPosition == RecyclerView.NO_POSITION) return;
        if(widgetConfigs == null) return;
        startPosition = Math.max(0, startPosition);
        // Clamping keeps the loop inside the list: with 5 configs and a reported range of 3..9,
        // only indices 3 and 4 are visited. An empty list gives an end of -1, so the loop never
        // runs.
        endPosition = Math.min(widgetConfigs.size() - 1, endPosition);
        for (int i = startPosition; i <= endPosition; i++) {
            // Only plugins that load data are told they are visible. They receive widgetCallback
            // so they can report removals back here.
            if(widgetConfigs.get(i).getWidgetPlugin() != null &&
                    widgetConfigs.get(i).getWidgetPlugin() instanceof WidgetDataLoader)
                ((WidgetDataLoader)widgetConfigs.get(i).getWidgetPlugin()).setVisible(true, widgetCallback);
        }
    }

    @Override
    public void onExploreClicked() {
        dataSource.openExplore();
        tracker.trackExplore();
    }

    @Override
    public void onBookClicked(Hotel hotel, BookingParams hotelCategory) {
        // A missing booking state or a sold-out button makes the click do nothing, so there is no
        // booking and no tracking.
        if (hotelCategory == null || StringUtils.isEqual(hotelCategory.getBookingBtnState(),
                "sold_out")) return;
        SearchParams searchParams = HotelCategoryBinder.toSearchParams(hotelCategory);
        dataSource.bookHotel(hotel, searchParams);
        tracker.trackBooking(hotelCategory.getBookingBtnState());
    }

    @Override
    public void onWidgetsLoaded(List<OyoWidgetConfig> list) {
        // Results that arrive after stop are dropped, so a stopped screen is never updated.
        if (isStopped()) return;
        // The processed list is stored rather than the filtered one, because plugins are attached
        // to it and later visibility and removal work on it.
        widgetConfigs = configMapper.process(list);
        attachPlugins(widgetConfigs);
        // The view receives the mapped copies. The primary keys set in filterWidgets tie each copy
        // to its source config.
        List<OyoWidgetConfig> widgetConfigList = filterWidgets(widgetConfigs);
        view.showWidgets(widgetConfigList);
        view.showLoading(false);
        // Asking the view for its visible range straight away lets on-screen plugins start loading
        // without waiting for a scroll.
        view.updateVisibleRange();
        smallItemCount = countSmallItems(widgetConfigs);
        view.onWidgetCountChanged(smallItemCount);
        if (smallItemCount == 0) view.showEmptyState();
        // The initialized flag limits the load event to the first successful load, so reloads
        // after resume or a corporate toggle are not tracked again.
        if (!initialized) {
            tracker.trackLoaded(smallItemCount);
            initialized = true;
        }
    }

    @Override
    public void onError(ServerErrorModel errorModel) {
        if (isStopped()) return;
        view.showLoading(false);
        // When widgets are already shown, the old list stays and only the spinner goes away. The
        // error message appears only over an empty list.
        if (!view.hasWidgets()) view.showError(errorModel.message);
    }

    @Override
    public void loadData() {
        view.showLoading(true);
        repository.fetch(this);
    }

    @Override
    public void onCorporateToggled(boolean isOn) {
        // The mode is written to SessionManager before updateFlags reads it back. That way
        // corporateMode already matches, and the next resume does not see a change and reload
        // again.
        setCorporate(isOn);
        updateFlags();
        loadData();
    }

    @Override
    public void onHotelAction(Hotel hotel, int position, int action) {
        dataSource.trackHotel(hotel, position);
        // One action code gets wizard tracking with the hotel's top wizard text, which is null
        // when the hotel is not a WizardDetailsHotel. The other gets plain hotel tracking; any
        // other code is only passed to the data source.
        if (action == 114) {
            String wizardText = hotel instanceof WizardDetailsHotel ?
                    ((WizardDetailsHotel) hotel).getTopWizardText() : null;
            tracker.trackWizardHotel(hotel, position, wizardText);
        } else if (action == 113) tracker.trackHotel(hotel, position);
    }

    public final List<OyoWidgetConfig> filterWidgets(List<OyoWidgetConfig> list) {
        List<OyoWidgetConfig> filteredList = new ArrayList<>();
        if (list == null) return filteredList;
        int primaryKey = 0;
        OyoWidgetConfig item;
        for (OyoWidgetConfig oyoWidgetConfig : list) {
            item = configFilter.map(oyoWidgetConfig);
            if (item == null) continue;
            // Keys count only the kept items, and each source config gets the same key as its
            // copy. With three configs where the middle one maps to null, the first and third get
            // keys 0 and 1.
            oyoWidgetConfig.setPrimaryKey(primaryKey);
            item.setPrimaryKey(primaryKey);
            item.setPosition(oyoWidgetConfig.getPosition());
            filteredList.add(item);
            primaryKey++;
        }
        return filteredList;
    }


    public final int countSmallItems(List<OyoWidgetConfig> widgetConfigList) {
        if (widgetConfigList == null) return 0;
        int count = 0;
        for (OyoWidgetConfig config : widgetConfigList) {
            if (config instanceof HotelSmallItemsConfig || config instanceof HorizontalHotelsWidgetConfig)
                count++;
        }
        return count;
    }


    @Override
    public void resume() {
        // Three conditions trigger a reload. The first is more than 30,000 ms since the last
        // pause: paused at 10,000 and resumed at 40,001 reloads, resumed at 40,000 does not. The
        // second is a logged-in user whose corporate mode in SessionManager differs from the
        // cached flag. The third is a refresh marked pending from outside.
        boolean hasExpired = now() - getLastPauseTime() > 1000 * 30;
        boolean authChanged = loggedIn && (corporateMode != isCorporate());
        if (hasExpired || authChanged || refreshPending) {
            // The pending flag is cleared first so one request gives one reload. The flags are
            // refreshed before loadData so the view is given current values.
            setRefreshPending(false);
            updateFlags();
            loadData();
            view.setLoginState(loggedIn, corporateMode);
        }
    }

    @Override
    public void start() {
        super.start();
        // Flags are read before the view is told the login state, and the corporate switch gets
        // its listener only for a logged-in user.
        updateFlags();
        view.setLoginState(loggedIn, corporateMode);
        if (loggedIn) view.initCorporateSwitch();
        loadData();
    }

    @Override
    public void stop() {
        super.stop();
        repository.stop();
    }

    public final Shortlist createShortlist(String name, String placeId, int placeType) {
        // An empty place id gives null instead of a Shortlist.
        if (StringUtils.isEmpty(placeId)) return null;
        Shortlist shortlist = new Shortlist();
        shortlist.city = placeId;
        shortlist.cityId = placeType;
        shortlist.name = placeId;
        shortlist.description = name;
        return shortlist;
    }

    public final void updateFlags() {
        // Both flags are cached here so that resume can compare the cached corporate flag against
        // SessionManager.
        loggedIn = isLoggedIn();
        corporateMode = isCorporate();
    }

    public final void attachPlugins(List<OyoWidgetConfig> widgetConfigList) {
        if (widgetConfigList == null)return;
        WidgetPlugin2 plugin;
        for (OyoWidgetConfig config : widgetConfigList) {
            // setPlugin is called for every config, so any type other than the two handled codes
            // gets null and loses an earlier plugin. Each cast relies on the type code matching
            // its config class.
            switch (config.getTypeInt()) {
                case 116:
                    plugin = new RecommendedHotelsPlugin((RecommendedHotelWidgetConfig)
                            config, BackgroundExecutor.getInstance());
                    break;
                case 317:
                    plugin = new HorizontalHotelsPlugin((HorizontalHotelsWidgetConfig) config);
                    ((HorizontalHotelsPlugin)plugin).setSource("Saved Hotel City Selection");
                    break;
                default:
                    plugin = null;
                    break;
            }
            config.setPlugin(plugin);
        }
    }

    /**
     * Handed to visible data-loading plugins. It keeps widgetConfigs and the count in step with
     * removals and passes the changes to the view.
     */
    public WidgetListener widgetCallback = new WidgetListener() {

        @Override
        public void onRemove(OyoWidgetConfig widget) {
            //remove
            synchronized (this) {
                // The config leaves the shared list and its plugin is destroyed under one lock.
                widgetConfigs.remove(widget);
                destroyPlugin(widget);
            }
            // After a removal the count becomes the number of remaining small-item configs, as
            // counted at load time.
            smallItemCount = countSmallItems(widgetConfigs);
            // View updates go through BackgroundExecutor rather than being made inline.
            // notifyCountChanged reads smallItemCount when the task runs.
            BackgroundExecutor.getInstance().execute(() -> {
                notifyCountChanged();
            });
            BackgroundExecutor.getInstance().execute(() -> {
                notifyUpdated(widget);
            });
        }

        @Override
        public void onRemoteRemove(OyoWidgetConfig widget) {
            // A remote removal only updates the view; widgetConfigs and smallItemCount stay as
            // they are.
            BackgroundExecutor.getInstance().execute(() -> notifyRemoved(widget));
        }

        @Override
        public void onAttach(OyoWidgetConfig widget) {

        }

        @Override
        public void onDetach(OyoWidgetConfig widget) {

        }

        public final void destroyPlugin(OyoWidgetConfig widget) {
            // The cast runs only after configFilter reports a data loader, so other plugin kinds
            // are never destroyed here.
            if (configFilter.hasDataLoader(widget)) {
                ((WidgetDataLoader) widget.getWidgetPlugin()).onDestroy();
            }
        }

        private void notifyRemoved(OyoWidgetConfig remoteWidget) {
            view.onWidgetRemoved(remoteWidget);
        }

        private void notifyUpdated(OyoWidgetConfig widget) {
            view.onWidgetUpdated(widget);
        }

        private void notifyCountChanged() {
            view.onWidgetCountChanged(smallItemCount);
        }
    };

    @Override
    public void registerListener() {
        // The auth callback lets a later login refresh the data source. The activity uses this
        // path when there is no valid session.
        dataSource.addAuthListener(userListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dataSource.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void pause() {
        // The time stored here is what resume compares against to detect an expired screen.
        setLastPauseTime(now());
    }

    public boolean isLoggedIn() {
        return userPrefs.isLoggedIn();
    }

    @Override
    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public boolean isCorporate() {
        return userPrefs.isCorporateMode();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long getLastPauseTime() {
        return lastPauseTime;
    }

    public final void setCorporate(boolean isCorporate) {
        userPrefs.setCorporateMode(isCorporate);
    }

    public void setLastPauseTime(long lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    public AuthCallback userListener = new AuthCallback() {

        @Override
        public void onAuthSuccess(User user) {
            // A successful login refreshes the data source, and a failed one clears the session.
            dataSource.refresh();
        }

        @Override
        public void onAuthFailure(String userErrorMsg) {
            dataSource.clearSession();
        }

        @Override
        public void onAuthStart() {

        }
    };

}
