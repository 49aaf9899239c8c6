/*
 * Acts as an empty spacer whose minimum size comes from a SpaceWidgetConfig: orientation 0 makes a
 * full-width strip of the given height, and orientation 1 a full-height strip of the given width.
 */
package com.lormevan.consumer.referral.milestone.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.ui.view.OyoFrameLayout;

import unnamed.AppUtils;
import unnamed.OffersWidgetRenderer;

public class SpaceWidgetView extends OyoFrameLayout implements OffersWidgetRenderer<SpaceWidgetConfig> {
    public SpaceWidgetView(Context context) {
        this(context, null);
    }

    public SpaceWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpaceWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void bindData(SpaceWidgetConfig widgetModel) {
        int width = 0;
        int height = 0;
        // Any other orientation leaves both minimums at 0. A non-zero dp value wins; with dp 0 the
        // pixel value is used, so dp 8 at density 3 gives 24px while dp 0 with pix 10 gives 10px.
        switch (widgetModel.getSpaceOrientation()) {
            case 0:
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = widgetModel.getSpaceInDp() == 0 ? widgetModel.getSpaceInPix() : AppUtils.dpToPx(widgetModel.getSpaceInDp());
                break;
            case 1:
                width = widgetModel.getSpaceInDp() == 0 ? widgetModel.getSpaceInPix() : AppUtils.dpToPx(widgetModel.getSpaceInDp());
                height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Only minimum sizes are set, not layout params; MATCH_PARENT is the constant -1, so on
        // the full-span side the parent's layout params decide the size.
        setMinimumHeight(height);
        setMinimumWidth(width);
    }

    @Override
    public void bindDataWithExtra(SpaceWidgetConfig data, Object extra) {
        bindData(data);
    }
}
