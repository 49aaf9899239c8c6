/*
 * Shows a titled, horizontally scrolling row of collection items. init inflates the layout and
 * sets a horizontal LinearLayoutManager, transparent spacers between items, and an adapter that
 * receives imageLoadListener. render sets the two texts, gives the whole config to the adapter and
 * takes the config's widget plugin. The plugin is told whenever an item image finishes loading or
 * fails, and which positions are visible after each scroll.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.CollectionWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.CollectionWidgetAdapter;
import unnamed.CollectionWidgetPlugin;
import unnamed.DrawableUtils;
import unnamed.OffersWidgetRenderer;

public class CollectionWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<CollectionWidgetConfig> {
    public OyoTextView titleView;
    public OyoTextView subTitleView;
    public RecyclerView recyclerView;
    public CollectionWidgetAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced on each render. Both the image listener and the scroll listener read it when they
     * fire, so they report to the plugin of the latest config.
     */
    public CollectionWidgetPlugin widgetPlugin;
    /**
     * Kept so the next render can remove the listener it added; it is null before the first
     * render.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public CollectionWidgetView(Context context) {
        this(context, null);
    }

    public CollectionWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_collection_widget, this, true);

        setOrientation(VERTICAL);
        titleView = findViewById(R.id.tv_cwv_title);
        subTitleView = findViewById(R.id.tv_cwv_sub_title);
        recyclerView = findViewById(R.id.rv_cwv_recyler_view);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // imageLoadListener is a field initializer, which Java runs right after super() and before
        // the constructor body calls init, so the adapter receives a non-null listener.
        adapter = new CollectionWidgetAdapter(getContext(), imageLoadListener);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        // DividerItemDecoration draws this drawable between items along the horizontal axis, so
        // the transparent spacer only adds a gap.
        decoration.setDrawable(DrawableUtils.createSpacer(getContext(), 8, R.color.transparent));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Failure and success both count as loaded for the plugin, so it hears back once per finished
     * request either way. Returning false lets Glide go on to set the image or error drawable
     * itself.
     */
    public RequestListener<Drawable> imageLoadListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            CollectionWidgetView.this.widgetPlugin.onImageLoaded();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            CollectionWidgetView.this.widgetPlugin.onImageLoaded();
            return false;
        }
    };

    @Override
    public void renderWithPayload(CollectionWidgetConfig data, Object extraData) {
        // extraData is ignored, so a payload render behaves the same as a full render.
        render(data);
    }

    @Override
    public void render(CollectionWidgetConfig data) {
        String title = data.getTitle();
        String subTitle = data.getSubTitle();

        titleView.setText(title);
        subTitleView.setText(subTitle);
        adapter.setData(data);

        // The cast throws ClassCastException if the config carries a plugin of another type.
        widgetPlugin = (CollectionWidgetPlugin) data.getWidgetPlugin();
        // Each render replaces the previous scroll listener, so each scroll reports every visible
        // item once.
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positions are inclusive at both ends: with items 2 to 4 on screen, one event
                // calls onItemVisible for 2, 3 and 4. RecyclerView also calls onScrolled with dx
                // and dy of 0 when a layout changes the visible range.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    widgetPlugin.onItemVisible(i);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }
}
