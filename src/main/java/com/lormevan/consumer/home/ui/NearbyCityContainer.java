/*
 * Shows the nearby-cities entry as a card with an icon, and reports taps to a listener with item
 * code 1 and position -1. initView picks one of two layouts by the new-search-widget flag, so both
 * layouts must provide the icon and content container ids. render sets the icon from the config's
 * icon code. When the config has a stroke colour, render also adds a coloured ring around the
 * icon.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

import unnamed.AppUtils;
import unnamed.CityWidgetListener;
import unnamed.IconCodes;
import unnamed.OffersWidgetRenderer;
import kotlin.Unit;
import unnamed.VersionConfigManager;

@SuppressWarnings("unused")
public class NearbyCityContainer extends LinearLayout implements
        OffersWidgetRenderer<CityWidgetConfig> {

    public CityWidgetListener clickListener;

    /**
     * 3 dp, used both as the icon padding and as the stroke width, so the ring fills the padding.
     */
    public static int iconPadding = AppUtils.dpToPx(3);
    public OyoSmartIconImageView iconView;

    public NearbyCityContainer(Context context) {
        this(context, null);
    }

    public NearbyCityContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbyCityContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (!VersionConfigManager.getInstance().shouldShowNewSearchWidget()) {
            LayoutInflater.from(context).inflate(R.layout.homepage_near_by_view, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.homepage_near_by_view_v2, this, true);
        }

        iconView = findViewById(R.id.near_by_icon);
        ((OyoCardView) findViewById(R.id.contentContainer)).setOnClickListener(view -> {
            return onContentClick(view);
        });
    }

    @Override
    public void render(CityWidgetConfig data) {
        // The config must not be null, because it is read at once. A null or zero icon code falls
        // back to the default icon 1256.
        if (null != data.getIconCode() && !data.getIconCode()
                .equals(0)) {
            iconView.setIcon(IconCodes.getIcon(data.getIconCode()));
        } else {
            iconView.setIcon(IconCodes.getIcon(1256));
        }
        // A null or empty stroke colour leaves the icon's padding and sheet as they already were.
        if (data.getStrokeColor() != null && !data.getStrokeColor().isEmpty()) {
            iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            iconView.setHasSheet(true);
            iconView.setSheetCornerRadii(-1f, -1f, -1f, -1f);
            iconView.setStrokeWidth(iconPadding);
            iconView.setStrokeColor(AppUtils.parseColor(data.getStrokeColor()));
        }
    }

    public void setListener(CityWidgetListener listener) {
        this.clickListener = listener;
    }


    private Unit onContentClick(View view) {
        if (null == clickListener) {
            return null;
        }
        // Only the card click reaches the listener. A tap before setListener is called is ignored.
        clickListener.onItemClick(1, -1);
        return null;
    }

    @Override
    public void renderWithPayload(CityWidgetConfig data, Object priceData) {
        render(data);
    }
}
