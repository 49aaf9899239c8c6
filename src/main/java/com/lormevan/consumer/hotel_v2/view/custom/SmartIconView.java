package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.widgets.shared.configs.IconConfig;

import unnamed.AppUtils;
import unnamed.IconMapper;
import unnamed.ImageLoader;

/**
 * An icon that is either a font icon (an icon code or name) or an image (a drawable or a URL).
 * Each setter shows the child it fills and hides the other.
 */
public class SmartIconView extends OyoFrameLayout {

    private final SimpleIconView iconView;
    private final AppCompatImageView imageView;

    public SmartIconView(Context context) {
        this(context, null);
    }

    public SmartIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new SimpleIconView(context);
        if (attrs != null) {
            iconView.init(attrs, defStyleAttr);
        }
        imageView = new AppCompatImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        imageView.setVisibility(GONE);
    }

    /** A font icon, or a drawable when the icon is not a font icon; null or id 0 shows nothing. */
    public void setIcon(OyoIcon icon) {
        if (icon != null && !icon.isIcon && icon.iconId != 0) {
            showImage();
            imageView.setImageResource(icon.iconId);
        } else {
            showIcon();
            iconView.setIcon(icon);
        }
    }

    /** An icon code of the app's icon set; null shows nothing. */
    public void loadIcon(OyoIcon icon) {
        setIcon(icon);
    }

    public void setIcon(Integer iconCode) {
        setIcon(iconCode == null ? null : IconMapper.getIcon(iconCode));
    }

    /** An image URL, a numeric icon code, or an icon name. */
    public void setIcon(String icon) {
        if (icon != null && (icon.startsWith("http://") || icon.startsWith("https://"))) {
            setImage(icon, null, false, null);
        } else if (icon != null && icon.matches("\\d+")) {
            setIcon(Integer.valueOf(icon));
        } else {
            showIcon();
            iconView.setIcon(icon);
        }
    }

    /** Loads the URL into the image; the fallback shows while loading and when it fails. */
    public void setImage(String url, RequestListener<Drawable> listener, boolean roundCorners, Drawable fallback) {
        showImage();
        ImageLoader loader = ImageLoader.with(getContext()).into(imageView).load(url).setRoundCorners(roundCorners);
        if (fallback != null) {
            loader.setPlaceholder(fallback).error(fallback);
        }
        loader.listener(listener).start();
    }

    public void setImageScale(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    /** Sizes the view to a square of the given pixels and loads the URL's image, its corners rounded when a radius is given. */
    public void setSizeInPixAndLoadImage(int size, String url, int cornerRadius, ImageView.ScaleType scaleType) {
        if (getLayoutParams() != null) {
            getLayoutParams().width = size;
            getLayoutParams().height = size;
            setLayoutParams(getLayoutParams());
        }
        setImageScale(scaleType);
        setImage(url, null, cornerRadius > 0, null);
    }

    public void setIconColor(int color) {
        iconView.setIconColor(color);
    }

    public void setColor(int color) {
        setIconColor(color);
    }

    public void setIconSize(int size) {
        iconView.setIconSize(size);
    }

    public void setStrokeWidth(int width) {
        getViewDecoration().setShapeStrokeWidth(width);
    }

    public void setStrokeColor(int color) {
        getViewDecoration().setShapeStrokeColor(color);
    }

    public void setSheetCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setSheetCornerRadii(Float.valueOf(topLeft), Float.valueOf(topRight), Float.valueOf(bottomRight), Float.valueOf(bottomLeft));
    }

    private void showIcon() {
        iconView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
    }

    private void showImage() {
        iconView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }

    /** A null config hides the view; otherwise it shows the config's icon in its colour and size, where given. */
    public void setIconConfig(IconConfig config) {
        setVisibility(config == null ? GONE : VISIBLE);
        if (config == null) {
            return;
        }
        setIcon(config.getIcon());
        if (config.getColor() != null) {
            setIconColor(AppUtils.parseColorWithDefault(config.getColor(), 0));
        }
        if (config.getSize() != null) {
            setIconSize(AppUtils.dpToPx(config.getSize()));
        }
    }
}
