/*
 * A hotel card for the map view: initViews inflates the layout, caches its child views and styles
 * the wizard tag once. setHotel then binds a Hotel and SearchParams to the card: image, texts,
 * category, availability and price, rating, wizard tag, shortlist state and distance. When the
 * requested rooms exceed the available ones, the price area shows sold out instead of going
 * through bindPrice. setHotel writes slasherPercentage to the hotel and, when rooms are available,
 * clears earlyCheckInVisible.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;
import unnamed.HotelCategoryBinder;
import unnamed.HotelDisplayUtils;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.ShortlistIconView;
import unnamed.StringUtils;

public class MapHotelItemViewV3 extends OyoConstraintLayout {

    public static class ClickCallback {
    }

    public UrlImageView hotelImage;
    public HomeHotelRatingView ratingView;
    public OyoTextView roomTypeText;
    public OyoTextView titleText;
    public OyoTextView subtitleText;
    public OyoTextView availablePriceText;
    public OyoTextView actualPriceText;
    public OyoTextView discountText;
    public UrlImageView wizardTagImage;
    public ImageView roomTypeLogo;
    public ImageView triangleView;
    public ShortlistIconView savedIcon;
    public OyoConstraintLayout imageContainer;
    public Hotel hotel;
    public IconTextView distanceText;
    public View dotView;
    /**
     * Read during setHotel, so setImageLoadListener must be called before binding for it to take
     * effect.
     */
    public RequestListener<Drawable> imageLoadListener;

    public MapHotelItemViewV3(Context context) {
        super(context);
        initViews();
    }

    public MapHotelItemViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MapHotelItemViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void hidePriceSlasher() {
        discountText.setVisibility(GONE);
        actualPriceText.setVisibility(GONE);
    }

    public final void initViews() {
        // Sets default full-width, wrap-height params; a parent that adds this view with its own
        // params replaces them.
        ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(params);

        LayoutInflater.from(getContext()).inflate(R.layout.map_hotel_item_v3, this, true);

        imageContainer = findViewById(R.id.image_container);
        ratingView = findViewById(R.id.result_list_map_rating_view);
        savedIcon = findViewById(R.id.icon_saved_hotel);
        roomTypeText = findViewById(R.id.tv_room_type_text);
        roomTypeLogo = findViewById(R.id.room_type_logo);
        hotelImage = findViewById(R.id.hotel_image);
        titleText = findViewById(R.id.hotel_title);
        subtitleText = findViewById(R.id.hotel_sub_title);
        availablePriceText = findViewById(R.id.hotel_avail_price);
        actualPriceText = findViewById(R.id.hotel_price_actual);
        discountText = findViewById(R.id.hotel_discount_percentage);
        wizardTagImage = findViewById(R.id.wizard_tag_image);
        triangleView = findViewById(R.id.triangle_view);
        distanceText = findViewById(R.id.itv_distance);
        dotView = findViewById(R.id.dot);

        // 25dp is used for both sides, so the vector loads as a square.
        int wizardTagSize = AppUtils.dpToPx(25.0f);
        Drawable drawable = DrawableUtils.loadScaledVector(getContext(), R.drawable
                .ic_wizard_logo_1, wizardTagSize, wizardTagSize);

        wizardTagImage.setImageDrawable(drawable);
        int tagColor = ResourceUtils.getColor(R.color.wizard_yellow);
        AppUtils.setViewBackground(wizardTagImage, DrawableUtils
                .createSolidCornerDrawable(Color.BLACK, AppUtils.dpToPx(2.0f)));
        // The colour filter tints the loaded vector; the black background is a separate drawable
        // and is not affected by it.
        wizardTagImage.setColorFilter(tagColor);
    }

    public final void bindPrice(Hotel hotel, SearchParams params, double mslasherPercentage) {

        // The price info is computed from the room configuration and the slasher percentage; the
        // display strings below are derived from it.
        final PriceInfo priceDataObject = hotel.getCachedPriceInfo(
                params.getRoomsConfig(),
                mslasherPercentage);

        String indicativePrice = null;
        if (priceDataObject.getReducedDisplayPrice() != null) {
            indicativePrice = StringUtils.formatDisplayPrice(
                    hotel.currencySymbol,
                    priceDataObject.getReducedDisplayPrice()
            );
        }

        // Covers both a null display price and one that formats to empty; either way the average
        // reduced price is shown instead.
        if (StringUtils.isEmpty(indicativePrice)) {
            indicativePrice =
                    StringUtils.formatAveragePrice(hotel.currencySymbol, priceDataObject.getAverageReducedPrice());
        }

        availablePriceText.setText(indicativePrice);

        if (priceDataObject.hasSlasher()) {
            double percentageReduced = priceDataObject.getPercentageReduced();
            // This local shadows the discountText field inside this block, so the view is reached
            // as this.discountText.
            String discountText = null;

            if (priceDataObject.getNormalDiscountDisplayPercentage() != null) {
                discountText = ResourceUtils.getFormattedString(R.string.off_percentage,
                        priceDataObject.getNormalDiscountDisplayPercentage());
            }
            // The display percentage is preferred; when it is missing or formats empty, the
            // computed percentage is formatted instead.
            if (StringUtils.isEmpty(discountText)) {
                discountText = ResourceUtils.getFormattedString(R.string.off_percentage,
                        StringUtils.formatPercentage(percentageReduced));
            }

            this.discountText.setText(discountText);
            this.discountText.setVisibility(VISIBLE);

            actualPriceText.setVisibility(VISIBLE);
            String slasherPrice = null;
            if (priceDataObject.getSlasherDisplayPrice() != null) {
                slasherPrice = StringUtils.formatDisplayPrice(
                        hotel.currencySymbol,
                        priceDataObject.getSlasherDisplayPrice()
                );
            }

            // Same fallback as the main price: the average slasher price is used when no display
            // string results.
            if (StringUtils.isEmpty(slasherPrice)) {
                slasherPrice = StringUtils
                        .formatAveragePrice(hotel.currencySymbol, priceDataObject.getAverageSlasherPrice());
            }

            actualPriceText.setText(slasherPrice);
        } else {
            actualPriceText.setVisibility(GONE);
            // The local string is out of scope here, so this name refers to the discount view
            // field.
            discountText.setVisibility(GONE);
        }
    }

    /**
     * Clears the sheet, the image padding and the image border, and passes -1 to setSizeRatio.
     */
    public void setBigSizeTransparentCard() {
        setHasSheet(false, 0, 0);
        imageContainer.setPadding(0, 0, 0, 0);
        imageContainer.getViewDecoration().setBorderWidth(0);
        hotelImage.setSizeRatio(-1f);
    }

    public void setHotel(
            Hotel hotel,
            double slasherPercentage,
            SearchParams params,
            ClickCallback callback) {

        this.hotel = hotel;

        // Each bind starts a new image load with the placeholder shown meanwhile, so a reused card
        // does not keep showing the previous hotel's image.
        ImageLoader.with(getContext())
                .setUrl(UrlImageView.resizeUrl(hotel.getHotelImageUrl(), "small"))
                .setImageView(hotelImage)
                .setRequestListener(imageLoadListener)
                .setPlaceholder(R.drawable.ic_background_home)
                .setCornerRadius(AppUtils.dpToPx(6F))
                .setFadeIn(true)
                .setCenterCrop(true)
                .load();

        titleText.setText(HotelDisplayUtils.getTitle(hotel));
        subtitleText.setText(HotelDisplayUtils.getSubtitle(hotel));
        HotelCategoryBinder.bind(
                getContext(),
                hotel.category,
                roomTypeText,
                roomTypeLogo,
                triangleView
        );

        hotel.slasherPercentage = slasherPercentage;
        int availableRooms = AppUtils.minValue(hotel.available_rooms);

        // Without a room configuration the hotel counts as available. Otherwise it is available
        // only when the requested count fits: 2 requested with 3 available shows a price, while 3
        // requested with 2 available shows sold out.
        if (params.getRoomsConfig() == null || params.getRoomCount() <= availableRooms) {
            // Both branches set the text colour and the image foreground, so a reused card does
            // not keep the sold-out styling.
            availablePriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            hotelImage.setForeground(ContextCompat.getDrawable(getContext(), R.color
                    .transparent));
            hotel.earlyCheckInVisible = false;
            bindPrice(hotel, params, slasherPercentage);
        } else {
            hidePriceSlasher();
            availablePriceText.setText(R.string.sold_out);
            availablePriceText.setTextColor(ContextCompat.getColor(getContext(), R.color
                    .yellow));
            hotelImage.setForeground(ContextCompat.getDrawable(getContext(), R.color
                    .black_with_opacity_30));
        }

        ratingView.setRatings(hotel.rating, false);

        boolean hasWizardInfo = hotel.wizardInfo != null &&
                !(StringUtils.isEmpty(hotel.wizardInfo.name) || StringUtils.isEmpty(hotel.wizardInfo.type));
        // INVISIBLE keeps the tag's space in the layout. The tag shows only when wizard info
        // exists and both its name and type are non-empty.
        wizardTagImage.setVisibility(hasWizardInfo ? VISIBLE : View.INVISIBLE);

        // A new presenter is created on each bind and attached to the icon view before the hotel
        // data is set.
        ShortlistIconPresenter presenter = new ShortlistIconPresenter(savedIcon);
        savedIcon.setPresenter(presenter);
        presenter.setScreenName("Home Page");
        presenter.setHotelData(
                hotel.id,
                hotel.city,
                hotel.name,
                hotel.address,
                hotel.cityId,
                hotel.showAsShortlisted(),
                hotel.nextApplicableShortlistState(),
                params.isOthersShortlist(),
                params.getCityId()
        );

        // The distance text and its dot separator are shown or hidden together.
        if (hotel.distance != null) {
            distanceText.setText(hotel.getFormattedDistance());
            distanceText.setVisibility(VISIBLE);
            dotView.setVisibility(VISIBLE);
        } else {
            distanceText.setVisibility(GONE);
            dotView.setVisibility(GONE);
        }
    }

    public void setImageLoadListener(RequestListener<Drawable> imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }
}
