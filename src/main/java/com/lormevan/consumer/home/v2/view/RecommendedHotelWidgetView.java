package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ActionNavigator;
import unnamed.OffersWidgetRenderer;
import unnamed.RecommendedHotelAdapter;
import unnamed.RecommendedHotelPlugin;
import unnamed.StringUtils;

/**
 * A row of recommended hotels under the widget's title. The subclass gives the adapter (with its own
 * tap handling) through setAdapterView; the plugin is the one the config carries.
 */
public class RecommendedHotelWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<RecommendedHotelWidgetConfig> {

    public RecommendedHotelPlugin widgetPlugin;
    public final ActionNavigator actionNavigator;
    public final OyoTextView titleView;
    public final RecyclerView recyclerView;
    public RecommendedHotelAdapter adapter;

    public final RequestListener<Drawable> hotelImageRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                       boolean isFirstResource) {
            return false;
        }
    };

    public RecommendedHotelWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.recommended_hotel_widget_view, this, true);
        titleView = findViewById(R.id.recommended_hotel_widget_title);
        recyclerView = findViewById(R.id.recommended_hotel_widget_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        actionNavigator = new ActionNavigator((BaseActivity) context);
    }

    public void setAdapterView(RecommendedHotelAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateView(RecommendedHotelWidgetConfig config) {
        if (config == null) {
            return;
        }
        widgetPlugin = (RecommendedHotelPlugin) config.getWidgetPlugin();
        titleView.setText(config.getTitle());
        if (!StringUtils.isNullOrEmpty(config.dataUrl)) {
            adapter.setSearchParams(new SearchParams(Uri.parse(config.dataUrl)));
        }
        adapter.bindConfig(config);
    }
}
