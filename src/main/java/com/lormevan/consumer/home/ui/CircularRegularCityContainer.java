/*
 * Shows one city as a round image with a title and subtitle, and reports taps with item code 2 and
 * the city's position in its list. initView inflates the layout, caches the child views and
 * records the image's layout padding. render fills the views from a CityWidgetConfig and loads a
 * resized image with a generated round fallback. It then either adds a coloured stroke ring or
 * restores the recorded padding. The theme flag read at construction picks the fallback's size and
 * style. The click and image request listeners are plain fields read at tap and render time, so
 * they must be set before the tap or render they should affect.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoCardView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.AppUtils;
import unnamed.CityWidgetListener;
import unnamed.ImageFallbackBuilder;
import unnamed.OffersWidgetRenderer;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import unnamed.ViewUtils;
import unnamed.ResourceUtils;

@SuppressWarnings("unused")
public class CircularRegularCityContainer extends LinearLayout implements
        OffersWidgetRenderer<CityWidgetConfig>, View.OnClickListener {

    /**
     * Read once per instance when field initialisers run, which is right after the superclass
     * constructor and before initView.
     */
    public boolean isLargeLayout = VersionConfigManager.getInstance().isNewThemeEnabled();

    public static class StrokeDimens {
        /**
         * Computed once, when StrokeDimens is first used. It serves both as the image padding and
         * as the stroke width, so the ring sits in the space the padding frees around the image.
         */
        public static int strokeWidth = AppUtils.dpToPx(3);
    }


    public SmartIconView imageView;
    public OyoTextView titleView;
    public OyoTextView subtitleView;
    public CityWidgetListener clickListener;
    public int positionInList;

    public RequestListener<Drawable> imageRequestListener;

    /**
     * Padding as inflated from the layout, kept so that render can put it back when a config has
     * no stroke colour.
     */
    private int imagePaddingLeft;
    private int imagePaddingTop;
    private int imagePaddingRight;
    private int imagePaddingBottom;

    public CircularRegularCityContainer(Context context) {
        this(context, null);
    }

    public CircularRegularCityContainer(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CircularRegularCityContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the round placeholder passed to setImage, from the config's fallback text and colour.
     * In the new theme it is 64 by 64, with the config's text colour, 12 dp text and the shared
     * fallback font. Otherwise it is 52 by 52, with white 8 dp text and a 1.5 border.
     */
    public final Drawable buildFallbackDrawable(CityWidgetConfig config) {

        return isLargeLayout ? ImageFallbackBuilder.builder()
                .beginConfig()
                .width(64)
                .height(64)
                .textColor(ResourceUtils.getColor(config.getFallbackTextColor()))
                .fontSize(AppUtils.dpToPx(12))
                .useFont(ViewUtils.fallbackFont)
                .endConfig()
                .buildRound(config.getFallbackText(), ResourceUtils.getColor(config.getFallbackColor())):ImageFallbackBuilder.builder()
                .beginConfig()
                .width(52)
                .height(52)
                .textColor(ResourceUtils.getColor(R.color.white))
                .fontSize(AppUtils.dpToPx(8))
                .withBorder(1.5f)
                .endConfig()
                .buildRound(config.getFallbackText(), ResourceUtils.getColor(config.getFallbackColor()));
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.circular_widget_container, this, true);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        imageView = findViewById(R.id.network_image_view);
        // Saved before any render changes the padding, so these hold the layout's own values.
        imagePaddingLeft = imageView.getPaddingLeft();
        imagePaddingTop = imageView.getPaddingTop();
        imagePaddingRight = imageView.getPaddingRight();
        imagePaddingBottom = imageView.getPaddingBottom();
        ((OyoCardView) findViewById(R.id.contentContainer)).setOnClickListener(view -> {
            return onContentClick(view);
        });
    }

    @Override
    public void render(CityWidgetConfig data) {
        // A null config hides the tile. A later render with data makes it visible again.
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Stored for the click callbacks, which report the position of the most recently rendered
        // config.
        positionInList = data.getPositionInList();
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubTitle());
        // The URL is resized with the "small" variant. The fallback is rebuilt on every render
        // from the current config.
        imageView.setImage(UrlImageView.resizeUrl(data.getImageUrl(),
                "small"), imageRequestListener, true, buildFallbackDrawable(data));

        // The stroke is applied only when a colour is given. Otherwise the padding and sheet are
        // reset, so a recycled view does not keep them after rendering a config without one.
        if (data.getStrokeColor() != null && !data.getStrokeColor().isEmpty()) {
            imageView.setPadding(StrokeDimens.strokeWidth, StrokeDimens.strokeWidth,
                    StrokeDimens.strokeWidth, StrokeDimens.strokeWidth);
            imageView.setHasSheet(true);
            imageView.setSheetCornerRadii(-1, -1, -1, -1);
            imageView.setStrokeWidth(StrokeDimens.strokeWidth);
            imageView.setStrokeColor(AppUtils.parseColor(data.getStrokeColor()));
        } else {
            imageView.setPadding(imagePaddingLeft, imagePaddingTop, imagePaddingRight,
                    imagePaddingBottom);
            imageView.setHasSheet(false);
            imageView.setStrokeWidth(0);
        }
    }

    @Override
    public void onClick(View view) {
        if (null == clickListener) {
            return;
        }
        // This path and the card's click path both report code 2 with the stored position. Nothing
        // is sent while no listener is set.
        clickListener.onItemClick(2, positionInList);
    }

    private Unit onContentClick(View view) {
        if (null == clickListener) {
            return null;
        }
        clickListener.onItemClick(2, positionInList);
        return null;
    }

    public void setListener(CityWidgetListener listener) {
        this.clickListener = listener;
    }

    public void setImageRequestListener(
            RequestListener<Drawable> imageRequestListener) {
        this.imageRequestListener = imageRequestListener;
    }

    @Override
    public void renderWithPayload(CityWidgetConfig data, Object priceData) {
        render(data);
    }
}
