/*
 * Shows a titled, horizontally scrolling strip of deals that is filled from a DealsSectionConfig.
 * The three-argument constructor, which the other two call, runs setup once: it inflates the
 * layout, finds the title and pager, and sets up the pager's layout, spacing and recycling. Each
 * bind then either hides the container or makes a new adapter and loads it with the config's
 * source, widget plugin and content list. render only forwards to bind, and sourceScreen must be
 * assigned before bind for it to reach the adapter's source.
 */
package com.lormevan.consumer.home.v2.vh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.DealsSectionConfig;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.utils.RecyclerViewPager;

import unnamed.DealsWidgetPlugin;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.DealsAdapter;
import unnamed.SourceUtils;
import unnamed.DrawableUtils;
import unnamed.AppUtils;
import unnamed.OffersWidgetRenderer;

public class DealsContainer extends LinearLayout implements OffersWidgetRenderer<DealsSectionConfig> {

    public OyoTextView titleView;

    public RecyclerViewPager dealsPager;

    public DealsAdapter adapter;

    /**
     * Read only in bind, where it goes into SourceUtils.buildSource together with the config's
     * type and id; it stays null unless a caller sets it first.
     */
    public String sourceScreen;

    public DealsContainer(Context context) {
        this(context, null);
    }

    public DealsContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public final void setup(Context context) {
        // The check runs before any inflation, so creating this view from a context that is not a
        // BaseActivity throws IllegalArgumentException and produces no view.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("context should be instance of BaseActivity");
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.deals_container, this, true);

        titleView = findViewById(R.id.deals_container_title);

        dealsPager = findViewById(R.id.deal_widget_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        dealsPager.setLayoutManager(linearLayoutManager);
        // With no item animator, adapter updates show up at once without change animations.
        dealsPager.setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.HORIZONTAL
        );
        // The divider's own drawable is replaced by a transparent spacer, so deals are separated
        // by blank space instead of a visible line.
        Drawable divider = DrawableUtils.createSpacerDrawable(getContext(), 8, R.color.transparent);
        itemDecoration.setDrawable(divider);
        dealsPager.addItemDecoration(itemDecoration);
        // A pool limit of zero for view type 0 means holders of that type are never kept for
        // reuse, so each one that scrolls back in is built again.
        dealsPager.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    public void bind(final DealsSectionConfig dealsContainerInfo) {
        // A null config, null data or an empty content list hides the whole container. Later valid
        // binds set it visible again.
        if (dealsContainerInfo == null || dealsContainerInfo.getData() == null || AppUtils.isEmpty(dealsContainerInfo.getData().getContentList())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        titleView.setText(dealsContainerInfo.getTitle());

        // Each bind makes a new adapter and attaches it, so no items, source or plugin carry over
        // from an earlier bind.
        adapter = new DealsAdapter(getContext());
        dealsPager.setAdapter(adapter);
        adapter.setSource(SourceUtils.buildSource(sourceScreen, dealsContainerInfo.getType(), dealsContainerInfo.getId()));
        // The same plugin object serves as both plugin and listener; a plugin that is not a
        // DealsWidgetPlugin fails this cast with ClassCastException.
        adapter.setWidgetPlugin((DealsWidgetPlugin) dealsContainerInfo.getWidgetPlugin());
        adapter.setWidgetListener((DealsWidgetPlugin) dealsContainerInfo.getWidgetPlugin());

        // The content list is set last, after the source and plugin are in place on the adapter.
        adapter.setContentList(dealsContainerInfo.getData().getContentList());
    }

    @Override
    public void render(DealsSectionConfig dealsSectionConfig, Object extra) {
        bind(dealsSectionConfig);
    }
}
