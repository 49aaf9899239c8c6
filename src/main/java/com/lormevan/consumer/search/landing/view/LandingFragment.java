/*
 * Runs the search landing screen. It turns a launching intent into fragment arguments, builds a
 * LandingPresenter from those arguments, and swaps child screens (Search Page 1, the city list,
 * the locality screen and autocomplete) into one container through a shared transaction helper.
 * The presenter decides what to show and calls back through the LandingView methods. The fragment
 * turns each call into a child-fragment transaction and keeps the child instances so later calls
 * reuse them. Back presses pop the child back stack before falling through to the base class.
 * While the fragment is resumed, a local "action_corporate_toggle" broadcast clears the top of
 * that stack and refreshes the presenter.
 */
package com.lormevan.consumer.search.landing.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.home.v2.model.configs.SearchField;
import com.lormevan.consumer.search.autocomplete.view.AutocompleteLandingFragment;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search.landing.fragment.city.view.CityFragment;
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityBaseFragment;
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment;
import com.lormevan.consumer.search.landing.presenter.LandingPresenter;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.sp1.presentation.fragment.SearchPage1Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimUtils;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CalendarLogParam;
import unnamed.DealsArgumentParser;
import unnamed.EventLiveData;
import unnamed.FileStorage;
import unnamed.FragmentGuard;
import unnamed.LandingArgumentsBuilder;
import unnamed.LandingBackStackListener;
import unnamed.LandingContract;
import unnamed.LandingHeaderView;
import unnamed.LandingSearchListener;
import unnamed.LandingState;
import unnamed.LandingView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.SearchInteractionListener;
import unnamed.SearchRequestListenerProvider;
import unnamed.SearchParamsSource;
import unnamed.SessionManager;
import unnamed.StringUtils;

