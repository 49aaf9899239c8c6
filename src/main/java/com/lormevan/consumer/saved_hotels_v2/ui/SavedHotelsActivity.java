/*
 * Hosts the saved-hotels list and acts as the view for SavedHotelPresenterV2. onCreate builds the
 * presenter and views, then starts the presenter only when a session is valid. Lifecycle calls are
 * forwarded, so pause records a time and resume may reload. The presenter calls back to show
 * loading, errors, widgets or the empty state in contentLayout, which alternates with the
 * RecyclerView. A local broadcast receiver marks a refresh as pending when a shortlist changes,
 * and lowers widgetCount when a widget is hidden. Scroll events send the visible range back so row
 * plugins load on demand.
 */
package com.lormevan.consumer.saved_hotels_v2.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;
import com.lormevan.consumer.saved_hotels_v2.presenter.SavedHotelPresenterV2;
import com.lormevan.consumer.softcheckin.view.fragment.ErrorStateFragment;
import com.lormevan.consumer.softcheckin.widgets.model.ErrorOrEmptyStateModel;
import com.lormevan.consumer.ui.custom.MultiTypefaceSpan;
import com.lormevan.consumer.ui.view.ContentLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.VersionConfigManager;
import com.lormevan.consumer.activity.BaseActivity;
import unnamed.BottomNavConfig;
import unnamed.BottomNavConfigFactory;
import unnamed.BottomNavPolicy;
import unnamed.BackgroundExecutor;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.DrawableUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ResourceUtils;
import unnamed.SavedHotelDataSource;
import unnamed.SavedHotelPresenter;
import unnamed.SavedHotelRepository;
import unnamed.SavedHotelView;
import unnamed.SavedHotelsAdapter;
import unnamed.SessionManager;
import unnamed.ShortcutTracker;
import unnamed.ViewUtils;
import unnamed.WidgetHost;

public class SavedHotelsActivity extends Hilt_SavedHotelsActivity implements SavedHotelView, WidgetHost {

    public CoordinatorLayout contentContainer;
    public ContentLayout contentLayout;
    public RecyclerView recyclerView;
    public OyoSwitch corporateSwitch;
    public OyoTextView corporateLabel;

    public SavedHotelsAdapter widgetAdaptor;
    public SavedHotelPresenter presenter;

    public OyoBottomNavigationView bottomNav;
    /**
     * Computed during field initialization from the constant screen name, before onCreate runs.
     */
    public boolean showBottomNav = new BottomNavPolicy().shouldShowBottomNav(getScreenName());
    public BottomNavConfig bottomNavHelper;
    public boolean fromBottomNav;

    /**
     * When the design version is 1, the corporate controls are hidden, the empty state comes from
     * ErrorStateFragment, and the bottom bar is not forced visible.
     */
    public boolean isStale = VersionConfigManager.getInstance().getDesignVersion() == 1;
    public View errorView;
    public View emptyView;

    /**
     * Set at the end of each onResume; onStop measures time on screen from it.
     */
    public long lastResumeTime = 0;

