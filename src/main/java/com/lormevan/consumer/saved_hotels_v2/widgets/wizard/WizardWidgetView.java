/*
 * Shows a horizontally scrolling row of hotel cards described by a WizardWidgetConfig, switching
 * between a shimmer placeholder while loading and the card list once data arrives. Every
 * constructor ends in initView, which inflates the layout, builds one adapter with an empty list
 * and default visibility flags, and wires snapping, card spacing and a horizontal layout manager.
 * render then updates that same adapter on each call. The listener is handed to the adapter only
 * inside render, so setListener must run before render for the cards to receive it, while the
 * scroll listener reads the field directly.
 */
package com.lormevan.consumer.saved_hotels_v2.widgets.wizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.lormevan.consumer.R;
import com.lormevan.consumer.saved_hotels_v2.model.WizardDetailsHotel;
import com.lormevan.consumer.saved_hotels_v2.model.WizardWidgetConfig;
import com.lormevan.consumer.ui.view.HomeHotelItemView;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.DrawableUtils;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.WizardHotelListener;
import unnamed.WizardHotelsAdapter;

public class WizardWidgetView extends FrameLayout implements OffersWidgetRenderer<WizardWidgetConfig> {
    public RecyclerView recyclerView;
    public OyoShimmerLayout loadingView;
    /**
     * Created once in initView and reused; render changes its flags, width fraction and hotels in
     * place rather than replacing it.
     */
    public WizardHotelsAdapter adapter;
    /**
     * Makes a fling settle on one card at a time; render attaches or detaches it depending on how
     * many hotels there are.
     */
    public SnapHelper snapHelper;
    /**
     * May be null, in which case drag events are not reported; render also passes it on to the
     * adapter.
     */
    public WizardHotelListener listener;

    public WizardWidgetView(Context context) {
        // Each shorter constructor passes null attributes and a zero default style, so
        // initialisation happens in one place.
        this(context, null);
    }

    public WizardWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setBackgroundColor(ResourceUtils.getColor(R.color.bg_window));
        LayoutInflater.from(getContext()).inflate(R.layout.wizard_widget_view, this, true);
        recyclerView = findViewById(R.id.wizardhotels_view_list);
        loadingView = findViewById(R.id.loading_view);

        // Starts empty, so nothing is shown until render supplies hotels.
        adapter = new WizardHotelsAdapter(getContext(), new ArrayList());

        // Urgency, wizard discount and wizard badge stay hidden on every card; booking starts
        // visible and render may hide it per config.
        HomeHotelItemView.ViewVisibilityFlags viewVisibilityFlags = new HomeHotelItemView.ViewVisibilityFlags();
        viewVisibilityFlags.hideUrgency = true;
        viewVisibilityFlags.hideWizardDiscount = true;
        viewVisibilityFlags.hideWizardBadge = true;
        viewVisibilityFlags.hideBooking = false;
        adapter.setVisibilityFlags(viewVisibilityFlags);
        snapHelper = new PagerSnapHelper();
        // Attached here so snapping works before the first render; render detaches it when there
        // is a single card.
        snapHelper.attachToRecyclerView(recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        // The divider is a transparent drawable of size 10, so it only adds a gap between cards
        // without drawing a line.
        dividerItemDecoration.setDrawable(DrawableUtils.createSizedDrawable(getContext(), 10, android.R.color.transparent));
        recyclerView.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when the user starts a drag, not when the list settles or goes idle,
                // and only if a listener is set.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && listener != null) {
                    listener.onWidgetEvent(114);
                }
            }
        });

    }

    @Override
    public void render(WizardWidgetConfig config) {
        // The flag object is shared with the adapter, so isShowBookButton false sets hideBooking
        // true for rows bound from now on.
        adapter.getVisibilityFlags().hideBooking = !config.isShowBookButton();

        // Read before the loading check, so getData must be non-null even while loading.
        List<WizardDetailsHotel> tempHotelList = config.getData().getHotels();

        // While loading, the list is hidden and the shimmer runs; the hotel list is not passed to
        // the adapter.
        if (config.isShowLoading()) {
            recyclerView.setVisibility(View.GONE);
            loadingView.startShimmer();
            loadingView.setVisibility(View.VISIBLE);
        } else {

            // With several hotels each card takes 80% of the width so the next one peeks in; a
            // single or empty list gets a near-full-width card and snapping is detached. Snapping
            // is reattached whenever several hotels are rendered again.
            if (tempHotelList.size() > 1) {
                snapHelper.attachToRecyclerView(recyclerView);
                adapter.setItemWidthFraction(0.8f);
                int dimen = AppUtils.dpToPx(12f);
                recyclerView.setPadding(dimen, dimen, dimen, 0);
            } else {
                adapter.setItemWidthFraction(0.98f);
                int dimen = AppUtils.dpToPx(3f);
                recyclerView.setPadding(dimen, dimen, dimen, 0);
                // Passing null detaches the snap helper, so a lone card scrolls freely.
                snapHelper.attachToRecyclerView(null);
            }

            // Handing the listener over on every render means a listener set after the last render
            // reaches the cards only on the next one.
            adapter.setListener(listener);
            adapter.setHotels(tempHotelList, null);
            adapter.setSlasherPercentage(config.getData().getHotelSlasherPercentage());
            // The list is shown and the shimmer stopped only after the adapter holds the new
            // hotels.
            recyclerView.setVisibility(View.VISIBLE);
            loadingView.stopShimmer();
            loadingView.setVisibility(View.GONE);
        }

    }


    @Override
    public void renderWithPayload(WizardWidgetConfig config, Object holder) {
        render(config);
    }


    public void setListener(WizardHotelListener listener) {
        this.listener = listener;
    }
}
