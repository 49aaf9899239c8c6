/*
 * Shows one offer image in the offer zone widget and opens its deep link on tap. setData stores
 * the item and source screen, then loads the image with the image-load listener set beforehand.
 * onClick first reports the stored position to the item listener, then opens the action URL
 * through DeepLinkHandler with the source screen. setImageLoadListener, setPosition and
 * setListener must run before the load or click they affect.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetDataListItem;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ImageLoader;
import unnamed.OfferZoneWidgetAdapter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.DeepLinkHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfferZoneWidgetItemView extends LinearLayout implements View.OnClickListener {
    public UrlImageView offerImage;
    public LinearLayout imageHolder;

    public OfferZoneWidgetDataListItem dataItem;
    public String actionUrl = "";
    public String sourceScreen;

    public RequestListener<Drawable> imageLoadListener;
    public OfferZoneWidgetAdapter.ItemPositionListener itemListener;
    public int position;

    /**
     * Mask 6 sets bits 2 and 4, so the mask constructor turns the attributes into null and the
     * style attribute into 0.
     */
    public OfferZoneWidgetItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 sets only bit 4, so the attributes are kept and the style attribute becomes 0.
     */
    public OfferZoneWidgetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public OfferZoneWidgetItemView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each bit of mask swaps one argument for its default: bit 2 for attrs and bit 4 for
        // defStyleAttr; the marker is not used.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OfferZoneWidgetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.offer_zone_widget_item, this, true);
        offerImage = (UrlImageView) findViewById(R.id.offer_zone_image);
        imageHolder = (LinearLayout) findViewById(R.id.offer_image_holder);
        // Only the image is clickable, and onClick also checks its id before acting.
        if (offerImage != null) {
            offerImage.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Uri uri = null;
        // The position is reported even when there is no action URL to open.
        if (v.getId() == R.id.offer_zone_image) {
            if (itemListener != null) {
                itemListener.onItemPosition(position);
            }
            if (!StringUtils.isEmpty(actionUrl)) {
                uri = Uri.parse(actionUrl);
            }
        }
        if (uri != null) {
            DeepLinkHandler.openDeepLink(getContext(), uri, sourceScreen);
        }
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setListener(OfferZoneWidgetAdapter.ItemPositionListener listener) {
        itemListener = listener;
    }

    public final void setData(OfferZoneWidgetDataListItem item, String sourceScreen) {
        this.dataItem = item;
        this.sourceScreen = sourceScreen;
        actionUrl = "";
        // An invalid image URL returns with actionUrl cleared, so the view opens no link while
        // showing stale or no image.
        if (item == null || !URLUtil.isValidUrl(item.getImageUrl())) {
            return;
        }
        // The action URL is kept only after the image URL passes URLUtil.isValidUrl; if it is
        // empty, clicks still report the position but open nothing.
        actionUrl = item.getActionUrl();
        // The loader gets offerImage's context, or null when the layout has no offer_zone_image
        // view.
        Context context = null;
        if (offerImage != null) {
            context = offerImage.getContext();
        }
        // The image loads with the listener set at the time of this call, the ic_background_home
        // default drawable and 6dp corners.
        ImageLoader.with(context).setUrl(item.getImageUrl()).setImageView(offerImage).setRequestListener(imageLoadListener).setDefaultDrawableRes(R.drawable.ic_background_home).setCornerRadius(AppUtils.dpToPx(6.0f)).load();
    }

    public final void setImageLoadListener(RequestListener<Drawable> imageRequestListener) {
        imageLoadListener = imageRequestListener;
    }
}
