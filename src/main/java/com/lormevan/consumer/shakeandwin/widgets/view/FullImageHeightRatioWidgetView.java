/*
 * Renders a heading above one full-width image whose height follows a size ratio, and makes the
 * whole widget clickable. bindConfig stores the config and its deep link, reports the bind to the
 * plugin, and hides the widget when there is no data. A click reads the stored config and deep
 * link, notifies the plugin, and passes the link to the MessageListener set through
 * setWidgetViewInteractionListener. Clicks do nothing until that listener is set.
 */
package com.lormevan.consumer.shakeandwin.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.shakeandwin.model.FullImageHeightRatioModel;
import com.lormevan.consumer.shakeandwin.view.ShakeAndWinHeadingView;
import com.lormevan.consumer.shakeandwin.widgets.model.FullImageHeightRatioWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.MessageListener;
import unnamed.ImageLoader;
import unnamed.SizeStyleUtils;
import unnamed.FullImageHeightRatioPlugin;
import unnamed.AppUtils;
import unnamed.OffersWidgetRenderer;

public class FullImageHeightRatioWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<FullImageHeightRatioWidgetConfig> {

    public ShakeAndWinHeadingView headingView;
    public UrlImageView imageView;
    public MessageListener interactionListener;
    public FullImageHeightRatioPlugin widgetPlugin;
    public String deeplinkUrl;
    public FullImageHeightRatioWidgetConfig config;

    public FullImageHeightRatioWidgetView(Context context) {
        this(context, null);
    }

    public FullImageHeightRatioWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullImageHeightRatioWidgetView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // The horizontal padding is 16 dp converted to pixels, with no vertical padding.
        int px = AppUtils.dpToPx(16.0F);
        setPadding(px, 0, px, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.full_image_height_ratio_widget_view, this, true);
        headingView = findViewById(R.id.heading_fullwidthimageheightratio_view);
        imageView = findViewById(R.id.iv_fullwidthimageheightratio_widget_image);
        // The "large" ratio is only the starting value. bindConfig replaces it when the config's
        // size gives a positive scale.
        imageView.setSizeRatio(SizeStyleUtils.getSizeScale("large"));

        // The click listener is on the whole layout, so a tap on the heading or the image both
        // reach onWidgetClicked.
        setOnClickListener(view -> onWidgetClicked(view));
    }

    @Override
    public void bindWithPayload(FullImageHeightRatioWidgetConfig config, Object payload) {
        bindConfig(config);
    }

    @Override
    public void bindConfig(FullImageHeightRatioWidgetConfig config) {
        // Kept so that onWidgetClicked can read the type string after the bind.
        this.config = config;
        widgetPlugin = (FullImageHeightRatioPlugin) config.getWidgetPlugin();
        // Reported before the data check, so the plugin hears about binds that hide the widget
        // too.
        widgetPlugin.onWidgetBound(config.getId(), config.getType());
        // A config without data has no image to show, so the widget hides, as its siblings do.
        if (config.getData() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        deeplinkUrl = config.getData().getDeeplinkUrl();
        headingView.setViewData(config.getIconLink(), config.getTitle());
        // A scale of zero or less leaves the last ratio set in place. That is "large" on a fresh
        // view, or the previous config's ratio on a reused one.
        float scale = SizeStyleUtils.getSizeScale(config.getImageSize());
        if (scale > 0) {
            imageView.setSizeRatio(scale);
        }
        FullImageHeightRatioModel dataModel = config.getData();
        // The placeholder drawable shows until the image arrives.
        ImageLoader.with(getContext()).load(dataModel.getImageUrl())
                .placeholder(R.drawable.bg_shake_win_image)
                .into(imageView)
                .execute();
    }

    public void setWidgetViewInteractionListener(MessageListener
                                                         listener) {
        this.interactionListener = listener;
    }

    private void onWidgetClicked(View view) {
        // Without a listener the click is ignored completely, so the plugin is not told about it
        // either.
        if (interactionListener == null) return;
        // The plugin hears the click only when the bound data supplied a deep link.
        if(deeplinkUrl != null) {
            widgetPlugin.onWidgetClick(deeplinkUrl, config.getType());
        }
        // The listener receives the stored deep link, which is null when the data model had none.
        interactionListener.showMessage(deeplinkUrl);
    }
}
