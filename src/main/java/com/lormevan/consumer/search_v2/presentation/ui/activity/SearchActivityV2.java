/*
 * Hosts the search screen. onCreate builds a SearchActivityPresenterV2 and starts it with the
 * launch intent, and the presenter then drives navigation through this class's view methods. Those
 * methods add, show or remove the landing, deal-search, calendar and results fragments in one root
 * container, mostly finding them again by fixed tags. isNewSearchFlow picks between the
 * landing-page path and the older deal-search fragment, and isLandingV2 picks which landing
 * fragment tag is looked up. Every listener getter except getRoomRequestListener ends at the
 * presenter, so they throw if called before createPresenter. Hotel pages open for result with
 * request 1002, and onActivityResult sends that result to the results fragment or back into a
 * locality search.
 */
package com.lormevan.consumer.search_v2.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarFragment;
import com.lormevan.consumer.search.calendar.CalendarFragmentV2;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search.deal.view.DealSearchFragment;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search.landing.view.LandingFragmentV2;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.presentation.presenter.SearchActivityPresenterV2;
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchResultsFragmentV2;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.BaseActivityDialog;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventLiveData;
import unnamed.FragmentGuard;
import unnamed.FragmentNavigator;
import unnamed.HotelIntentBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LocationManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.NotificationIntentFactory;
import unnamed.ResultsWidget;
import unnamed.SearchResourceProvider;
import unnamed.CalendarEventListener;
import unnamed.CalendarPresenter;
import unnamed.DealsListener;
import unnamed.ListingListener;
import unnamed.PageInitListener;
import unnamed.SearchInteractionListener;
import unnamed.SelectionListener;
import unnamed.SelectionListenerProvider;
import unnamed.SearchActivityView;
import unnamed.SearchPresenterContract;
import unnamed.SearchResultsHost;
import unnamed.SearchRequestListenerProvider;
import unnamed.SearchScreenRouter;
import unnamed.SearchStateManager;
import unnamed.SessionManager;
import unnamed.ShortcutTracker;
import unnamed.VersionConfigManager;