public class LandingFragment extends BaseFragment
        implements LandingView {
    /**
     * Read once when the class loads, so a later config change in the same process does not affect
     * it. It decides whether the keyboard opens after the slide-in and whether
     * updateHeaderVisibility does anything.
     */
    public static final boolean isNewSearchEnabled = AppConfig.getInstance().isAlwaysEnabled();
    /**
     * Created lazily in showLocality, which asks it whether the locality screen may be opened.
     */
    public FragmentGuard navigationHelper;

    /**
     * Calls onResume directly on whatever child sits in the landing container, outside the
     * fragment manager's own lifecycle handling. Does nothing when the container is empty.
     */
    public static void resumeLandingSubfragment(FragmentManager fm) {
        Fragment searchLanding = fm.findFragmentById(R.id.subfragment_search_landing);
        if (searchLanding != null) {
            searchLanding.onResume();
        }
    }

    /**
     * Creates a new LandingFragment whose arguments are taken from the launching intent.
     */
    public static LandingFragment createFromIntent(Intent intent, int mode, SP1DealsSetupModel
            fragmentArgumentModel) {
        LandingFragment fragment = new LandingFragment();
        LandingArgumentsBuilder builder = new LandingArgumentsBuilder();
        Bundle bundle = null;
        // Modes 1, 2 and 3 pick the today/tomorrow, search module and proofcheck builders. Any
        // other mode leaves the bundle null at this point.
        switch (mode) {
            case 1:
                bundle = builder.buildTodayTomorrowArgs(intent);
                break;
            case 2:
                bundle = builder.buildSearchModuleArgs(intent);
                break;
            case 3:
                bundle = builder.buildProofcheckArgs(intent);
                break;
            default:
                break;
        }

        // Each block below creates the bundle only when it first has something to store. When no
        // mode matched and the intent carries none of these extras, the fragment gets null
        // arguments.
        if (fragmentArgumentModel != null) {
            if (bundle == null) bundle = new Bundle();
            DealsArgumentParser argumentParser =
                    new DealsArgumentParser();
            argumentParser.putDealsArgs(intent, fragmentArgumentModel, bundle);
        }

        Parcelable searchData = intent.getParcelableExtra("search_data");
        String searchHintFromHome = intent.getStringExtra("search_hint_from_home");
        String searchTextFromHome = intent.getStringExtra("search_text_from_home");
        String dealImageUrl = intent.getStringExtra("deal_image");
        String bookingSource = intent.getStringExtra("booking_source");
        ArrayList<SearchField> searchFields = intent.getParcelableArrayListExtra("search_fields");

        // Only the user flow is taken from the search data, and only when the parcel is a
        // SearchResultInitData.
        if (searchData instanceof SearchResultInitData) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("user_flow", ((SearchResultInitData) searchData).getUserFlow());
        }

        // Empty strings count as absent here and below, so an extra of "" adds nothing to the
        // bundle.
        if (!AppUtils.isNullOrEmptyString(searchHintFromHome)) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("search_hint_from_home", searchHintFromHome);
        }

        // An empty list is skipped the same way as a missing one.
        if (searchFields != null && !searchFields.isEmpty()) {
            if (bundle == null) bundle = new Bundle();
            bundle.putParcelableArrayList("search_fields", searchFields);
        }

        if (!AppUtils.isNullOrEmptyString(bookingSource)) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("booking_source", bookingSource);
        }

        if (!AppUtils.isNullOrEmptyString(searchTextFromHome)) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("search_text_from_home", searchTextFromHome);
        }

        if (!AppUtils.isNullOrEmptyString(dealImageUrl)) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("deal_image", dealImageUrl);
        }

        // Null arguments are possible; onViewCreated and createPresenter check getArguments() for
        // null before reading keys.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Child fragments are kept so later show calls reuse the same instance and only replace its
     * arguments.
     */
    public SearchPage1Fragment searchPage1Fragment;
    public CityFragment cityFragment;
    public LocalityBaseFragment localityFragment;
    public AutocompleteLandingFragment autocompleteFragment;

    public View rootView;
    public LandingContract presenter;
    public SearchInteractionListener searchListener;

    /**
     * Assigned only in initCallbacks, from the host activity.
     */
    public EventLiveData<CalendarData> calendarHolder;

    public LandingHeaderView headerView;

    /**
     * Held so onDestroyView removes exactly the listener added in onViewCreated.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Shows a fragment that is already added, or adds it to the container under the given tag. The
     * tag is what later lookups such as findFragmentByTag("Search Page 1") match against.
     */
    public final void showSubfragment(final BaseFragment fragment, boolean animate, String backStack,
                                      String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looked up before this transaction changes anything, so it reflects whether the container
        // held a child beforehand.
        Fragment childSearchFragment = fragmentManager.findFragmentById(R.id.subfragment_search_landing);

        // The first child is not pushed onto the back stack. A back press with that child alone
        // finds an empty stack and goes to the base class instead of popping the container empty.
        final boolean isAlreadyAdded = childSearchFragment != null;
        if (animate) {
            // The four animations are the enter, exit, pop-enter and pop-exit pairs for this
            // transaction.
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                    R.anim.fragment_pop_back_in,
                    R.anim.fragment_pop_out);
        }

        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.subfragment_search_landing, fragment, tag);
        }

        // Only stack the transaction when a sub fragment is already shown
        if (isAlreadyAdded) {
            transaction.addToBackStack(backStack);
        }

        // commit() is asynchronous. showAutocomplete follows it with executePendingTransactions so
        // the child is attached before that method returns.
        transaction.commit();
    }

    public final void animateSubfragmentIn() {
        final View subfragmentSearchLanding = findViewById(R.id.subfragment_search_landing);
        // Animates the container's TRANSLATION_Y through AnimUtils, using 100 * 7f = 700 converted
        // by AppUtils.toPixels as the distance.
        AnimUtils.animateProperty(subfragmentSearchLanding, View.TRANSLATION_Y, 0,
                AppUtils.toPixels(100 * 7f), 0.0F);
        LandingState builder = new LandingState(getArguments());
        // In deal mode the method returns before any keyboard handling is scheduled.
        if (builder.getInitData() != null && builder.getInitData().isDealMode()) return;
        if (!isNewSearchEnabled) {
            // The keyboard is shown 600 ms after the slide starts, and only when the new-search
            // flag is off.
            subfragmentSearchLanding.postDelayed(this::runDelayedAction, 600L);
        }
    }

    private void runDelayedAction() {
        // The keyboard is shown for whichever view currently has focus in the activity.
        AppUtils.showKeyboard(activity, activity.getCurrentFocus());
    }

    @Override
    public void updateHeader(String cityText, String cityId) {
        headerView.showSearchText(cityText, cityId);
    }

    @Override
    public void hideAutocomplete() {
        // Nothing happens unless the autocomplete child is currently attached.
        if (autocompleteFragment != null && autocompleteFragment.isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            Fragment fragment = fm.findFragmentByTag("Search Page 1");
            if (fragment instanceof SearchPage1Fragment && fragment.isAdded()) {
                LandingState builder = new LandingState(getArguments());
                // Search Page 1's text is cleared unless the landing is in deal mode. Missing init
                // data counts as not deal mode.
                if (builder.getInitData() == null || !builder.getInitData().isDealMode())
                    ((SearchPage1Fragment) fragment).setSearchText("");
            }
            // The removal runs at once and tolerates state loss, so the back stack check below
            // already sees the result.
            fm.beginTransaction().remove(autocompleteFragment).commitNowAllowingStateLoss();
            int backStackCount = fm.getBackStackEntryCount();
            if (backStackCount > 0) {
                backStackCount = backStackCount - 1;
                // Only the top entry is checked, and it is popped only when it is the
                // "autocomplete_fragment" entry that showSubfragment pushed. The pop is skipped
                // after state is saved, because popBackStackImmediate throws IllegalStateException
                // then.
                if ("autocomplete_fragment".equals(fm.getBackStackEntryAt(backStackCount).getName())) {
                    if (!isChildStateSaved())
                        fm.popBackStackImmediate();
                }
            }
        }
    }

    @Override
    public boolean handleBackPress() {
        FragmentManager fm = getChildFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();
        if (backStackCount > 0) {
            if (!isChildStateSaved())
                fm.popBackStackImmediate();

            updateHeaderVisibility();
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered in onPause and registered again in onResume, so toggles are received
        // while the fragment is resumed.
        unregisterToggleReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first removes the registration made in onViewCreated.
        // LocalBroadcastManager delivers once per registration, so the receiver ends up registered
        // a single time.
        unregisterToggleReceiver();
        registerToggleReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's context field rather than the supplied inflater. The view
        // is not attached to the container here.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_search_landing,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults used when there are no arguments: launch mode -1, empty strings, and a null
        // calendar and search-field list.
        CalendarData calendarData = null;
        int mode = -1;
        String flowType = "";
        String searchHintFromHome = "";
        String searchTextFromHome = "";
        ArrayList<SearchField> searchFields = null;

        if (getArguments() != null) {
            calendarData = getArguments().getParcelable("calendar_data");
            mode = getArguments().getInt("launch_mode", -1);
            flowType = getArguments().getString("user_flow", "");
            searchHintFromHome = getArguments().getString("search_hint_from_home", "");
            searchTextFromHome = getArguments().getString("search_text_from_home", "");
            searchFields = getArguments().getParcelableArrayList("search_fields");
        }

        LandingState builder = new LandingState(getArguments());

        FileStorage model = new FileStorage(context);
        SearchParamsSource store = new SearchParamsSource(activity);
        // Built from the same argument keys as createPresenter. This replaces any presenter that
        // getLandingConfig created before the view existed.
        presenter = new LandingPresenter(this, builder, calendarData, mode, model, store,
                flowType,
                searchHintFromHome, searchTextFromHome, searchFields);

        registerToggleReceiver();

        headerView = (LandingHeaderView) rootView.findViewById(R.id.header_search_landing);
        headerView.setListener(this);
        // The header gets the fragment as its listener and is handed to the presenter before
        // start(), so start() can drive the header.
        presenter.setScreen(headerView);

        presenter.start();

        FragmentManager supportFragmentManager = getChildFragmentManager();
        // A new back stack listener is added every time a view is created and removed in
        // onDestroyView.
        backStackListener = new LandingBackStackListener(supportFragmentManager);
        supportFragmentManager.addOnBackStackChangedListener(backStackListener);

        // Runs after the presenter exists, because initCallbacks registers the presenter's
        // calendar observer.
        initCallbacks();

        // Only launch mode 1 slides the container in.
        if (builder.getLaunchMode() == 1) {
            animateSubfragmentIn();
        }
    }

    /**
     * The header always takes the new text. Search Page 1's text is cleared only when the selected
     * state is "right".
     */
    public void applySearchText(String searchText, String selectedState) {
        if (headerView != null) headerView.setSearchText(searchText);
        if (searchPage1Fragment != null && "right".equals(selectedState))
            searchPage1Fragment.setSearchText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null here when no view was ever created and getLandingConfig was never
        // called.
        if (presenter == null) {
            return;
        }
        presenter.stop();
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (backStackListener != null) {
            getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        // presenter is set to null in onDestroy, which runs after onDestroyView, so it is still
        // set here. calendarHolder is assigned only when the activity is a SearchRequestListenerProvider, so a
        // different host would reach this line with it null.
        calendarHolder.removeObserver(presenter.getCalendarObserver());
    }

    public final void initCallbacks() {
        // Only a host that is a SearchRequestListenerProvider supplies the search listener and
        // calendar holder. With any other host both fields stay null, and close and openCalendar
        // use searchListener.
        if (activity instanceof SearchRequestListenerProvider) {
            searchListener = ((SearchRequestListenerProvider) activity).getSearchRequestListener();
            calendarHolder = ((SearchRequestListenerProvider) activity).getCalendarData();
            calendarHolder.addObserver(presenter.getCalendarObserver(), false);
        }
    }

    public final void showAutocomplete(String hint, String bookingSource, String dealId) {
        // Fresh arguments are built on each call. A deal id is added only when it is non-empty.
        Bundle args = new Bundle();
        if (!StringUtils.isEmpty(dealId))
            args.putString("deal_id", dealId);
        args.putString("search_text", hint);
        args.putString("booking_source", bookingSource);
        // The "user_flow" entry is filled from the presenter's getFallbackSearchText.
        args.putString("user_flow", presenter.getFallbackSearchText());
        if (presenter.getSearchFields() != null && !presenter.getSearchFields().isEmpty())
            args.putParcelableArrayList("search_fields",
                    (ArrayList<? extends Parcelable>) presenter.getSearchFields());

        CalendarData calendarData = presenter.getCalendarData();
        // Passes a copy of the presenter's calendar, or CalendarData.createDefault(false) when the
        // presenter has none.
        calendarData = calendarData != null ? calendarData.copy() : CalendarData.createDefault(false);
        args.putParcelable("calendar_data", calendarData);

        // One instance is reused across calls. A new one is created only on the first call or
        // after the toggle receiver cleared the reference. setArguments below replaces its
        // arguments either way.
        if (autocompleteFragment == null)
            autocompleteFragment = AutocompleteLandingFragment.Companion.newInstance(args);
        autocompleteFragment.setArguments(args);
        autocompleteFragment.setListener(this);
        // Removing any attached instance first means showSubfragment adds it fresh instead of
        // merely showing it, and pushes it under "autocomplete_fragment" when another child is
        // present.
        hideAutocomplete();
        showSubfragment(autocompleteFragment, false, "autocomplete_fragment", "autocomplete_fragment");
        // Applies the commit synchronously so the autocomplete child is attached when this method
        // returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onCalendarDataChanged(CalendarData calendarData) {
        // Only the locality screen receives calendar changes, and only once it has been created.
        if (localityFragment == null) {
            return;
        }
        localityFragment.onCalendarDataChanged(calendarData);
    }

    public final void unregisterToggleReceiver() {
        LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(toggleReceiver);
    }

    public final void registerToggleReceiver() {
        LocalBroadcastManager localBroadcastHelper = LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_corporate_toggle");
        localBroadcastHelper.registerReceiver(toggleReceiver, filter);
    }

    public final BroadcastReceiver toggleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while the fragment reports itself inactive.
            if (isNotActive())
                return;

            if (intent == null || intent.getAction() == null) {
                return;
            }

            String selectedToggle = intent.getAction();
            if ("action_corporate_toggle".equals(selectedToggle)) {
                FragmentManager fm = getChildFragmentManager();
                // Pops only the top entry, asynchronously, and skips the pop once the child state
                // is saved.
                if (fm.getBackStackEntryCount() > 0 && !isChildStateSaved())
                    fm.popBackStack();
                // Dropping the reference makes the next showAutocomplete create a new autocomplete
                // fragment.
                autocompleteFragment = null;
                if (cityFragment != null && cityFragment.isAdded())
                    cityFragment.onResume();
                presenter.refreshSearchContainer();
            }
        }
    };

    /**
     * Refreshes each child that is currently attached. Children that were never created or are
     * detached are skipped.
     */
    public void refreshChildFragments() {
        if (searchPage1Fragment != null && searchPage1Fragment.isAdded())
            searchPage1Fragment.refresh();
        if (cityFragment != null && cityFragment.isAdded())
            cityFragment.loadData();
        if (localityFragment != null && localityFragment.isAdded())
            localityFragment.refresh();
    }

    /**
     * True once the child manager has saved its state. Every back stack pop in this class is gated
     * on it.
     */
    public final boolean isChildStateSaved() {
        return getChildFragmentManager().isStateSaved();
    }

    @Override
    public LandingSearchListener getLandingConfig() {
        // May be called before onViewCreated, so a presenter is built lazily from the arguments.
        // onViewCreated later assigns a new one regardless.
        if (presenter == null) presenter = createPresenter();
        return presenter.getSearchListener();
    }

    @Override
    public void setHeaderVisibility(boolean show, Boolean animate) {
        headerView.setHeaderVisibility(show, animate);
    }

    @Override
    public LandingState getSearchState() {
        // Null before any presenter exists and after onDestroy clears it.
        return (presenter == null) ? null : presenter.getSearchState();
    }

    @Override
    public SearchInteractionListener getSearchListener() {
        return searchListener;
    }

    @Override
    public City getSelectedCity() {
        return localityFragment != null ? localityFragment.getCity() : null;
    }

    /**
     * Reads the same argument keys and defaults as onViewCreated. It does not call setScreen or
     * start on the presenter it returns.
     */
    public final LandingPresenter createPresenter() {
        CalendarData calendarData = null;
        int mode = -1;
        String flowType = "";
        String searchHintFromHome = "";
        String searchTextFromHome = "";
        ArrayList<SearchField> searchFields = null;
        if (getArguments() != null) {
            calendarData = getArguments().getParcelable("calendar_data");
            mode = getArguments().getInt("launch_mode", -1);
            flowType = getArguments().getString("user_flow", "");
            searchHintFromHome = getArguments().getString("search_hint_from_home", "");
            searchTextFromHome = getArguments().getString("search_text_from_home", "");
            searchFields = getArguments().getParcelableArrayList("search_fields");
        }
        LandingState builder = new LandingState(getArguments());

        FileStorage model = new FileStorage(context);
        SearchParamsSource store = new SearchParamsSource(activity);
        return new LandingPresenter(this, builder, calendarData, mode, model, store,
                flowType, searchHintFromHome, searchTextFromHome, searchFields);
    }

    @Override
    public String getScreenName() {
        return headerView.getActiveScreenName();
    }

    @Override
    public boolean isFlagEnabled() {
        return false;
    }

    public final void updateHeaderVisibility() {
        // Acts only with the new-search flag on and presenter launch mode 1; otherwise the header
        // is left as it is. The header is hidden while Search Page 1 is added and visible, and
        // shown in every other case.
        if (isNewSearchEnabled &&
                presenter.getLaunchMode() == 1) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("Search Page 1");
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                setHeaderVisibility(false, null);
                return;
            }

            setHeaderVisibility(true, null);
        }
    }

    public void hideKeyboard() {
        AppUtils.hideKeyboardForActivity(activity);
    }

    @Override
    public void close() {
        // Requires initCallbacks to have found a SearchRequestListenerProvider, or searchListener is null.
        searchListener.onBackPressed();
    }

    @Override
    public void onSearchClicked(String hint, boolean isFromProofCheck, String bookingSource, String dealId) {
        // An attached autocomplete only gets the query updated. Otherwise a new autocomplete
        // screen is opened with the booking source and deal id.
        if (autocompleteFragment != null && autocompleteFragment.isAdded()) {
            autocompleteFragment.updateQuery(hint, isFromProofCheck);
        } else {
            showAutocomplete(hint, bookingSource, dealId);
        }
    }

    @Override
    public void openCalendar(int serverCalendarMode,
                             int serverAutomateCalendarMode,
                             SearchDate searchCheckinDate,
                             SearchDate searchCheckoutDate,
                             RoomsConfig roomsAndPaxConfig, ApiDataInfo info,
                             boolean isCalendarDateSelected, CalendarLogParam source) {
        // The keyboard is hidden before the request goes to the host's listener.
        hideKeyboard();
        searchListener.openCalendar(serverCalendarMode,
                serverAutomateCalendarMode,
                searchCheckinDate, searchCheckoutDate, roomsAndPaxConfig, info,
                isCalendarDateSelected, source);
    }

    @Override
    public void showSearchPage1(SP1DealsSetupModel sp1DealsSetupModel, int mode, String cityId,
                                String searchFieldData, String searchTextFromHome,
                                String bookingSource, List<SearchField> searchFields) {
        // One instance is reused, and its arguments are rebuilt on every call. Null values are
        // left out of the bundle rather than stored as null.
        if (searchPage1Fragment == null)
            searchPage1Fragment = new SearchPage1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sp1_landing_mode", mode);
        if (sp1DealsSetupModel != null)
            bundle.putParcelable("sp1_deals_setup_model", sp1DealsSetupModel);
        if (cityId != null)
            bundle.putString("city_id", cityId);
        if (searchFields != null)
            bundle.putParcelableArrayList("search_fields",
                    (ArrayList<? extends Parcelable>) searchFields);
        if (searchFieldData != null)
            bundle.putString("search_hint_from_home", searchFieldData);
        if (searchTextFromHome != null)
            bundle.putString("search_text_from_home", searchTextFromHome);
        if (bookingSource != null)
            bundle.putString("booking_source", bookingSource);

        searchPage1Fragment.setArguments(bundle);

        // The "Search Page 1" tag is what hideAutocomplete and updateHeaderVisibility look up. The
        // "landing_fragment" back stack name is shared with the city and locality screens.
        showSubfragment(searchPage1Fragment, false, "landing_fragment",
                "Search Page 1");
    }

    @Override
    public void showLocality(City city, String dealId) {
        // The guard is checked before the null-city check, so a call with a null city still goes
        // through canOpen.
        if (navigationHelper == null) {
            navigationHelper = new FragmentGuard();
        }
        if (!navigationHelper.canOpen("locality_fragment")) {
            return;
        }
        if (city == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("city", city);
        bundle.putString("deal_id", dealId);
        bundle.putParcelable("calendar_data",
                presenter.getCalendarData());
        // A new locality instance is created when none exists or the presenter reports a tab
        // change for this city id. setLastTab then records that id for the next comparison.
        if (localityFragment == null || presenter.isTabChanged(city.id)) {
            presenter.setLastTab(city.id);

            // The V2 screen is used only when new search 2 is enabled and the session manager
            // reports no active session.
            if (AppConfig.getInstance().isNewSearch2Enabled() &&
                    !SessionManager.getInstance().isActive()) {
                localityFragment = LocalityFragmentV2.newInstance();
            } else {
                localityFragment = LocalityFragment.newInstance();
            }
        }

        // A reused instance gets the new city, deal id and calendar through its replaced
        // arguments.
        localityFragment.setArguments(bundle);
        showSubfragment(localityFragment, true, "landing_fragment",
                "locality_base_fragment");
    }

    @Override
    public void showCityList(boolean shouldAutoDetect) {
        // The city list instance is reused. Each call only replaces its "automate_nearby_click"
        // flag before showing it.
        if (cityFragment == null)
            cityFragment = CityFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("automate_nearby_click", shouldAutoDetect);
        cityFragment.setArguments(bundle);
        showSubfragment(cityFragment, false, "landing_fragment",
                "city_fragment");
    }
}
