/*
 * Renders the single-line footer as a horizontal rounded bar with a text label and an optional
 * animated icon. bindConfig reports the bind to the widget plugin before any check, then either
 * hides the bar or styles it from the data model. The label's gravity follows the icon: centred
 * when there is no icon or the icon fails to load, and start-aligned beside it when the icon
 * loads. A load-failure callback can change that gravity after bindConfig has returned.
 */
package com.lormevan.consumer.shakeandwin.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevan.consumer.R;
import com.lormevan.consumer.shakeandwin.model.FooterHeadingDataModel;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.FooterSingleLinePlugin;
import unnamed.ImageLoader;
import unnamed.OffersWidgetRenderer;
import unnamed.AppUtils;
import unnamed.SizeStyleUtils;
import unnamed.StringUtils;

public class FooterSingleLineWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<FooterSingleLineWidgetConfig> {

    /**
     * Filled by initViews from the inflated layout. These references stay the same for the life of
     * the view.
     */
    public OyoTextView labelView;
    public UrlImageView iconView;
    public FooterSingleLinePlugin widgetPlugin;

    public FooterSingleLineWidgetView(Context context) {
        this(context, null);
    }

    public FooterSingleLineWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterSingleLineWidgetView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Orientation is set before inflating, so the inflated children are laid out side by side.
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.shake_footer_single_line_widget_view, this, true);
        labelView = findViewById(R.id.tv_shakewinfooter_label);
        iconView = findViewById(R.id.uiv_shakewinfooter_gif);
    }

    @Override
    public void bindWithPayload(FooterSingleLineWidgetConfig config, Object payload) {
        bindConfig(config);
    }

    @Override
    public void bindConfig(FooterSingleLineWidgetConfig config) {
        widgetPlugin = (FooterSingleLinePlugin) config.getWidgetPlugin();
        // Called before the data check, so the plugin hears about the bind even when the bar ends
        // up hidden.
        widgetPlugin.onWidgetBound(config.getId(), config.getType());
        FooterHeadingDataModel dataModel = config.getData();
        if (dataModel == null || StringUtils.isEmpty(dataModel.getLabel())) {
            // Hidden when there is no label to show; later binds with a label make it visible
            // again.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The corner radius and background are applied on every bind, because the colour changes
        // from one config to the next.
        getViewDecoration().setDecorationEnabled(true);
        getViewDecoration().setCornerRadius(AppUtils.dpToPx(4.0F));
        getViewDecoration().setBackgroundColor(SizeStyleUtils.parseColorOrDefault(dataModel.getBgColor()));
        labelView.setText(dataModel.getLabel());
        labelView.setTextColor(SizeStyleUtils.parseColorOrDefault(dataModel.getLabelColor()));
        // With no icon code the icon is hidden and the label is centred across the whole bar.
        if (StringUtils.isEmpty(dataModel.getIconCode())) {
            iconView.setVisibility(GONE);
            labelView.setGravity(Gravity.CENTER);
        } else {
            iconView.setVisibility(VISIBLE);
            // Each branch sets both the icon visibility and the label gravity, so a reused view
            // drops the layout from its earlier bind.
            labelView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // The icon code is handed to the loader as the source and decoded as a GIF.
            ImageLoader.with(getContext()).load(dataModel.getIconCode())
                    .asGif()
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target,
                                                    boolean isFirstResource) {
                            // Without the icon, the label is centered on its own
                            labelView.setGravity(Gravity.CENTER);
                            iconView.setVisibility(GONE);
                            // Returning false leaves Glide's normal failure handling in place,
                            // after the layout above has been reset.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide deliver the loaded GIF to iconView as
                            // usual.
                            return false;
                        }
                    })
                    .into(iconView)
                    .execute();
        }
    }
}
