/*
 * Renders a heading above a grid of prize images shown in a RecyclerView. initViews builds a
 * 3-column grid with matching spacing, and bindConfig changes the column count and image ratio
 * from the config, then hands the prize list to the adapter. The spacing decoration is rebuilt
 * whenever the column count changes. Item clicks go first to the widget plugin, with the adapter's
 * click data, and then to the optional MessageListener.
 */
package com.lormevan.consumer.shakeandwin.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.shakeandwin.view.ShakeAndWinHeadingView;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;

import unnamed.MessageListener;
import unnamed.SizeStyleUtils;
import unnamed.ShakeWinPrizesAdapter;
import unnamed.ShakeWinPrizesPlugin;
import unnamed.AppUtils;
import unnamed.GridSpacingDecoration;
import unnamed.OffersWidgetRenderer;

public class ShakeWinPrizesWidgetView extends LinearLayout implements OffersWidgetRenderer<ShakeWinPrizesWidgetConfig> {

    public ShakeAndWinHeadingView headingView;
    public RecyclerView recyclerView;
    public MessageListener interactionListener;
    public GridLayoutManager layoutManager;
    public ShakeWinPrizesAdapter adapter;
    public ShakeWinPrizesPlugin widgetPlugin;
    /**
     * Kept in a field so bindConfig can remove this exact decoration before adding a new one.
     */
    private GridSpacingDecoration spacingDecoration;

    public ShakeWinPrizesWidgetView(Context context) {
        this(context, null);
    }

    public ShakeWinPrizesWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShakeWinPrizesWidgetView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        int px = AppUtils.dpToPx(8.0F);
        setPadding(px, 0, px, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.shake_win_prizes_widget_view, this, true);
        headingView = findViewById(R.id.heading_collectiongridwidget_view);
        recyclerView = findViewById(R.id.rv_collectiongridwidget_list);

        // The grid starts with 3 columns, the same default bindConfig uses when a config gives no
        // positive count.
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // Spacing starts with the span count at creation time (3); bindConfig rebuilds it when
        // the column count changes.
        spacingDecoration = new
                GridSpacingDecoration(layoutManager.getSpanCount(), AppUtils.dpToPx(8.0F));
        recyclerView.addItemDecoration(spacingDecoration);

        adapter = new ShakeWinPrizesAdapter(getContext());
        // The adapter passes the clicked item's string to onPrizeSelected.
        adapter.setOnItemClickListener(item -> onPrizeSelected(item));
        recyclerView.setAdapter(adapter);
    }

    private void onPrizeSelected(String item) {
        // The plugin is told before the listener check, so it records the click even when no
        // MessageListener is set.
        widgetPlugin.onPrizeClick(adapter.clickData);
        if (interactionListener == null) return;

        interactionListener.showMessage(item);
    }

    @Override
    public void bindWithPayload(ShakeWinPrizesWidgetConfig config, Object payload) {
        bindConfig(config);
    }

    @Override
    public void bindConfig(ShakeWinPrizesWidgetConfig config) {
        headingView.setViewData(config.getIconLink(), config.getTitle());

        // The ratio comes from getSizeLineHeight applied to the size name. A value of zero or less
        // leaves the adapter's previous ratio in place.
        float scale = SizeStyleUtils.getSizeLineHeight(config.getImageSize());
        if (scale > 0) {
            adapter.setImageSizeRatio(scale);
        }

        // A positive count sets the columns; any other count sets the default 3 again
        int columnCount = config.getGridColumnCount() > 0 ? config.getGridColumnCount() : 3;
        // The grid is rebuilt only when the count changes. For example, a config with
        // column_in_row 2 on a fresh view turns 3 columns into 2 and swaps the decoration, while 0
        // or 3 changes nothing.
        if (columnCount != layoutManager.getSpanCount()) {
            layoutManager.setSpanCount(columnCount);
            // The old decoration is removed before a new one is added. Otherwise both would apply,
            // and the gaps would add up.
            recyclerView.removeItemDecoration(spacingDecoration);
            spacingDecoration = new
                    GridSpacingDecoration(layoutManager.getSpanCount(), AppUtils.dpToPx(8.0F));
            recyclerView.addItemDecoration(spacingDecoration);
        }
        widgetPlugin = (ShakeWinPrizesPlugin) config.getWidgetPlugin();
        // The plugin is replaced before setItems, so clicks on the new items reach the plugin of
        // this config.
        adapter.setItems(config.getData());
        // The bind is reported with the type number rather than the config id.
        widgetPlugin.onWidgetBound(config.getTypeInt(), config.getType());
    }

    public void setWidgetViewInteractionListener(MessageListener
                                                         listener) {
        this.interactionListener = listener;
    }
}