public final class SearchActivityV2 extends Hilt_SearchActivityV2 implements SearchActivityView, SearchRequestListenerProvider, SearchScreenRouter, SearchResultsHost,
		SelectionListenerProvider {

	public static final int $stable;
	public static final Companion Companion;
	/**
	 * Read from the version config once per instance, so a config change while the screen is open
	 * does not switch flows.
	 */
	public final boolean isNewSearchFlow;
	public final long delayMillis;
	public final BaseActivityDialog activityHelper;
	/**
	 * Created lazily by the first showSearchResults call and kept for the activity's life, so its
	 * canOpen decisions see every later request.
	 */
	public FragmentGuard fragmentGuard;
	/**
	 * Set true by openSearchWidget and false by openLandingPage. Every later lookup of the landing
	 * fragment uses the tag of whichever of those ran last.
	 */
	public boolean isLandingV2;
	/**
	 * Taken from the launch extra "shared_transition" in onCreate and false when that extra is
	 * absent. It must be set before postponeEnterTransition runs, because that method checks it.
	 */
	public boolean sharedTransition;
	/**
	 * Null until createPresenter runs in onCreate. Each accessor below throws an
	 * uninitialized-property exception naming "mPresenter" instead of returning null.
	 */
	public SearchPresenterContract presenter;

	
	public SearchActivityV2() {
		isNewSearchFlow = VersionConfigManager.getInstance().isNewSearchFlowEnabled();
		delayMillis = 300L;
		activityHelper = new BaseActivityDialog(this);
	}
	
	@Override
	public void handleNotification(Notification notification) {
		Intrinsics.checkNotNullParameter(notification, "notification");
		NotificationIntentFactory.showCouponDialog(context, notification);
	}
	
	@Override
	public void onSuggestionClicked(String displayName, String actionUrl) {
		Intent intent = new Intent();
		intent.putExtra("display_name", displayName);
		intent.putExtra("action_url", actionUrl);
		// The caller receives the chosen display name and action URL.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	/**
	 * In the new flow the presenter sets up the landing page in mode 1 with a deals model carrying
	 * the three arguments. Otherwise an attached DealSearchFragment is shown again, or a new one
	 * is added under the tag "deal_search_fragment".
	 */
	@Override
	public void openDealSearch(String progressDisplayTag, boolean addToBackStack, boolean dealMode) {
		Intrinsics.checkNotNullParameter(progressDisplayTag, "progressDisplayTag");
		if (isNewSearchFlow) {
			SP1DealsSetupModel.Companion companion = SP1DealsSetupModel.Companion;
			// 0xFFF marks all twelve constructor arguments as defaulted
			SP1DealsSetupModel.Builder builder = new SP1DealsSetupModel.Builder(null, null, null, null, null, null, null, null, null, null, null, null, 0xFFF, null);
			builder.setProgressDisplayTag(progressDisplayTag);
			builder.setAddToBackStack(addToBackStack);
			builder.setDealMode(dealMode);
			SP1DealsSetupModel model = builder.build();
			SearchPresenterContract searchPresenter = presenter;
			if (searchPresenter == null) {
				// This call throws, so the null assignment after it never takes effect and
				// setupLandingPage is reached only with a real presenter.
				Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
				searchPresenter = null;
			}
			searchPresenter.setupLandingPage(1, model);
		} else {
			DealSearchFragment fragment = (DealSearchFragment) getSupportFragmentManager().findFragmentByTag("deal_search_fragment");
			if (fragment != null && fragment.isAdded()) {
				showExistingFragment(fragment);
			} else {
				// The two addFragment calls differ only in their fourth argument, which follows
				// addToBackStack.
				DealSearchFragment fragment1 = DealSearchFragment.newInstance(getIntent(), progressDisplayTag, dealMode);
				if (!addToBackStack) {
					addFragment(fragment1, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, false, "deal_search_fragment");
				} else {
					addFragment(fragment1, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, true, "deal_search_fragment");
				}
			}
		}
	}
	
	/**
	 * Removes the attached results fragment, then pops the top back-stack entry only if that entry
	 * is the results entry.
	 */
	@Override
	public void popResultFragment() {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
		SearchResultsFragmentV2 searchResultsFragmentV2 = (SearchResultsFragmentV2) supportFragmentManager.findFragmentByTag("result_fragment_v2");
		if ((searchResultsFragmentV2 != null) && searchResultsFragmentV2.isAdded()) {
			// Committed synchronously, so the back-stack count read next already reflects the
			// removal.
			supportFragmentManager.beginTransaction().remove(searchResultsFragmentV2).commitNowAllowingStateLoss();
			int backStackCount = supportFragmentManager.getBackStackEntryCount();
			if (backStackCount > 0) {
				// Converts the count to the top entry's index: 3 entries give index 2.
				backStackCount--;
				FragmentManager.BackStackEntry entry = supportFragmentManager.getBackStackEntryAt(backStackCount);
				Intrinsics.checkNotNullExpressionValue(entry, "getBackStackEntryAt(...)");
				// popBackStackImmediate throws once state is saved, so the pop is skipped after
				// onSaveInstanceState.
				if (!isStateSaved() && Intrinsics.areEqual("result_fragment_v2", entry.getName())) {
					supportFragmentManager.popBackStackImmediate();
				}
			}
		}
	}
	
	/**
	 * Starts the presenter, then hands it the current intent. onCreate calls this after
	 * createPresenter, and onNewIntent calls it again, so start() can run more than once per
	 * activity.
	 */
	public final void startPresenter() {
		SearchPresenterContract searchPresenter = presenter;
		SearchPresenterContract startedPresenter = null;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		searchPresenter.start();
		SearchPresenterContract latestPresenter = presenter;
		if (latestPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
		} else {
			startedPresenter = latestPresenter;
		}
		startedPresenter.handleIntent(getIntent());
	}
	
	/**
	 * If the fragment in the root container has no view or does not consume the back press, the
	 * suggestion is written into the attached landing fragment of the current kind before the
	 * default back handling runs. When the fragment does consume it, nothing else happens.
	 */
	public void returnToLanding(String displayName, String actionUrl) {
		BaseFragment fragment = (BaseFragment) getFragmentInContainer(com.lormevan.consumer.R.id.fl_search_root_fragment_container);
		if ((fragment == null) || (fragment.getView() == null) || !fragment.onBackPressed()) {
			Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(isLandingV2 ? "landing_fragment_v2" : "landing_fragment");
			LandingFragmentV2 landingFragmentV2 = null;
			LandingFragment landingFragment = null;
			if (BooleanUtils.isTrue(fragment1 != null ? Boolean.valueOf(fragment1.isAdded()) : null)) {
				if (isLandingV2) {
					if (fragment1 instanceof LandingFragmentV2) {
						landingFragmentV2 = (LandingFragmentV2) fragment1;
					}
					if (landingFragmentV2 != null) {
						landingFragmentV2.setSearchText(displayName, actionUrl);
					}
				} else {
					if (fragment1 instanceof LandingFragment) {
						landingFragment = (LandingFragment) fragment1;
					}
					if (landingFragment != null) {
						landingFragment.applySearchText(displayName, actionUrl);
					}
				}
			}
			super.onBackPressed();
		}
	}
	
	/**
	 * Removes the landing fragment that isLandingV2 selects. It allows state loss, so it does not
	 * throw if called after the activity state is saved.
	 */
	public final void removeLandingFragment() {
		if (isLandingV2) {
			Fragment fragment = (LandingFragmentV2) getSupportFragmentManager().findFragmentByTag("landing_fragment_v2");
			if (fragment != null && fragment.isAdded()) {
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
				supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		} else {
			Fragment fragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landing_fragment");
			if (fragment != null && fragment.isAdded()) {
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
				supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
	}
	
	/**
	 * Accepts a null model: every value taken from it becomes null. The shared search state and
	 * search widgets are refreshed before the hotel page opens.
	 */
	@Override
	public void openHotelPage(HotelPageInitModel hotelPageInitModel) {
		SearchStateManager widgetUpdater = SearchStateManager.getInstance();
		SearchParams searchParams;
		SearchDate checkInDate;
		if (hotelPageInitModel != null && (searchParams = hotelPageInitModel.searchParams) != null) {
			checkInDate = searchParams.getCheckInDate();
		} else {
			checkInDate = null;
		}
		SearchParams searchParams1;
		SearchDate checkOutDate;
		if (hotelPageInitModel != null && (searchParams1 = hotelPageInitModel.searchParams) != null) {
			checkOutDate = searchParams1.getCheckOutDate();
		} else {
			checkOutDate = null;
		}
		SearchParams searchParams2;
		RoomsConfig roomsConfig;
		if (hotelPageInitModel != null && (searchParams2 = hotelPageInitModel.searchParams) != null) {
			roomsConfig = searchParams2.getRoomsConfig();
		} else {
			roomsConfig = null;
		}
		widgetUpdater.update(checkInDate, checkOutDate, roomsConfig);
		// Broadcast locally so any registered search widget reloads the dates and rooms just
		// stored.
		LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("action_refresh_search_widget"));
		AnalyticsTracker.getInstance().logEvent("hotel_page_load");
		BaseActivity activity = this.activity;
		Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
		HotelIntentBuilder builder = new HotelIntentBuilder(activity).withCheckInDate(hotelPageInitModel != null ? hotelPageInitModel.checkInDate : null).withCheckOutDate(hotelPageInitModel != null ? hotelPageInitModel.checkOutDate : null);
		builder.withCityName(hotelPageInitModel != null ? hotelPageInitModel.cityName : null);
		builder.withSearchInitMode(BooleanUtils.orZero(hotelPageInitModel != null ? Integer.valueOf(hotelPageInitModel.searchInitMode) : null));
		builder.withDealFlow(hotelPageInitModel != null ? Boolean.valueOf(hotelPageInitModel.isDealFlow) : null);
		builder.withFromSearch(Boolean.TRUE);
		builder.withFromListing(Boolean.TRUE);
		builder.setSearchParams(hotelPageInitModel != null ? hotelPageInitModel.searchParams : null);
		builder.withHomePageItem(hotelPageInitModel != null ? hotelPageInitModel.dealObject : null);
		Intent a = builder.build();
		// Keeps the hotel page out of the recents list.
		a.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// Request code 1002 is matched in onActivityResult.
		startActivityForResult(a, 1002);
	}
	
	/**
	 * Must run before any method that reads presenter. onCreate calls it just before
	 * startPresenter.
	 */
	public final void createPresenter() {
		presenter = new SearchActivityPresenterV2(this, new SearchResourceProvider(context), new LocationManager(this, getScreenName()), activityHelper);
	}
	
	/**
	 * Mirrors openSearchWidget for the first landing fragment.
	 */
	@Override
	public void openLandingPage(int launchMode, SP1DealsSetupModel sp1DealsSetupModel) {
		isLandingV2 = false;
		LandingFragment fragment1 = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landing_fragment");
		// An attached fragment is reused only when no deals setup model is given; any model forces
		// a fresh fragment built from the intent.
		if (fragment1 != null && fragment1.isAdded() && sp1DealsSetupModel == null) {
			addFragment(fragment1, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, true, "landing_fragment");
		} else {
			LandingFragment fragment = LandingFragment.createFromIntent(getIntent(), launchMode, sp1DealsSetupModel);
			// The new fragment becomes the container root unless the model asks to be added to the
			// back stack.
			if (sp1DealsSetupModel == null || !sp1DealsSetupModel.isAddToBackStack()) {
				setRootFragment(fragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, "landing_fragment");
			} else {
				addFragment(fragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, true, "landing_fragment");
			}
		}
	}
	
	/**
	 * Logs every fetch and asserts the platform intent is non-null, so callers here can rely on a
	 * non-null intent.
	 */
	@Override
	public Intent getIntent() {
		Logger.log("fetching Intent");
		Intent intent = super.getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
		return intent;
	}
	
	/**
	 * Undoes whichever screen openDealSearch opened: the landing fragment in the new flow, the
	 * deal-search fragment otherwise.
	 */
	@Override
	public void onDealsDismissed() {
		if (isNewSearchFlow) {
			removeLandingFragment();
		} else {
			Fragment fragment = (DealSearchFragment) getSupportFragmentManager().findFragmentByTag("deal_search_fragment");
			if (fragment != null && fragment.isAdded()) {
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
				supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
	}
	
	/** The search's summary (dates, guests, rooms) titles the screen; a shared transition waits for it. */
	@Override
	public void showSearchSummary(String summary, boolean windowTransition, boolean searchPending) {
		// Posted to the UI thread because it changes the title and may start the window
		// transition.
		runOnUiThread(() -> {
			setTitle(summary);
			// Releases the enter transition postponed in onCreate once the summary is on screen.
			if (windowTransition) {
				startPostponedEnterTransition();
			}
		});
	}
	
	/**
	 * Removes whichever calendar variant is attached; both tags are checked, so either or both go.
	 */
	@Override
	public void onCalendarDismissed() {
		for (String tag : new String[] {"calendar_fragment", "calendar_fragment_v2"}) {
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment != null && fragment.isAdded()) {
				getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
	}
	
	/**
	 * Adds the second calendar variant with its opening config, search data and hotel model as
	 * arguments.
	 */
	@Override
	public void showCalendarForHotel(CalendarInitProvider calendarFragment, SearchData searchData, HotelPageInitModel hotelPageInitModel) {
		Intrinsics.checkNotNullParameter(calendarFragment, "calendarFragment");
		AppUtils.hideKeyboardForActivity(activity);
		CalendarFragmentV2 calendarFragmentV2 = CalendarFragmentV2.Companion.newInstance();
		Bundle bundle = new Bundle();
		bundle.putParcelable("calendar_opening_config", calendarFragment);
		bundle.putParcelable("search_data", searchData);
		bundle.putParcelable("hotel_page_init", hotelPageInitModel);
		calendarFragmentV2.setArguments(bundle);
		// Unlike most adds, the third argument is true. The fourth is true only for the flag value
		// 103.
		addFragment(calendarFragmentV2, com.lormevan.consumer.R.id.fl_search_root_fragment_container, true, calendarFragment.getFlags() == 103, "calendar_fragment_v2");
	}
	
	/**
	 * Refreshes the children of the active landing fragment; nothing happens if it is not
	 * attached.
	 */
	@Override
	public void onSearchDataUpdated() {
		if (isLandingV2) {
			LandingFragmentV2 landingFragmentV2 = (LandingFragmentV2) getSupportFragmentManager().findFragmentByTag("landing_fragment_v2");
			if (landingFragmentV2 != null && landingFragmentV2.isAdded()) {
				landingFragmentV2.refreshChildFragments();
			}
		} else {
			LandingFragment fragment = (LandingFragment) getSupportFragmentManager().findFragmentByTag("landing_fragment");
			if (fragment != null && fragment.isAdded()) {
				fragment.refreshChildFragments();
			}
		}
	}
	
	/**
	 * Returns null when the results fragment is missing, not added, or not a SearchResultsHost.
	 */
	@Override
	public ResultsWidget getResultsWidget() {
		Fragment fragment = FragmentNavigator.INSTANCE.findFragment(this, "result_fragment_v2");
		return fragment instanceof SearchResultsHost && fragment.isAdded() ? ((SearchResultsHost) fragment).getResultsWidget() : null;
	}
	
	/**
	 * Handles only the hotel page started with 1002.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1002) {
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
			SearchResultsFragmentV2 resultsFragment = (SearchResultsFragmentV2) supportFragmentManager.findFragmentByTag("result_fragment_v2");
			if (resultsFragment != null && resultsFragment.isAdded()) {
				// With an attached results fragment, an OK result with data goes to it. Otherwise
				// the results reload only for a logged-in session.
				if (resultCode == Activity.RESULT_OK && data != null) {
					resultsFragment.onHotelPageResult(data);
				} else if (SessionManager.getInstance().isLoggedIn()) {
					resultsFragment.refreshResults(false);
				}
			} else if (resultCode == Activity.RESULT_OK && data != null) {
				SearchData parcelableExtra = (SearchData) data.getParcelableExtra("search_params");
				boolean booleanExtra = data.getBooleanExtra("on_hotel_click", false);
				ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selected_restrictions");
				double doubleExtra = data.getDoubleExtra("location_lat", 0.0);
				double doubleExtra1 = data.getDoubleExtra("location_long", 0.0);
				GoogleLocation location = new GoogleLocation(doubleExtra1, doubleExtra, getString(com.lormevan.consumer.R.string.nearby_hotels));
				// Without a results fragment, a locality search is rebuilt only when the hotel
				// click flag is set and both search params and restrictions came back.
				if ((stringArrayListExtra != null && parcelableExtra != null) && booleanExtra) {
					String stringExtra = getIntent().getStringExtra("booking_source");
					SearchPresenterContract searchPresenter = presenter;
					if (searchPresenter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
						searchPresenter = null;
					}
					searchPresenter.searchLocality(parcelableExtra, stringArrayListExtra, location, stringExtra);
				}
			}
		}
	}
	
	/**
	 * While the calendar overlay is attached, the default back handling runs, skipping the
	 * container fragment.
	 */
	@Override
	public void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("calendar_fragment");
		if (fragment != null && fragment.isAdded()) {
			super.onBackPressed();
		} else {
			BaseFragment fragment1 = (BaseFragment) getFragmentInContainer(com.lormevan.consumer.R.id.fl_search_root_fragment_container);
			// The visible fragment may consume the back press itself
			if (fragment1 != null && fragment1.getView() != null && fragment1.onBackPressed()) {
			} else {
				super.onBackPressed();
			}
		}
	}
	
	/**
	 * The call order matters here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before postponing, because postponeEnterTransition checks sharedTransition.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			sharedTransition = bundle.getBoolean("shared_transition");
		}
		postponeEnterTransition();
		// Sets the layout before the presenter starts, so the root container exists when the
		// presenter adds fragments.
		setContentView(com.lormevan.consumer.R.layout.activity_search);
		createPresenter();
		startPresenter();
		if (getIntent().getBooleanExtra("from_shortcut", false)) {
			new ShortcutTracker().track("search");
		}
	}
	
	/**
	 * Stops the presenter before the superclass tears down; throws if onCreate never created it.
	 */
	@Override
	public void onDestroy() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		searchPresenter.stop();
		super.onDestroy();
	}
	
	/**
	 * Reruns start() and handleIntent on the existing presenter instead of building a new one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		super.onNewIntent(intent);
		startPresenter();
	}
	
	/**
	 * Postpones only when the config allows shared transitions and the launch asked for one.
	 */
	@Override
	public void postponeEnterTransition() {
		if (VersionConfigManager.getInstance().isSharedTransitionEnabled() && sharedTransition) {
			super.postponeEnterTransition();
		}
	}
	
	/**
	 * Checks only the config flag, not sharedTransition.
	 */
	@Override
	public void startPostponedEnterTransition() {
		if (VersionConfigManager.getInstance().isSharedTransitionEnabled()) {
			super.startPostponedEnterTransition();
		}
	}
	
	/**
	 * Refreshes the shared search state, then replaces any results fragment with a fresh one
	 * carrying the merged request. It returns early when fragmentGuard refuses the tag.
	 */
	@Override
	public void showSearchResults(SearchResultInitData initData, int launchMode, LogParamsForSearchRequest logParamsForSearchRequest, boolean replaceSearchScreen) {
		Intrinsics.checkNotNullParameter(initData, "searchData");
		SearchStateManager.getInstance().update(initData.getCheckInDate(), initData.getCheckOutDate(), initData.getRoomsConfig());
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_refresh_search_widget"));
		if (fragmentGuard == null) {
			fragmentGuard = new FragmentGuard();
		}
		FragmentGuard fragmentGuard = this.fragmentGuard;
		Intrinsics.checkNotNull(fragmentGuard);
		if (!fragmentGuard.canOpen("result_fragment_v2")) {
			return;
		}
		Bundle arguments = new Bundle();
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		// The presenter merges the new data with any "search_data" from the launch intent.
		arguments.putParcelable("request", searchPresenter.mergeSearchData(initData, (SearchResultInitData) getIntent().getParcelableExtra("search_data")));
		arguments.putParcelable("Log Params", logParamsForSearchRequest);
		// A launch mode of -1 means none, and the key is then left out.
		if (launchMode != -1) {
			arguments.putInt("launch_mode", launchMode);
		}
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
		SearchResultsFragmentV2 fragment = (SearchResultsFragmentV2) supportFragmentManager.findFragmentByTag("result_fragment_v2");
		// A found fragment without a view is replaced.
		if ((fragment == null || fragment.getView() == null)) {
			fragment = new SearchResultsFragmentV2();
		}
		// An attached fragment is removed and replaced by a new one, so the fragment added below
		// is new unless the found one had a view but was not added.
		if (fragment.isAdded()) {
			supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
			int backStackCount = supportFragmentManager.getBackStackEntryCount();
			if (backStackCount > 0) {
				FragmentManager.BackStackEntry entry = supportFragmentManager.getBackStackEntryAt(backStackCount - 1);
				Intrinsics.checkNotNullExpressionValue(entry, "getBackStackEntryAt(...)");
				// True when the top entry is the search screen of the current flow: a landing tag
				// in the new flow, the deal-search tag otherwise.
				boolean searchScreenOnTop = isNewSearchFlow ? (isLandingV2 ? Intrinsics.areEqual("landing_fragment_v2", entry.getName()) : Intrinsics.areEqual("landing_fragment", entry.getName())) : Intrinsics.areEqual("deal_search_fragment", entry.getName());
				// The top entry is popped when it is the results entry. When replaceSearchScreen
				// is set, it is also popped when it is the search screen. The pop never happens
				// after state is saved. Example: replacing in the new flow with isLandingV2 false
				// and top entry "landing_fragment", the entry is popped.
				if ((replaceSearchScreen ? Intrinsics.areEqual("result_fragment_v2", entry.getName()) || searchScreenOnTop : Intrinsics.areEqual("result_fragment_v2", entry.getName())) && !isStateSaved()) {
					supportFragmentManager.popBackStackImmediate();
				}
			}
			fragment = new SearchResultsFragmentV2();
		}
		fragment.setArguments(arguments);
		boolean flag = false;
		Fragment currentFragment = supportFragmentManager.findFragmentById(com.lormevan.consumer.R.id.fl_search_root_fragment_container);
		// Fourth argument: when replacing, true only if the container holds a fragment other than
		// the current flow's search screen; otherwise true whenever the container holds anything.
		// Example: replacing while a LandingFragment is shown in the new first-landing flow gives
		// false.
		addFragment(fragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, replaceSearchScreen ? ((currentFragment == null ? flag : ((isNewSearchFlow ? (isLandingV2 ? (currentFragment instanceof LandingFragmentV2) : (currentFragment instanceof LandingFragment)) : (currentFragment instanceof DealSearchFragment)) ^ true))) : (currentFragment != null) ? true : false, "result_fragment_v2");
	}
	
	@Override
	public void openSearchWidget(int launchMode, SP1DealsSetupModel sp1DealsSetupModel) {
		// Set before the lookup so all later landing lookups use "landing_fragment_v2".
		isLandingV2 = true;
		LandingFragmentV2 landingFragment = (LandingFragmentV2) getSupportFragmentManager().findFragmentByTag("landing_fragment_v2");
		// Unlike openLandingPage, an attached fragment is reused even when a deals setup model is
		// given.
		if (landingFragment != null && landingFragment.isAdded()) {
			addFragment(landingFragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, true, "landing_fragment_v2");
		} else {
			landingFragment = LandingFragmentV2.Companion.createFromIntent(getIntent(), launchMode, sp1DealsSetupModel);
			if (sp1DealsSetupModel == null || !sp1DealsSetupModel.isAddToBackStack()) {
				setRootFragment(landingFragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, "landing_fragment_v2");
			} else {
				addFragment(landingFragment, com.lormevan.consumer.R.id.fl_search_root_fragment_container, false, true, "landing_fragment_v2");
			}
		}
	}
	
	/**
	 * Adds the first calendar variant as an overlay tagged "calendar_fragment", the tag
	 * onBackPressed and onCalendarDismissed look for.
	 */
	@Override
	public void showCalendar(CalendarInitProvider calendarInitProvider, String str) {
		Intrinsics.checkNotNullParameter(calendarInitProvider, "calendarInitProvider");
		AppUtils.hideKeyboardForActivity(activity);
		CalendarFragment fragment = CalendarFragment.newInstance();
		Bundle bundle = new Bundle();
		bundle.putParcelable("calendar_opening_config", calendarInitProvider);
		bundle.putString("calendar_opening_from", str);
		fragment.setArguments(bundle);
		addOverlayFragment(fragment, true, "calendar_fragment");
	}
	
	@Override
	public EventLiveData<CalendarData> getCalendarData() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getCalendarData();
	}
	
	@Override
	public ListingListener getListingListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getListingListener();
	}
	
	@Override
	public PageInitListener getPageInitListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getPageInitListener();
	}
	
	/**
	 * The interface's search request listener is the presenter's search listener.
	 */
	@Override
	public SearchInteractionListener getSearchRequestListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getSearchListener();
	}
	
	/**
	 * True after the fragment manager has saved state; the pops above check it because
	 * popBackStackImmediate would throw.
	 */
	public final boolean isStateSaved() {
		return getSupportFragmentManager().isStateSaved();
	}
	
	@Override
	public String getScreenName() {
		return "Search Activity";
	}
	
	/**
	 * The navigation listener is the presenter's deals listener.
	 */
	@Override
	public DealsListener getNavigationListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getDealsListener();
	}
	
	@Override
	public CalendarEventListener getCalendarEventListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getCalendarEventListener();
	}
	
	/**
	 * Dates are picked through the presenter's calendar result listener.
	 */
	@Override
	public SelectionListener getSearchDatesListener() {
		SearchPresenterContract searchPresenter = presenter;
		if (searchPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			searchPresenter = null;
		}
		return searchPresenter.getCalendarResultListener();
	}

	/** The calendar sheet (CalendarFragment) hands the stay chosen to the same listener. */
	@Override
	public SelectionListener getSelectionListener() {
		return getSearchDatesListener();
	}
	
	/** The search screen takes the rooms with the stay chosen (getSearchDatesListener). */
	@Override
	public CalendarPresenter.RoomChangeListener getRoomRequestListener() {
		// Callers get null and must not rely on a room listener from this activity.
		return null;
	}
	
	static {
		// Builds the Companion singleton through the marker constructor.
		SearchActivityV2.Companion companion = new SearchActivityV2.Companion(null);
		Companion = companion;
		$stable = 8;
	}

	/**
	 * Holds no members; the marker-taking constructor only forwards to the no-argument one.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {}
	}
}