    /**
     * Last count reported by the presenter, lowered by hidden-widget broadcasts. Reaching zero
     * shows the empty state.
     */
    public int widgetCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saved_hotels);
        setToolbarTitleRes(R.string.your_saved_oyos);

        initPresenter();
        initViews();
        Bundle bundleExtra = getIntent().getBundleExtra("intent_extras");
        // A missing bundle or flag counts as not coming from the bottom bar, and only in that case
        // is a back button shown.
        fromBottomNav = bundleExtra != null
                && bundleExtra.getBoolean("from_bottom_nav", false);
        if (!fromBottomNav) showBackButton();
        // initBottomNav must run before applyBottomPadding and onResume's updateBottomNav, since
        // both read bottomNav.
        initBottomNav();
        // Registered before the session check, so it is active even when the presenter is never
        // started. onDestroy unregisters it.
        registerStateReceiver();
        if (getIntent().getBooleanExtra("from_shortcut", false)) {
            new ShortcutTracker().track("saved hotel");
        }
        // Without a valid session only the auth listener is registered; the presenter is not started
        // here and the bottom padding is not applied.
        if (!SessionManager.getInstance().isSessionValid()) {
            presenter.registerListener();
            return;
        }
        presenter.start();
        applyBottomPadding(showBottomNav);
    }


    @Override
    public void onDestroy() {
        // The receiver is removed before the presenter stops, so no broadcast reaches a stopped
        // presenter.
        LocalBroadcastManager.getInstance(SavedHotelsActivity.this).unregisterReceiver(stateReceiver);
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void showError(String message) {
        // The error view is inflated once and reused. Its retry button asks the presenter to load
        // again.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.shortlist_error_layout,
                    contentLayout,
                    false);
            OyoTextView retryBtn = errorView.findViewById(R.id.retry_button);
            retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadData();
                }
            });
            contentLayout.setCustomErrorView(errorView);
        }
        // contentLayout has to be made visible here because the presenter calls
        // showLoading(false), which hides it, just before showError.
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.showError(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the pause time that the presenter's resume checks.
        presenter.pause();
    }

    @Override
    public boolean isBottomSpaceNeeded() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (AnalyticsTracker2.getInstance().isTrackingEnabled()) {
            // Milliseconds since the last resume are turned into seconds to three places: 12,345
            // ms becomes 12.345. Whole milliseconds divide exactly, so the rounding never changes
            // the value.
            long time = System.currentTimeMillis() - lastResumeTime;   // 停留时间 stop - resume
            double timeInSeconds = new BigDecimal(time).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP)
                    .doubleValue();
            AnalyticsTracker2.getInstance().trackTime("收藏页", timeInSeconds);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter decides on a reload first. The resume time is taken last, so the duration
        // measured in onStop starts after this setup.
        presenter.resume();
        updateBottomNav();
        //record resume Time
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void showWidgets(List<OyoWidgetConfig> configList) {
        widgetAdaptor.setWidgets(configList);
    }

    @Override
    public void onShortlistSaved(String name, String placeId, int placeType, int position) {
        presenter.saveShortlist(name, placeId, placeType, position);
    }

    @Override
    public void updateVisibleRange() {
        // The casts rely on the LinearLayoutManager set in initViews. An empty list gives
        // NO_POSITION, which the presenter ignores.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Positions are read now but passed to the presenter later through BackgroundExecutor.
        BackgroundExecutor.getInstance().post(() -> updateVisibleWidgets(firstVisibleItem, lastVisibleItem));
    }

    @Override
    public void updateBottomNav() {
        bottomNav.setup(bottomNavHelper, showBottomNav);
        // When the bar is hidden, the container gets full-size params with zero margins, replacing
        // whatever layout params it had.
        if (!showBottomNav) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            contentContainer.setLayoutParams(layoutParams);
        }
    }

    private void updateVisibleWidgets(int startPosition, int endPosition) {
        presenter.onVisibleRangeChanged(startPosition, endPosition);
    }

    @Override
    public void showEmptyState() {
        // On the stale design, each call replaces contentLayout's contents with a new error-state
        // fragment and skips the custom empty view.
        if (isStale) {
            contentLayout.setVisibility(View.VISIBLE);
            ErrorOrEmptyStateModel errorModel = new ErrorOrEmptyStateModel(Integer.valueOf(R.drawable.ic_no_saved_oyos),
                    ResourceUtils.getString(R.string.saved_oyos_stale_state_title),
                    ResourceUtils.getString(R.string.saved_oyos_stale_state_sub_title), new CTA(ResourceUtils.getString(R.string.explore_oyos)), false);
            ErrorStateFragment errorStateFragment = ErrorStateFragment.companion.newInstance(errorModel);
            getSupportFragmentManager().beginTransaction().replace(contentLayout.getId(), errorStateFragment).commit();
            return;
        }
        // The custom empty view is built once and then reused by contentLayout.showEmpty.
        if (emptyView == null) showEmptyView();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.showEmpty();
    }

    @Override
    public void setLoginState(boolean loggedIn, boolean isCorporate) {
        corporateSwitch.setChecked(isCorporate);
        // The switch and label show only for a logged-in user on the non-stale design. In start
        // this runs before initCorporateSwitch, so the first setChecked does not reach
        // onCorporateToggled.
        corporateSwitch.setVisibility(!loggedIn || isStale ? View.GONE : View.VISIBLE);
        updateCorporateLabel(isCorporate);
        corporateLabel.setVisibility(!loggedIn || isStale ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading(boolean visible) {
        // Loading and the list are shown one at a time: the spinner shows in contentLayout with
        // the list hidden, and turning loading off shows the list again.
        if (visible) {
            contentLayout.showProgress();
            contentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initCorporateSwitch() {
        corporateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCorporate) {
                // A toggle stores the mode and reloads through the presenter; the label then
                // follows the new state.
                presenter.onCorporateToggled(isCorporate);
                updateCorporateLabel(isCorporate);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTabSelected(int tab) {
        presenter.onTabSelected(tab);
    }

    @Override
    public void onHotelAction(Hotel hotel, int position, int action) {
        presenter.onHotelAction(hotel, position, action);
    }

    @Override
    public void onWidgetRemoved(OyoWidgetConfig widget) {
        widgetAdaptor.removeWidget(widget);
    }

    @Override
    public void onWidgetUpdated(OyoWidgetConfig widget) {
        widgetAdaptor.updateWidget(widget);
    }

    @Override
    public void onWidgetCountChanged(int count) {
        widgetCount = count;
        // A zero count, whether from a load or a removal, shows the empty state.
        if (count == 0) showEmptyState();
    }

    @Override
    public void onBookClicked(Hotel hotel, BookingParams hotelCategory) {
        presenter.onBookClicked(hotel, hotelCategory);
    }

    @Override
    public boolean hasWidgets() {
        // The presenter's onError uses this to keep a filled list on screen instead of showing the
        // error.
        return widgetAdaptor.getItemCount() > 0;
    }

    public final void initPresenter() {
        // Each call builds a fresh data source and repository, and hands the presenter the
        // SessionManager singleton.
        SavedHotelDataSource dataSource = new SavedHotelDataSource(this);
        SavedHotelRepository repository = new SavedHotelRepository();
        presenter = new SavedHotelPresenterV2(this, dataSource, repository,
                SessionManager.getInstance());
    }

    public final void initViews() {
        contentLayout = findViewById(R.id.layout_savedhotels_content);
        recyclerView = findViewById(R.id.rv_savedhotels_widgets);
        // updateVisibleRange casts to this layout manager type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(DrawableUtils.createDividerDrawable(this, 8, R.color.white));
        recyclerView.addItemDecoration(divider);
        initScrollListener();
        widgetAdaptor = new SavedHotelsAdapter(this);
        widgetAdaptor.setListener(this);

        int savedHotelV2 = VersionConfigManager.getInstance().getSavedHotelV2();
        // V2 rendering is on only when the config value is exactly 2.
        widgetAdaptor.setV2Enabled(savedHotelV2 == 2);
        recyclerView.setAdapter(widgetAdaptor);

        corporateSwitch = findViewById(R.id.switch_savedhotels_corporate);
        corporateLabel = findViewById(R.id.tv_savedhotels_corporate_label);
        contentContainer = findViewById(R.id.content_container);
    }

    public void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step reports the range again, so plugins in newly visible rows are
                // told as soon as they appear.
                updateVisibleRange();
            }
        });
    }

    public final void updateCorporateLabel(boolean isCorporate) {
        corporateLabel.setText(isCorporate ? R.string.corporate : R.string.personal);
    }

    public final void showEmptyView() {
        emptyView = LayoutInflater.from(context)
                .inflate(R.layout.shortlist_empty_view, contentLayout, false);
        final String heartStr = getString(R.string.icon_heart);
        String str = getString(R.string.shortlist_empty_desc, heartStr);
        final SpannableStringBuilder sb = new SpannableStringBuilder(str);
        // The heart icon text is located inside the formatted description so the span covers only
        // it, drawn in the icon typeface at size 16.
        int index = sb.toString().indexOf(heartStr);
        sb.setSpan(new MultiTypefaceSpan("", ViewUtils.getTypeface(), 16.0F),
                index, index + heartStr.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        OyoTextView description =
                emptyView.findViewById(R.id.shortlist_desc);
        description.setText(sb);

        // The search button opens explore through the presenter, which also tracks the click.
        emptyView.findViewById(R.id.start_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onExploreClicked();
            }
        });

        contentLayout.setCustomEmptyView(emptyView);
    }

    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive after the activity is destroyed are ignored.
            if (isActivityDestroyed()) {
                return;
            }
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "action_hotel_shortlist_state_changed":
                        // This only marks a refresh as pending; the reload happens on the next
                        // resume through the presenter.
                        presenter.setRefreshPending(true);
                        break;
                    case "is_widget_hidden":
                        // Each hidden widget lowers the count set by the last load or removal.
                        // When it reaches 0, the empty state is shown.
                        widgetCount -= 1;
                        if(widgetCount == 0){
                            showEmptyState();
                        }
                        break;
                }
            }
        }
    };

    public final void registerStateReceiver() {
        // LocalBroadcastManager delivers only in-app broadcasts, and the filter takes only the two
        // actions handled in stateReceiver.
        LocalBroadcastManager helper = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_hotel_shortlist_state_changed");
        intentFilter.addAction("is_widget_hidden");
        helper.registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    public String getScreenName() {
        return "Saved Hotels";
    }

    /** Keeps the list's last rows clear of the bottom bar while the bar shows. */
    public final void applyBottomPadding(boolean bottomNavShown) {
        // The padding is set in a task posted to the list, so bottomNav's height is read after
        // layout. With the bar hidden the bottom padding is 0.
        recyclerView.post(() -> recyclerView.setPadding(recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(), recyclerView.getPaddingRight(),
                bottomNavShown ? bottomNav.getHeight() : 0));
    }

    public final void initBottomNav() {
        bottomNav = (OyoBottomNavigationView) findViewById(R.id.sh_bnv_bottom_navigation);
        // The bar is forced visible only on the non-stale design. The helper built here is what
        // updateBottomNav passes to bottomNav.setup.
        if (!isStale) bottomNav.setVisible(true);
        bottomNavHelper = new BottomNavConfigFactory().create(this);
    }
}
