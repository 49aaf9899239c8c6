/*
 * Renders one quick-navigation card for a city: a rounded image with an overlay, the city title, a
 * "show all in" label and a row of popular-locality chips. initView requires a BaseActivity
 * context, inflates the layout, caches the child views and sizes the card to a fixed height with
 * an end margin. Each render refills all views from a QuickNavLocalitiesWidgetConfig and rebinds
 * the clicks. A tap on the card selects the city and a tap on a chip reports that locality. Both
 * go through the listener field, which is read at tap time and may be null.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.home.ui.view.QuickNavFlowLayout;
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesWidgetConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import google.place.details.model.GoogleLocation;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ImageFallbackBuilder;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.QuickNavListener;
import unnamed.ResourceUtils;
import unnamed.RtlUtils;

@SuppressWarnings("unused")
public final class QuickNavCityContainer extends OyoConstraintLayout implements
        OffersWidgetRenderer<QuickNavLocalitiesWidgetConfig> {

    /**
     * Card height in pixels from resources. It is also the width and height of the fallback
     * placeholder.
     */
    public final float cardSize = ResourceUtils.getDimension(R.dimen.quick_nav_square_card_size);

    public QuickNavListener listener;
    public RequestListener<Drawable> imageRequestListener;
    public UrlImageView imageView;
    public OyoTextView overlayView;
    public OyoTextView titleView;
    public QuickNavFlowLayout localitiesLayout;
    public View showAllContainer;
    public OyoTextView showAllView;

    public QuickNavCityContainer(Context context) {
        this(context, null);
    }

    public QuickNavCityContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickNavCityContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("context should be instance of Base Activity");
        }

        LayoutInflater.from(context).inflate(R.layout.quick_nav_city_widget_container, this, true);

        imageView = findViewById(R.id.quick_nav_image);
        overlayView = findViewById(R.id.quick_nav_overlay);
        titleView = findViewById(R.id.quick_nav_title);
        localitiesLayout = findViewById(R.id.quick_nav_localities);
        showAllContainer = findViewById(R.id.quick_nav_show_all_container);
        showAllView = findViewById(R.id.quick_nav_show_all);

        // Width wraps the content and height is the card size truncated to an int. These params
        // replace whatever the view had before.
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) cardSize);
        final int sideMargin = AppUtils.dpToPx(20);

        // The 20 dp gap goes on the right in left-to-right layouts and on the left in
        // right-to-left ones, so it sits after the card in reading order.
        if (!new RtlUtils().isRtl()) {
            params.rightMargin = sideMargin;
        } else {
            params.leftMargin = sideMargin;
        }

        setLayoutParams(params);
    }

    @Override
    public void render(QuickNavLocalitiesWidgetConfig widgetConfig) {
        final Context context = getContext();
        // 10 dp, used as the corner radius of the fallback, the loaded image and the overlay so
        // that their corners line up.
        final int padding = AppUtils.dpToPx(10);
        final TextView titleLabel = titleView;
        if (titleLabel != null) {
            titleLabel.setText(widgetConfig.getTitle());
        }

        // Rounded-rectangle placeholder the size of the card, with white 8 dp text and a 1.5
        // border, drawn from the config's fallback text and colour.
        final Drawable fallbackDrawable = ImageFallbackBuilder.builder()
                .beginConfig()
                .width((int) cardSize)
                .height((int) cardSize)
                .textColor(ResourceUtils.getColor(R.color.white))
                .fontSize(AppUtils.dpToPx(8))
                .withBorder(1.5f)
                .endConfig()
                .buildRoundRect(widgetConfig.getFallbackText(),
                        ResourceUtils.getColor(widgetConfig.getFallbackColor()), padding);

        // Loads the "large" resized image with the current request listener, so
        // setImageRequestListener must be called before render to observe this load.
        ImageLoader.with(context)
                .setUrl(UrlImageView.resizeUrl(widgetConfig.getImageUrl(),
                        "large"))
                .setImageView(imageView)
                .setAnimate(true)
                .setRequestListener(imageRequestListener)
                .setCornerRadius(padding)
                .setPlaceholder(fallbackDrawable)
                .load();

        final OyoTextView overlayview = overlayView;
        if (overlayview != null) {
            overlayview.setSheetCornerRadius(padding);
        }

        populateLocalities(widgetConfig);
        final TextView showAllLabel = showAllView;
        if (showAllLabel != null) {
            showAllLabel.setText(ResourceUtils.getString(R.string.show_all_in, widgetConfig.getTitle()));
        }
        // Rebound on every render so that a reused card selects the city of its latest config.
        setOnClickListener(view4 -> QuickNavCityContainer.this.onCityClick(widgetConfig, view4));

        final View localitiesContainer = localitiesLayout;
        if (localitiesContainer != null) {
            // Giving the localities area its own empty click listener makes it consume taps
            // between chips. Those taps therefore do not fall through to the card and select the
            // city.
            localitiesContainer.setOnClickListener(QuickNavCityContainer::onNoOpClick);
        }
    }

    @Override
    public void renderWithPayload(QuickNavLocalitiesWidgetConfig data, Object priceData) {
        render(data);
    }

    public final void setImageRequestListener(RequestListener<Drawable> cityImageRequestListener) {
        // Throws NullPointerException for a null listener.
        Intrinsics.checkNotNullParameter(cityImageRequestListener, "cityImageRequestListener");
        this.imageRequestListener = cityImageRequestListener;
    }

    public final void setListener(QuickNavListener listener) {
        this.listener = listener;
    }

    /**
     * Clears chips from an earlier render first, so a config with no popular locations leaves the
     * row empty rather than stale.
     */
    public final void populateLocalities(final QuickNavLocalitiesWidgetConfig widgetConfig) {
        final ViewGroup localities = this.localitiesLayout;
        if (localities != null) {
            localities.removeAllViews();
        }

        if (widgetConfig == null || CollectionUtils.isEmpty(widgetConfig.getPopularLocations())) {
            return;
        }

        List<GoogleLocation> popularLocations = widgetConfig.getPopularLocations();
        if (popularLocations != null) {
            for (GoogleLocation location : popularLocations) {
                final OyoTextView locationView = new OyoTextView(getContext());
                // One chip per location, in list order. A location whose name repeats another
                // still gets its own chip.
                locationView.setText(location.name);

                final ViewGroup localitiesContainer = this.localitiesLayout;
                if (localitiesContainer != null) {
                    localitiesContainer.addView(locationView);
                }
                // Styled after it has been added to the row.
                styleLocalityView(locationView);

                // Each chip captures its own location, so the listener receives the config's city
                // id together with the tapped locality.
                locationView.setOnClickListener(view1 -> QuickNavCityContainer.this.onLocationClick(widgetConfig, location, view1));
            }
        }
    }

    /**
     * Turns the view into a chip: white bold text at the large text size in pixels, and 10 dp
     * padding on all sides. It also gets a sheet with corner radius -1 and a 1 dp translucent
     * stroke.
     */
    public final void styleLocalityView(final OyoTextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.text_size_large));
        view.setTextColor(ResourceUtils.getColor(R.color.white));
        view.setTypeface(view.getTypeface(), Typeface.BOLD);

        final int padding = AppUtils.dpToPx(10);
        final int strokeWidth = AppUtils.dpToPx(1);

        view.setHasSheet();
        view.setPadding(padding, padding, padding, padding);
        view.setSheetCornerRadius(-1);
        view.setStrokeColor(ResourceUtils.getColor(R.color.bg_color_inverted_translucent));
        view.setStrokeWidth(strokeWidth);
    }

    private void onCityClick(QuickNavLocalitiesWidgetConfig widgetConfig, View it) {
        selectCity(widgetConfig.getCityId());
    }

    private void onLocationClick(QuickNavLocalitiesWidgetConfig widgetConfig, GoogleLocation location, View it) {
        QuickNavListener quickNavListener = this.listener;
        if (quickNavListener != null) {
            quickNavListener.onLocalityClick(widgetConfig.getCityId(), location);
         }

    }

    public final void selectCity(int cityId) {
        // An id the cities manager does not know still reaches the listener, with a null name.
        final City city = CitiesManager.get().getCityById(cityId);
        String cityName;
        if (city != null) {
            cityName = city.name;
        } else {
            cityName = null;
        }

        QuickNavListener quickNavListener = this.listener;
        if (quickNavListener != null) {
            quickNavListener.onCitySelected(cityName, cityId);
        }

    }

    private static void onNoOpClick(View it) {
    }
}
