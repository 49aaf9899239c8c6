/*
 * Shows a home-screen widget of hotels in a two-column grid, with a title, a header link, a footer
 * link and a see more / see less toggle. updateView takes a config, recounts the hotels and the
 * page size, sets up the footer, binds the adapter once data is loaded, and then bindDataState
 * switches between the loading shimmers and the loaded grid. The scroll listener, the click
 * listeners and the footer and header handlers all report to the widget plugin taken from the
 * config, so updateView must run before any of them fire. The toggle pages through the hotels in
 * pages of up to four and then collapses back to the first page.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ActionNavigator;
import unnamed.AppUtils;
import unnamed.HotelEligibility;
import unnamed.HotelListAdapter;
import unnamed.HotelWidgetListener;
import unnamed.HotelWidgetPlugin;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import androidx.core.util.Pair;
import unnamed.ShapeUtils;
import unnamed.StringUtils;

public class Hotel2X2WidgetView extends OyoLinearLayout implements OffersWidgetRenderer<Hotel2X2WidgetConfig> {

    /**
     * Cap for one page of the grid, and the count above which the expand toggle footer is shown.
     */
    public final int maxVisibleItems = 4;
    /**
     * True once the grid shows every hotel; the next toggle then collapses back to one page.
     */
    public boolean seeMoreExpanded = false;
    /**
     * Next adapter position not yet reported as visible; it is reset to 0 for each new config, so
     * that config's items are reported again.
     */
    public int loadedCount = 0;
    /**
     * hotelCount is the size of the config's hotel list, pageSize is that count capped at
     * maxVisibleItems, and visibleCount is how far the paging has reached, starting at pageSize.
     */
    public int pageSize = 0, visibleCount = 0, hotelCount = 0;
    /**
     * Passed unchanged with visibility and click reports; this class keeps its initial value of
     * -1.
     */
    public int clickSource = -1;
    public String headerCtaUrl, footerUrl;
    public ActionNavigator actionHandler;
    public Hotel2X2WidgetConfig widgetConfig;
    public HotelWidgetPlugin widgetPlugin;
    public OyoShimmerLayout loadingShimmer1, loadingShimmer2;
    public View loadedView;
    public OyoTextView footerView;
    public OyoTextView footerV2View;
    public OyoTextView headerCtaView;
    public OyoTextView titleView;
    public RecyclerView recyclerView;
    public HotelListAdapter adapter;

    public Hotel2X2WidgetView(Context context) {
        this(context, null);
    }

    public Hotel2X2WidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hotel2X2WidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the layout into this view, finds the child views, and wires up the grid, its
     * adapter and the click handlers; it is called once, from the constructor.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hotel_2x2_widget_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        loadingShimmer1 = findViewById(R.id.hotel_loading_shimmer1);
        loadingShimmer2 = findViewById(R.id.hotel_loading_shimmer2);
        loadedView = findViewById(R.id.hotel_2x2_loaded);
        titleView = findViewById(R.id.hotel_2x2_widget_title);
        recyclerView = findViewById(R.id.hotel_2x2_rv);
        footerView = findViewById(R.id.hotel_2x2_footer);
        footerV2View = findViewById(R.id.hotel_2x2_footer_v2);
        headerCtaView = findViewById(R.id.hotel_2x2_header_cta);
        // Two columns, so a page of four hotels fills a 2x2 grid.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HotelListAdapter(hotelClickListener, imageRequestListener);
        // The divider's drawable is made with the transparent color, so the items are spaced
        // without a visible line.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ShapeUtils.createShape(getContext(), 1, R.color.transparent));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        Drawable bg1 = ShapeUtils.createStrokedRoundRect(
                ResourceUtils.getColor(R.color.selector_green),
                AppUtils.dpToPx(1f),
                ResourceUtils.getColor(R.color.transparent),
                AppUtils.dpToPx(4f));
        footerV2View.setBackground(bg1);
        // The context must be a BaseActivity or this cast throws, so the view can only be created
        // from such an activity.
        actionHandler = new ActionNavigator((BaseActivity) context);
        footerView.setOnClickListener(this::onFooterClick);
        footerV2View.setOnClickListener(this::onFooterV2Click);
        headerCtaView.setOnClickListener(this::onHeaderCtaClick);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives -1 when nothing is laid out, and the loop then
                // reports nothing. For example, with loadedCount at 2 and the last visible
                // position at 5, positions 2 to 5 are reported and loadedCount ends at 6.
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                // Report each item once, when it first becomes visible
                while (loadedCount <= lastVisibleItemPos) {
                    widgetPlugin.onItemVisible(loadedCount, clickSource);
                    loadedCount++;
                }
            }
        });
    }

    /**
     * Only state 3, which shows the grid, and states 1 and 2, which show the shimmers, change the
     * view; any other state leaves visibility and shimmers as they were.
     */
    public final void bindDataState(@NonNull final Hotel2X2WidgetConfig config) {
        if (config.getDataState() == 3) {
            widgetPlugin.onDataLoaded(config.getPosition());
            loadedView.setVisibility(VISIBLE);
            loadingShimmer1.setVisibility(GONE);
            loadingShimmer1.stopShimmer();
            loadingShimmer2.setVisibility(GONE);
            loadingShimmer2.stopShimmer();
        } else if (config.getDataState() == 2
                || config.getDataState() == 1) {
            widgetPlugin.onLoadingStarted();
            loadedView.setVisibility(GONE);
            loadingShimmer1.setVisibility(VISIBLE);
            // Starting is queued with post, so startShimmer runs on a later turn of the UI thread,
            // after the view has already been made visible.
            loadingShimmer1.post(this::startLoadingShimmer1);
            loadingShimmer2.setVisibility(VISIBLE);
            loadingShimmer2.post(this::startLoadingShimmer2);
        }
    }

    private void startLoadingShimmer1() {
        loadingShimmer1.startShimmer();
    }

    private void startLoadingShimmer2() {
        loadingShimmer2.startShimmer();
    }

    private String getFooterText() {
        // Returns see_more while the adapter's item count differs from hotelCount and see_less
        // once they match, so it must be read after the adapter's visible count has been updated.
        return ResourceUtils.getString(adapter.getItemCount() != hotelCount ? R.string.see_more : R.string.see_less);
    }

    /**
     * Both outcomes count as a finished image for the plugin. Returning false lets Glide go on to
     * set the image or the error drawable on the target itself.
     */
    public RequestListener<Drawable> imageRequestListener = new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {
            widgetPlugin.onImageLoaded();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            widgetPlugin.onImageLoaded();
            return false;
        }
    };

    public HotelWidgetListener hotelClickListener = new HotelWidgetListener() {
        @Override
        public void onHotelViewed(Hotel hotel, int position, SearchParams searchParams, int clickSource) {
            // ignoring it as we want to track on scroll
        }

        @Override
        public void onHotelClick(Hotel hotel,
                                 int position,
                                 boolean showCorp,
                                 int sectionType,
                                 SearchParams searchParams,
                                 Pair<View, String> transitionViews) {
            // The click is reported before the eligibility check, so taps on hotels that are not
            // eligible are still counted but open nothing.
            widgetPlugin.onHotelClicked(position, String.valueOf(hotel.id), clickSource);
            HotelEligibility hotelEligibility = new HotelEligibility();
            if (hotelEligibility.isEligible(hotel)) {
                // Open hotel
                actionHandler.openHotelDetails(hotel, position, showCorp, sectionType, searchParams);
            }
        }

    };

    private void onFooterClick(View view) {
        openFooterUrl();
    }

    /**
     * The plugin hears of the action even when footerUrl is null or empty and nothing is opened.
     */
    public final void openFooterUrl() {
        if (!StringUtils.isNullOrEmpty(footerUrl))
            actionHandler.navigateTo(footerUrl);
        widgetPlugin.onActionTaken();
    }

    private void onFooterV2Click(View view) {
        toggleVisibleHotels();
    }

    private void onHeaderCtaClick(View view) {
        openHeaderCtaUrl();
    }

    /**
     * Same rule as openFooterUrl: the action is reported whether or not headerCtaUrl leads
     * anywhere.
     */
    public final void openHeaderCtaUrl() {
        if (!StringUtils.isNullOrEmpty(headerCtaUrl))
            actionHandler.navigateTo(headerCtaUrl);
        widgetPlugin.onActionTaken();
    }

    /**
     * Example with 10 hotels and pageSize 4: the first tap shows 8. The second tap finds that 8 +
     * 4 is not below 10, so it shows all 10 and marks the list expanded. The third tap goes back
     * to 4.
     */
    public final void toggleVisibleHotels() {
        if (seeMoreExpanded) {
            // Return to first page
            adapter.setVisibleCount(pageSize);
            visibleCount = pageSize;
            footerV2View.setText(getFooterText());

            widgetPlugin.onSeeMoreToggled();

            seeMoreExpanded = !seeMoreExpanded;
        } else {
            // Because the test is strict less-than, a page that would reach exactly hotelCount
            // goes through the else branch. With 8 hotels, 4 + 4 is not below 8, so all 8 are
            // shown and the list is marked expanded.
            if (visibleCount + pageSize < hotelCount) {
                // Show one more page
                visibleCount = visibleCount + pageSize;
                adapter.setVisibleCount(visibleCount);
            } else {
                // Show all possible elements, change footer
                adapter.setVisibleCount(hotelCount);
                seeMoreExpanded = !seeMoreExpanded;
            }
            footerV2View.setText(getFooterText());
        }
        // Runs in both branches, so the grid redraws with the new visible count.
        adapter.notifyDataChanged();
    }

    @Override
    public void updateView(final Hotel2X2WidgetConfig config) {
        if (config == null) {
            return;
        }

        // An equal config leaves the view as it is, keeping the reported-visibility count and the
        // paging state.
        if (widgetConfig != null && widgetConfig.equals(config)) {
            // Already initialised
            return;
        }
        // widgetConfig must be assigned before updateHotelCount reads it, and widgetPlugin must be
        // assigned before bindDataState calls it.
        this.widgetConfig = config;
        loadedCount = 0;

        updateHotelCount();
        widgetPlugin = (HotelWidgetPlugin) config.getWidgetPlugin();

        titleView.setText(config.getTitle());
        updateFooter();

        // The adapter receives the config only in state 3; in the loading states only the shimmers
        // are shown.
        if (config.getDataState() == 3) {
            if (!StringUtils.isNullOrEmpty(config.dataUrl)) {
                // A non-empty dataUrl is parsed into search params that are handed to the adapter.
                SearchParams sp = new SearchParams(Uri.parse(config.dataUrl));
                adapter.setSearchParams(sp);
            }
            adapter.bindConfig(config);
        }

        bindDataState(config);
    }

    /**
     * Requires widgetConfig to be set. For example, 3 hotels give a pageSize of 3 and 7 hotels
     * give a pageSize of 4; visibleCount restarts at pageSize either way.
     */
    public final void updateHotelCount() {
        // A null or empty hotel list resets hotelCount to zero.
        hotelCount = 0;
        if (widgetConfig.getHotelDataResponse() != null &&
                !CollectionUtils.isEmpty(widgetConfig.getHotelDataResponse().hotels)) {
            hotelCount = widgetConfig.getHotelDataResponse().hotels.size();
        }

        pageSize = hotelCount >= maxVisibleItems ? maxVisibleItems : hotelCount;
        visibleCount = pageSize;
    }

    /**
     * The plain footer is always hidden here. The toggle footer appears only when there are more
     * than maxVisibleItems hotels, since up to four fit on one page.
     */
    public final void updateFooter() {
        footerView.setVisibility(GONE);
        if (hotelCount <= maxVisibleItems) {
            footerV2View.setVisibility(GONE);
        } else {
            footerV2View.setText(getFooterText());
            footerV2View.setVisibility(VISIBLE);
        }
    }

    /**
     * The payload is ignored; every update is a full rebind, subject to the equality check.
     */
    @Override
    public void updateView(Hotel2X2WidgetConfig config, Object payload) {
        updateView(config);
    }
}
