/*
 * Inflates a tappable card with a city icon and reports taps on it to a listener with item code 3
 * and position -1. The constructors all lead into initView. initView inflates the layout, routes
 * the card's click to onContentClick and picks the icon by whether the new theme is on. The
 * listener is read at tap time, so setListener can be called before or after inflation.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

import unnamed.CityWidgetListener;
import unnamed.IconCodes;
import unnamed.OffersWidgetRenderer;
import kotlin.Unit;
import unnamed.VersionConfigManager;

public class AllCityContainer extends LinearLayout implements
        View.OnClickListener, OffersWidgetRenderer<CityWidgetConfig> {

    public CityWidgetListener clickListener;

    public OyoSmartIconImageView cityIcon;

    public AllCityContainer(Context context) {
        this(context, null);
    }

    public AllCityContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AllCityContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.homepage_all_cities_view, this, true);
        ((OyoCardView) findViewById(R.id.contentContainer)).setOnClickListener(view -> {
            return onContentClick(view);
        });
        cityIcon = findViewById(R.id.cities_icon);
        // The theme flag is read once here, so a later theme switch does not change an already
        // built card's icon. The new-theme icon is also centred.
        if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
            cityIcon.setIcon(IconCodes.getIcon(1006));
        } else {
            cityIcon.setIcon(IconCodes.getIcon(2090), ImageView.ScaleType.CENTER);
        }
    }

    @Override
    public void render(CityWidgetConfig data) {

    }

    @Override
    public void onClick(View view) {
        if (null == clickListener) {
            return;
        }
        // Sends the same code and position as the card's click path, and sends nothing while no
        // listener is set.
        clickListener.onItemClick(3, -1);
    }

    public void setListener(CityWidgetListener listener) {
        this.clickListener = listener;
    }

    private Unit onContentClick(View view) {
        if (null == clickListener) {
            return null;
        }
        clickListener.onItemClick(3, -1);
        return null;
    }


    @Override
    public void renderWithPayload(CityWidgetConfig data, Object priceData) {
        render(data);
    }
}
