/*
 * Shows a tappable text row: an optional heading, plus an icon and a label drawn in one shared
 * colour inside a container whose boundary style comes from the model. bindData copies the deep
 * link and analytics extra into fields. The container's click handler, attached once at
 * construction, passes those current values to the ReferralTextClickListener set through
 * setListener. Taps with no listener set do nothing.
 */
package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Space;

import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.model.ReferralTextWidgetModel;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralTextWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.LayoutBinder;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.StringUtils;

public final class ReferralTextWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ReferralTextWidgetConfig> {

    public SimpleIconView iconView;
    public OyoTextView labelView;
    public ReferralHeadingView headingView;
    public Space topSpace;
    public Space bottomSpace;
    public ReferralTextClickListener listener;
    public LinearLayout container;

    /**
     * Overwritten on each successful bind and read only by the container click handler, so a tap
     * reports the latest bound values.
     */
    public String deepLink;
    public String gaExtraData;

    /**
     * Used for both the label text and the icon tint whenever the model colour cannot be parsed.
     */
    public final int defaultLabelColor = ResourceUtils.getColor(R.color.black_with_opacity_87);

    public LayoutBinder layoutBinder;

    public interface ReferralTextClickListener {
        void onTextWidgetClick(String deepLink, String gaExtraData);
    }

    public ReferralTextWidgetView(Context context) {
        this(context, null);
    }

    public ReferralTextWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralTextWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        layoutBinder = new LayoutBinder();
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.referral_text_widget_view, this, true);
        headingView = findViewById(R.id.hv_heading);
        labelView = findViewById(R.id.tv_label);
        iconView = findViewById(R.id.siv_icon);
        topSpace = findViewById(R.id.space_top);
        bottomSpace = findViewById(R.id.space_bottom);
        container = findViewById(R.id.ll_container);
        // Attached to the container rather than the whole view, so only taps inside the bordered
        // row are reported.
        container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTextWidgetClick(deepLink, gaExtraData);
            }
        });
    }

    public final void setListener(ReferralTextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(ReferralTextWidgetConfig data) {

        // Hides the widget and returns before any field is touched, so deepLink and gaExtraData
        // keep the values of the previous bind.
        if (data == null || data.getTextWidgetModel() == null) {
            this.setVisibility(GONE);
            return;
        }
        // Under the old theme the label is switched to bold at the medium text size before its
        // text is set; nothing here resets that under the new theme.
        if (!AppConfig.getInstance().isNewThemeEnabled()) {
            if (labelView != null) {
                labelView.setDefaultBoldTypeface();
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelView.getResources().getDimension(R.dimen.text_size_medium));
            }
        }
        this.setVisibility(VISIBLE);
        ReferralTextWidgetModel model = data.getTextWidgetModel();
        deepLink = data.getDeepLink();
        gaExtraData = data.getGaExtraData();

        if (labelView != null) {
            labelView.setText(model.getLabel());
        }
        if (labelView != null) {
            labelView.setTextColor(AppUtils.parseColorWithDefault(model.getLabelColor(), defaultLabelColor));
        }
        if (iconView != null) {
            iconView.setIcon(model.getIconCode());
        }
        if (iconView != null) {
            // The icon reuses the label colour so both always match; with a colour string that
            // cannot be parsed, both fall back to the 87% black default.
            iconView.setIconColor(AppUtils.parseColorWithDefault(model.getLabelColor(), defaultLabelColor));
        }

        layoutBinder.bindHeading(data.getHeadingData(), headingView);

        String boundary = model.getBoundaryVisibility();
        // An empty or null boundary value is replaced with transparent, so applyBoundary never
        // receives null or an empty string from here.
        if (StringUtils.isNullOrEmpty(boundary)) {
            boundary = "transparent";
        }
        layoutBinder.applyBoundary(container, boundary, topSpace, bottomSpace);
    }

    @Override
    public void bindDataWithExtra(ReferralTextWidgetConfig data, Object extra) {
        bindData(data);
    }
}
