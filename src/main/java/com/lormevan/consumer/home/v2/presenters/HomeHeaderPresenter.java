/*
 * Drives the home-screen header. It binds header widget configs to the header view, formats date
 * and guest text, and turns taps on the search bar, dates, guests, menu and icons into navigation
 * and analytics calls. Widget lists arrive through onDefaultWidgetsLoaded and onWidgetsLoaded, and
 * a home_header_v4 widget builds headerViewModel, which later handlers read and update. Selections
 * chain together. A focused search-text pick for which hasValidDates is true sets
 * calendarOpenPending and opens the calendar, onDatesSelected may then open the guest picker, and
 * a date or guest selection runs onSearchClicked once while that flag is set. Chosen dates, guests
 * and search text are written to AppPreferences through BackgroundExecutor tasks.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.view.Gravity;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.calendar.presenters.HomesCalendarPresenter;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.HomeHeaderData;
import com.lormevan.consumer.home.v2.model.HomeHeaderSearchMetaData;
import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.SearchBarData;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV4;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.view.HomeMotionListView;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.ui.view.HomesWidget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.AppPreferences;
import unnamed.BackgroundExecutor;
import unnamed.BuildFlags;
import unnamed.DateUtils;
import unnamed.DefaultIconPolicy;
import unnamed.DrawerListener;
import unnamed.HomeHeaderContract;
import unnamed.HomeHeaderListener;
import unnamed.HomeNavigator;
import unnamed.HomePageAnalytics;
import unnamed.HomesCalendarLogger;
import unnamed.HotelCategoryBinder;
import unnamed.IconPolicy;
import unnamed.ResourceUtils;
import unnamed.SearchHistory;
import unnamed.SessionManager;
import androidx.core.util.Pair;
import unnamed.StringUtils;
import unnamed.UrlHelper;
import unnamed.HomeHeaderMapper;
import unnamed.WidgetConfigMapper;
import unnamed.AppUtils;
import unnamed.JsonUtils;

public class HomeHeaderPresenter extends BasePresenter implements HomeHeaderListener {
    public final HomeHeaderContract headerView;
    public final HomeMotionListView headerRefresher;
    public final HomeNavigator homeNavigator;
    public final HomePageAnalytics analytics;
    /**
     * Calendar logger passed in the constructor; it receives source, open and guest events tagged
     * with calendarSourceName and is cleared in stop().
     */
    public HomesCalendarLogger preferenceStore;
    /**
     * Target of the center image tap; set from a v2 header's data or a v4 header's view, and left
     * unchanged when the v4 data or its header view is null.
     */
    public String headerActionUrl;
    /**
     * When false, the date, guest and header taps fall back to opening search instead of the
     * calendar or guest picker; changed through setReady.
     */
    public boolean isReady = true;
    public String calendarSourceName = "Calendar on HomePage";
    public HomeHeaderWidgetConfig headerWidgetConfig;
    public HomesCalendarPresenter.CalendarDataListener calendarListener;
    public HomesWidget.DoneListener searchBarListener;
    /**
     * Built only from a home_header_v4 widget and null until one is loaded, so every reader checks
     * it first.
     */
    public HomeHeaderV4ViewModel headerViewModel;
    public HomeHeaderMapper viewModelFactory;
    public DrawerListener drawerListener;
    public IconPolicy iconPolicy = new DefaultIconPolicy();
    /**
     * Set when a focused search text opens the calendar; the next date or guest selection that
     * sees it clears it and runs onSearchClicked once.
     */
    public boolean calendarOpenPending;
    public SearchHistory searchHistory;

    public HomeHeaderPresenter(HomeHeaderContract homeHeaderContract,
                               HomeMotionListView homeMotionListView,
                               HomeNavigator homeNavigator,
                               HomePageAnalytics homePageAnalytics,
                               HomeHeaderMapper viewModelFactory, SearchHistory searchHistory, HomesCalendarLogger homesCalendarLogger) {
        this.headerView = homeHeaderContract;
        this.headerRefresher = homeMotionListView;
        this.homeNavigator = homeNavigator;
        this.analytics = homePageAnalytics;
        this.viewModelFactory = viewModelFactory;
        this.searchHistory = searchHistory;
        this.preferenceStore = homesCalendarLogger;
    }

    /**
     * Tags the calendar logger's source and logs an open event, both with the fixed page name;
     * onPaxClicked calls this each time the guest picker opens.
     */
    public void resetCalendarSource() {
        preferenceStore.setSource(calendarSourceName);
        preferenceStore.logOpened(calendarSourceName);
    }

    @Override
    public void stop() {
        super.stop();
        // The calendar logger is cleared only after the base class has stopped.
        preferenceStore.clear();
    }

    public final void updateHeaderActionUrl(HomeHeaderDataV4 data) {
        if (data != null && data.getHeaderView() != null) {
            headerActionUrl = data.getHeaderView().getCenterImageActionUrl();
        }
    }

    public final void showLogo(String logoUrl) {
        if (!StringUtils.isEmpty(logoUrl)) {
            headerView.setLogoUrl(logoUrl);
        }
    }

    public final void setupLeftIcon(IconActionCta leftIcon) {
        if (iconPolicy.canShowLeftIcon(leftIcon)) {
            headerView.setupMenuIcon(leftIcon);
        }
    }

    /**
     * Formats the range once and pushes the same text to the v4 view model, when present, and to
     * the header view.
     */
    public final void updateDates(CalendarData data) {
        final String dates = formatDateRange(data.getCheckInDate(),
                data.getCheckOutDate(), data.getFlexiDays());
        if (headerViewModel != null) {
            headerViewModel.setDate(dates);
        }
        headerView.setDates(dates);
    }

    public final String currentSearchText() {
        return headerViewModel != null ? headerViewModel.getSearchText() : "";
    }

    /**
     * Returns true when either stored date is missing, when check-in is on or after check-out, or
     * when check-in is before today, both compared with the dd-MMM-yyyy pattern;
     * onSearchTextSelected opens the calendar on a true result.
     */
    public final boolean hasValidDates() {
        final SearchDate checkInDate = AppPreferences.getCheckinDate();
        final SearchDate checkOutDate = AppPreferences.getCheckoutDate();
        if (checkInDate == null || checkOutDate == null) {
            return true;
        }
        return DateUtils.isSameOrAfter(checkInDate.getDate(), checkOutDate.getDate(), "dd-MMM-yyyy") ||
                DateUtils.isBeforeToday(checkInDate.getDate(), "dd-MMM-yyyy");
    }

    /**
     * A null config yields only the singular guest text with no count. Otherwise the counts pick
     * their labels: for example, 2 guests and 0 pets give "2 " plus the plural guest text with no
     * pet part, because petLabel(0) is empty.
     */
    public String buildPaxText(HomesPaxConfig guest) {
        if (guest == null) {
            return ResourceUtils.getString(R.string.guest);
        }
        final int guests = guest.totalGuests();
        final int pets = guest.getPets();
        return formatGuestSummary(guests, guestLabel(guests), pets, petLabel(pets));
    }

    /**
     * The pet part, after a bullet separator, is appended only when petLabel is non-empty; the
     * count and label are not checked against each other here.
     */
    public final String formatGuestSummary(int guests, String guestLabel, int pets, String petLabel) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(guests).append(" ").append(guestLabel);
        if (!petLabel.isEmpty()) {
            stringBuilder.append(" " + "\u2022" + " ").append(pets).append(" ").append(petLabel);
        }
        return stringBuilder.toString();
    }

    /**
     * Falls back to the generic dates label when either date is null, both are equal, or check-in
     * is before today. Otherwise, 12 Mar to 15 Mar with 2 flexible days gives "12 Mar - 15 Mar
     * (±2)", with month names in the default locale; zero or negative flexibility omits the
     * bracket.
     */
    public String formatDateRange(SearchDate checkIn, SearchDate checkOut,
                                  int flexibleDays) {
        if (checkIn == null || checkOut == null || checkIn.equals(checkOut) ||
                DateUtils.isBeforeToday(checkIn.getDate(), "dd-MMM-yyyy")) {
            return ResourceUtils.getString(R.string.dates);
        }
        final DateFormat formatter = new SimpleDateFormat("dd MMM", Locale.getDefault());
        final String f = formatter.format(checkIn.getTime());
        final String t = formatter.format(checkOut.getTime());
        final StringBuilder str = new StringBuilder();
        str.append(f)
                .append(" " + "-" + " ")
                .append(t);
        if (flexibleDays > 0) {
            str.append(" ").append("(").append("\u00b1").append(flexibleDays).append(")");
        }
        return str.toString();
    }

    /**
     * A count of 1 and counts of 0 or less use the singular text; only counts above 1 use the
     * plural.
     */
    public final String guestLabel(int guests) {
        if (guests == 1) {
            return ResourceUtils.getString(R.string.guest);
        } else if (guests > 1) {
            return ResourceUtils.getString(R.string.guests);
        }
        return ResourceUtils.getString(R.string.guest);
    }

    /**
     * Returns an empty string for 0 or fewer pets, which formatGuestSummary treats as having no
     * pet part.
     */
    public final String petLabel(int pets) {
        if (pets == 1) {
            return ResourceUtils.getString(R.string.pet);
        } else if (pets > 1) {
            return ResourceUtils.getString(R.string.pets);
        }
        return "";
    }

    /**
     * Without a v4 model or its action URL this opens the generic search screen. Otherwise it
     * makes the URL trackable, opens it, saves the search text against it in the background and
     * logs the tap.
     */
    @Override
    public void onSearchClicked() {
        if (headerViewModel == null || StringUtils.isEmpty(headerViewModel.getActionUrl())) {
            openSearch(null, "", null, "home_header_v4");
        } else {
            final String trackableUrl = UrlHelper.INSTANCE.getTrackableUrl(headerViewModel.getActionUrl(), false);
            homeNavigator.openUrl(trackableUrl);
            saveSearchTextAsync(trackableUrl);
            analytics.trackSearchButtonTapped("home_header_v4");
        }
    }

    public final void saveSearchTextAsync(final String trackableUrl) {
        final Runnable saveTask = new Runnable() {
            @Override
            public void run() {
                saveSearchText(trackableUrl);
            }
        };
        BackgroundExecutor.getInstance().executeInBackground(saveTask);
    }

    /**
     * Runs on a background thread and reads currentSearchText at that moment, so it saves whatever
     * the model holds then; an empty text skips the save.
     */
    private void saveSearchText(String trackableUrl) {
        if (currentSearchText() != null && !StringUtils.isEmpty(currentSearchText())) {
            searchHistory.save(currentSearchText(), trackableUrl);
        }
    }

    @Override
    public void onDatesClicked() {
        // The calendar-opened preference is written off the calling thread after the calendar is
        // requested.
        if (isReady) {
            homeNavigator.openCalendar(calendarListener);
            BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
                @Override
                public void run() {
                    markSearchPending();
                }
            });
        } else {
            openSearch(null, "", null, "home_header_v4");
        }
    }

    @Override
    public void onSearchBarClicked() {
        openSearch(null, "", null, "home_header_v4");
    }

    @Override
    public void openSearch(String header, String placeHolder,
                           Pair<View, String> imgPair, String viewType) {
        // After logging and opening search, the list's loading state is turned off after a 100 ms
        // delay, a step skipped when no refresher was supplied.
        analytics.trackSearchBarClicked(viewType);
        homeNavigator.openSearch(imgPair, header, placeHolder, null, "Search Bar");
        if (headerRefresher != null) {
            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    stopRefreshing();
                }
            };
            BackgroundExecutor.getInstance().executeDelayed(task, 100);
        }
    }

    @Override
    public void onCenterImageClicked() {
        analytics.trackMastheadClicked(headerActionUrl);
        if (!StringUtils.isEmpty(headerActionUrl)) {
            homeNavigator.openUrl(headerActionUrl);
        }
    }

    @Override
    public void onRightIconClicked() {
        if (headerViewModel != null && headerViewModel.getRightActionCta() != null) {
            homeNavigator.openUrl(headerViewModel.getRightActionCta().getActionUrl());
        }
        analytics.trackRightActionClicked("home_header_v4");
    }

    /**
     * Sets the bottom-sheet flag that onDatesSelected reads to decide whether the guest picker has
     * already been opened.
     */
    public static void markHeaderShown() {
        AppPreferences.setBottomSheetOpened(true);
    }

    /**
     * Records in preferences that the calendar was opened from the header.
     */
    public static void markSearchPending() {
        AppPreferences.setCalendarOpened(true);
    }

    @Override
    public void setListeners(HomesCalendarPresenter.CalendarDataListener A,
                             HomesWidget.DoneListener B) {
        this.calendarListener = A;
        this.searchBarListener = B;
    }

    @Override
    public void onMenuClicked() {
        // Requires setDrawerListener to have been called first, because drawerListener starts out
        // null.
        drawerListener.openDrawer(Gravity.START);
        analytics.trackHamburgerClicked();
    }

    /**
     * Stores the v2 header's search config and bar title in the shared search metadata singleton.
     */
    public final void initSearchMeta(HomeHeaderDataV2 data) {
        HomeHeaderSearchMetaData.INSTANCE.initMetaData(data.getSearchConfig(),
                data.getSearchBarTitle());
    }

    public final void applyHeaderGradient(GradientDrawableWithAngle gradient) {
        if (gradient != null) {
            headerView.setHeaderBgGradient(gradient);
        }
    }

    /**
     * Binds only home_header_v2 widgets that have data, setting search metadata before binding;
     * other types are ignored, and the type string alone decides the cast.
     */
    @Override
    public void onDefaultWidgetsLoaded(List<OyoWidgetConfig> defaultWidgets) {
        if (defaultWidgets == null || defaultWidgets.isEmpty()) {
            return;
        }
        for (OyoWidgetConfig defaultWidget : defaultWidgets) {
            if (defaultWidget.getType().equals("home_header_v2")) {
                final HomeHeaderV2Config headerWidget = (HomeHeaderV2Config) defaultWidget;
                if (headerWidget.getData() != null) {
                    initSearchMeta(headerWidget.getData());
                    headerView.bindHeaderV2(headerWidget);
                }
            }
        }
    }

    @Override
    public void onWidgetsLoaded(List<OyoWidgetConfig> defaultWidgets) {
        if (defaultWidgets == null || defaultWidgets.isEmpty()) {
            return;
        }
        // Clears any earlier city section before the loop, so a list without a cities_v2 widget
        // leaves none shown.
        headerView.showCitySection(null);
        for (OyoWidgetConfig defaultWidget : defaultWidgets) {
            // Widgets are dispatched by type string. A later widget of the same type overrides an
            // earlier one's action URL or view model, and unknown types are skipped.
            switch (defaultWidget.getType()) {
                case "home_header_v2":
                    final HomeHeaderV2Config headerWidget = (HomeHeaderV2Config) defaultWidget;
                    if (headerWidget.getData() != null) {
                        setupLeftIcon(headerWidget.getData().getLeftIcon());
                        showLogo(headerWidget.getData().getLogoUrl());
                        headerActionUrl = headerWidget.getData().getCenterImageActionUrl();
                        headerView.bindHeaderV2(headerWidget);
                        analytics.trackHeaderV2(headerWidget);
                        initSearchMeta(headerWidget.getData());
                        applyHeaderGradient(headerWidget.getData().getGradientDrawable());
                        // The side menu is hidden when the config explicitly sets showSideMenu to
                        // false or the build flag disables it; a null value keeps it.
                        if ((headerWidget.getData().getShowSideMenu() != null
                                && !headerWidget.getData().getShowSideMenu())
                                || BuildFlags.sideMenuDisabled) {
                            headerView.hideSideMenu();
                        }
                        if (headerWidget.getData().getSearchBarElevation() != null) {
                            headerView.setSearchBarElevation(headerWidget.getData().getSearchBarElevation());
                        }
                    }
                    break;
                case "home_header_v4":
                    final HomeHeaderV4Config headerV4Widget = (HomeHeaderV4Config) defaultWidget;
                    updateHeaderActionUrl(headerV4Widget.getData());
                    // Rebuilds the view model with this presenter handed to the mapper, replacing
                    // any model from an earlier widget list.
                    headerViewModel = viewModelFactory.create(headerV4Widget, this);
                    headerView.showHeaderModel(headerViewModel);
                    analytics.trackHeaderV4(headerV4Widget);
                    break;
                case "cities_v2":
                    final CitySectionV2Config citySection = (CitySectionV2Config) defaultWidget;
                    showCitySection(citySection);
                    break;
            }
        }
    }

    @Override
    public void setHeaderConfig(HomeHeaderWidgetConfig parentWidget) {
        // An equal config is ignored, so repeated deliveries do not rebind the view; a different
        // null config is still stored before returning.
        if (headerWidgetConfig != null && headerWidgetConfig.equals(parentWidget)) {
            return;
        }
        headerWidgetConfig = parentWidget;
        if (parentWidget == null || parentWidget.getData() == null) {
            return;
        }
        final HomeHeaderData data = parentWidget.getData();
        final String bgImageUrl = data.getBgImageUrl();
        if (!StringUtils.isEmpty(bgImageUrl)) {
            headerView.setBackgroundImage(bgImageUrl,
                    R.drawable.ic_home_header_bg);
        }
        showLogo(data.getLogoUrl());
        final SearchBarData barData = data.getSearchData();
        // The hint is set only when the bar has a text or a non-empty text list.
        if (barData != null && (!StringUtils.isEmpty(barData.getText())
                || !AppUtils.isNullOrEmpty(barData.getTextList()))) {
            // The value passed to setSearchHint is the inverse: it is true when the user is not
            // both logged in and verified.
            final boolean isShowHamburger =
                    SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().isVerified();
            headerView.setSearchHint(barData.getText(), barData.getTextList(),
                    barData.getIconCode(), !isShowHamburger, (int) barData.getAnimationDuration(),
                    (int) barData.getTextShowDuration());
        }

        // Hamburger Menu Icon
        setupLeftIcon(data.getLeftIcon());

        if (iconPolicy.canShowRightIcon(data.getRightIcon())) {
            headerView.setupRightIcon(data.getRightIcon());
        }

        // HeaderView gradient
        final GradientData gradient = data.getBgGradient();
        if (gradient != null) {
            headerView.setBgGradient(gradient);
        }
    }

    @Override
    public void onHeaderStateChanged(boolean enable) {
        // The argument is inverted, so enable set to true disables the search bar.
        headerView.setSearchBarEnabled(!enable);
    }

    @Override
    public void onPaxClicked() {
        // When ready, this opens the guest picker, marks the bottom sheet as shown in the
        // background and tags the calendar logger source.
        if (isReady) {
            // Passes a null pax when no v4 header has been loaded.
            homeNavigator.openPaxSelector(searchBarListener,
                    headerViewModel != null ? headerViewModel.getPax() : null);
            BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
                @Override
                public void run() {
                    markHeaderShown();
                }
            });
            resetCalendarSource();
        } else {
            openSearch(null, "", null, "home_header_v4");
        }
    }

    @Override
    public void onHeaderClicked() {
        if (!isReady) {
            openSearch(null, "", null, "home_header_v4");
        }
    }

    @Override
    public void onDeeplinkClicked(String header) {
        homeNavigator.openDeeplink(header, null);
        analytics.trackHomeAction(header);
    }

    /**
     * After updating the text and persisting the dates, a selection made before the bottom-sheet
     * flag is set opens the guest picker. Once the flag is set, a pending calendar request runs
     * the search instead and clears the flag.
     */
    @Override
    public void onDatesSelected(CalendarData calendarData) {
        updateDates(calendarData);
        persistDates(calendarData.getCheckInDate(),
                calendarData.getCheckOutDate(), calendarData.getFlexiDays());
        if (AppPreferences.isBottomSheetOpened()) {
            if (calendarOpenPending) {
                calendarOpenPending = false;
                onSearchClicked();
            }
        } else {
            onPaxClicked();
        }
    }

    @Override
    public void onPaxSelected(HomesPaxConfig guest) {
        // Updates the text and model, refreshes search, stores the config as JSON in the
        // background, logs it, then runs any pending search.
        final String traveler = buildPaxText(guest);
        if (headerViewModel != null) {
            headerViewModel.setPax(guest);
        }
        showGuestSummary(traveler);
        refreshSearchConfig();
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                savePax(guest);
            }
        });
        // Logs guest as a string, which buildPaxText allows to be null.
        persistPax(guest);
        if (calendarOpenPending) {
            calendarOpenPending = false;
            onSearchClicked();
        }
    }

    @Override
    public void onSearchTextSelected(String hint, String actionUrl, boolean focus) {
        if (headerViewModel != null) {
            headerViewModel.setActionUrl(actionUrl);
            headerViewModel.setSearchText(hint);
        }
        headerView.setSearchText(hint, focus);
        persistSearch(hint, actionUrl);
        // With focus and a true hasValidDates, the calendar opens and the pending flag makes the
        // later date or guest selection call onSearchClicked; any other case clears the flag.
        if (focus && hasValidDates()) {
            calendarOpenPending = true;
            onDatesClicked();
        } else {
            calendarOpenPending = false;
        }
    }

    /**
     * Captures the arguments and writes them on a background thread; onDatesSelected has already
     * updated the view before this runs.
     */
    public final void persistDates(SearchDate checkIn, SearchDate checkOut, int flexibleDays) {
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                persistDatesAsync(checkIn, checkOut, flexibleDays);
            }
        });
    }

    public final void persistSearch(String hint, String actionUrl) {
        BackgroundExecutor.getInstance().executeInBackground(new Runnable() {
            @Override
            public void run() {
                persistSearchAsync(hint, actionUrl);
            }
        });
    }

    /**
     * Writes check-in, check-out and flexibility as three separate preference writes, not as one
     * unit.
     */
    public static void persistDatesAsync(SearchDate checkIn, SearchDate checkOut,
                                         int flexibleDays) {
        AppPreferences.setCheckinDate(checkIn);
        AppPreferences.setCheckoutDate(checkOut);
        AppPreferences.setFlexiDays(flexibleDays);
    }

    public static void persistSearchAsync(String hint, String actionUrl) {
        AppPreferences.setHomesSearchText(hint);
        AppPreferences.setSearchActionUrl(actionUrl);
    }

    public final void showGuestSummary(String summary) {
        headerView.setPaxText(summary);
    }

    public void refreshSearchConfig() {
        homeNavigator.refreshSearch();
    }

    /**
     * Stores the guest config as JSON text; what a null config produces depends on JsonUtils.
     */
    public static void savePax(final HomesPaxConfig guest) {
        AppPreferences.setPaxConfig(JsonUtils.toJson(guest));
    }

    public void persistPax(HomesPaxConfig guest) {
        preferenceStore.logPaxSelected(calendarSourceName,
                String.valueOf(guest));
    }

    @Override
    public void setReady(boolean isReady) {
        this.isReady = isReady;
    }

    /**
     * Called only from the delayed task in openSearch, which checks headerRefresher for null
     * before scheduling it.
     */
    private void stopRefreshing() {
        headerRefresher.setLoading(false);
    }

    @Override
    public void setDrawerListener(DrawerListener listener) {
        this.drawerListener = listener;
    }

    /**
     * Binds the config with a null second argument, maps it through a new WidgetConfigMapper and
     * casts the result back before showing it; onWidgetsLoaded calls this for each cities_v2
     * widget.
     */
    public final void showCitySection(CitySectionV2Config citySectionV2Config) {
        final WidgetConfigMapper widgetConfigMapper = new WidgetConfigMapper();
        final HotelCategoryBinder dataBinder = new HotelCategoryBinder();
        dataBinder.bind(citySectionV2Config, null);
        final CitySectionV2Config citySection = (CitySectionV2Config) widgetConfigMapper.map(citySectionV2Config);
        headerView.showCitySection(citySection);
    }
}
