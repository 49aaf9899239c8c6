package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.ui.view.UrlImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;

/** One image of a hotel in the single offer hotel widget's strip, at the size its key names. */
public final class SingleHotelItemViewV2 extends FrameLayout {

    public final UrlImageView imageView;
    public RequestListener<Drawable> imageLoadListener;
    public Hotel hotel;

    public SingleHotelItemViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new UrlImageView(context, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Applies default arguments for the parameters flagged in mask
    public SingleHotelItemViewV2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setImageLoadListener(RequestListener<Drawable> listener) {
        this.imageLoadListener = listener;
    }

    public void setHotel(Hotel hotel, String imageUrl, String sizeKey, int position) {
        this.hotel = hotel;
        ImageLoader.with(getContext()).setUrl(UrlImageView.resizeUrl(imageUrl, sizeKey)).setImageView(imageView)
                .setRequestListener(imageLoadListener).setDefaultDrawableRes(R.drawable.img_hotel_placeholder).load();
    }
}
