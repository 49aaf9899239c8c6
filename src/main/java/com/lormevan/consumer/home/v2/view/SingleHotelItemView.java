package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ExtraCostsBottomSheetData;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HorizontalHotelsAdapter;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * A hotel card of a row of hotels: the hotel's cover image, its name, its city and, when the row
 * shows prices, the price of a room.
 */
public class SingleHotelItemView extends OyoLinearLayout {
    public final HorizontalHotelsAdapter.RemovalListener removalListener;
    public final UrlImageView hotelImage;
    public final OyoTextView hotelName;
    public final OyoTextView hotelCity;
    public final OyoTextView hotelPrice;

    public Function3<ExtraCostsBottomSheetData, Integer, String, Unit> extraCostClickListener;
    public RequestListener<Drawable> imageLoadListener;

    public SingleHotelItemView(Context context, HorizontalHotelsAdapter.RemovalListener removalListener) {
        this(context, removalListener, null);
    }

    /** Bit 4 in the mask drops attrs. */
    public SingleHotelItemView(Context context, HorizontalHotelsAdapter.RemovalListener removalListener, AttributeSet attrs,
            int mask, DefaultConstructorMarker marker) {
        this(context, removalListener, (mask & 4) != 0 ? null : attrs);
    }

    public SingleHotelItemView(Context context, HorizontalHotelsAdapter.RemovalListener removalListener, AttributeSet attrs) {
        super(context, attrs);
        this.removalListener = removalListener;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.hotel_item_card, this, true);
        hotelImage = findViewById(R.id.hotel_image);
        hotelName = findViewById(R.id.hotel_name);
        hotelCity = findViewById(R.id.hotel_city);
        hotelPrice = findViewById(R.id.hotel_price);
    }

    public void setExtraCostClickListener(Function3<ExtraCostsBottomSheetData, Integer, String, Unit> listener) {
        this.extraCostClickListener = listener;
    }

    public void setImageLoadListener(RequestListener<Drawable> listener) {
        this.imageLoadListener = listener;
    }

    public void setOnImageClick(Function0<Unit> action) {
        hotelImage.setOnClickListener(v -> action.invoke());
    }

    public void setHotel(Hotel hotel, double slasherPercentage, SearchParams searchParams, int position, boolean showPrices) {
        hotel.slasherPercentage = slasherPercentage;
        hotelName.setText(hotel.name);
        hotelCity.setText(hotel.city);
        double price = hotel.getSingleBedHotelPrice();
        hotelPrice.setVisibility(showPrices && price > 0 ? View.VISIBLE : View.GONE);
        hotelPrice.setText(StringUtils.formatPrice(hotel.currencyCode, price));
        if (hotel.images != null && !hotel.images.isEmpty()) {
            ImageLoader.with(getContext()).setUrl(hotel.images.get(0)).setImageView(hotelImage)
                    .setRequestListener(imageLoadListener).setDefaultDrawableRes(R.drawable.ic_background_home).load();
        } else {
            Glide.with(getContext()).clear(hotelImage);
            hotelImage.setImageResource(R.drawable.ic_background_home);
        }
    }
}
