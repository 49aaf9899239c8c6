/*
 * Shows recent searches as a vertical list with an optional title. The constructor attaches the
 * adapter to the base class's recycler view. bindConfig, or bindWithDisplayMode, then takes a
 * RecentSearchWidgetConfig: it stores the plugin, sets the title according to the display mode,
 * and copies the config's items into widgetItems and, after mapping, into the adapter. A click
 * returns its row index, which picks the matching entry in widgetItems to report to the plugin.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function2;
import unnamed.RecentSearchListAdapter;
import unnamed.RecentSearchListItem;
import unnamed.RecentSearchListItemMapper;
import unnamed.RecentSearchWidgetPlugin;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.WidgetPlugin2;

public class VerticalRecentSearchWidgetView extends SearchPopularRecentBaseClass {
    /**
     * Holds the config items in the same order as the adapter rows, so a click index maps straight
     * to its entry. It is refilled on each successful bind.
     */
    public final ArrayList<RecentSearchWidgetItem> widgetItems = new ArrayList<>();
    public WidgetPlugin2 widgetPlugin;
    public int displayMode;
    public OyoTextView titleView;
    public final RecentSearchListAdapter itemAdapter = new RecentSearchListAdapter(
            (Function2<RecentSearchListItem, Integer, Unit>) (RecentSearchListItem item, Integer index) -> {
                if (widgetPlugin == null) return Unit.INSTANCE;
                RecentSearchWidgetPlugin pluginTwo = (RecentSearchWidgetPlugin) widgetPlugin;
                if (widgetItems.get(index) != null
                        && widgetItems.get(index).getActionUrl() != null) {
                    String name = widgetItems.get(index).getDisplayName();
                    String locType = widgetItems.get(index).getLocationType();
                    pluginTwo.onActionUrlClick(widgetItems.get(index).getActionUrl(), index, name, locType);
                } else {
                    pluginTwo.onSearchLocationClick(widgetItems.get(index).getSearchLocation(), index);
                }
                return Unit.INSTANCE;
            });

    public VerticalRecentSearchWidgetView(Context context) {
        this(context, null);
    }

    private void setRecyclerView(RecentSearchWidgetConfig config) {
        // Clearing first makes a rebind replace the rows rather than append to them, which keeps
        // widgetItems aligned with the adapter's indices.
        widgetItems.clear();
        widgetItems.addAll(config.getItemConfigs());
        List<RecentSearchListItem> items = RecentSearchListItemMapper.map(widgetItems);
        itemAdapter.setItems(items);
    }

    public final void initViews() {
        // display mode 1 shows the title
        displayMode = 1;
        titleView = findViewById(R.id.commonTitle);
        RecyclerView recyclerView = findViewById(R.id.commonRecyclerview);
        recyclerView.setAdapter(itemAdapter);
    }

    public VerticalRecentSearchWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecentSearchWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the inflated commonRecyclerview exists when the adapter is
        // attached; displayMode starts at 1.
        initViews();
    }

    @Override
    public void bindConfig(SearchItemWithIconConfig config) {
        RecentSearchWidgetConfig recentSearchSectionConfig =
                (RecentSearchWidgetConfig) config;
        widgetPlugin = recentSearchSectionConfig.getWidgetPlugin();
        // When the item list is null or empty, the method returns after storing the plugin, so the
        // title and rows from any earlier bind stay as they were.
        if (AppUtils.isNullOrEmpty(recentSearchSectionConfig.getItemConfigs())) return;
        // In mode 1 the title is made visible and set only when it is non-empty; an empty title
        // leaves its visibility unchanged. Any other mode hides the title.
        if (displayMode == 1) {
            if (!StringUtils.isEmpty(recentSearchSectionConfig.getTitle())) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(recentSearchSectionConfig.getTitle());
            }
        } else {
            titleView.setVisibility(GONE);
        }
        setRecyclerView(recentSearchSectionConfig);
    }

    @Override
    public void bindWithDisplayMode(SearchItemWithIconConfig config, Object displayMode) {
        // The mode must be an Integer, or the cast fails. It is stored before bindConfig so that
        // bindConfig sees it.
        this.displayMode = (Integer) displayMode;
        bindConfig(config);
    }
}
