/*
 * Shows an image loaded from a URL through ImageLoader, while a lazily created ViewDecoration
 * draws extras around it and takes over foreground, outline, drawable-state, hotspot, size and
 * touch handling. Each drawing pass runs the decoration's onDraw, then the normal View draw, then
 * the decoration's drawDecorations. Inside the View draw, onDraw adds a spinner before the image
 * and an overlay after it. A placeholder comes from XML attributes, either a drawable or a layered
 * text drawable, and is shown as soon as it is set. A sizeRatio of zero or more makes the height a
 * fixed fraction of the measured width, and static helpers rewrite image URLs to ask for a sized
 * variant.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestListener;
import com.lormevan.app.theming.R;

import unnamed.DrawableUtils;
import unnamed.ErrorReporter;
import unnamed.ImageLoader;
import unnamed.IconDrawable;

public class UrlImageView extends AppCompatImageView implements ViewDecoration.DecoratedView {

    public boolean fadeIn;
    public int fadeDuration;
    public Drawable placeholder;
    public ViewDecoration viewDecoration;

    /**
     * Height-to-width factor used by onMeasure; any negative value, such as this default, leaves
     * the parent's height spec untouched.
     */
    public float sizeRatio = -1;

    public void setPlaceholderImage() {
        setImageDrawable(placeholder);
    }

    /**
     * Inserts dimen as a new path segment before the last one and passes that last segment through
     * Uri.encode, e.g. ("img/a.jpg", "medium") becomes "img/medium/a.jpg". An empty or null
     * argument, a URL with no slash or one ending in a slash comes back unchanged; any exception
     * is reported and the original is returned.
     */
    public static String resizeUrl(String original, String dimen) {
        if (TextUtils.isEmpty(dimen) || TextUtils.isEmpty(original)) {
            return original;
        }
        try {
            int lastSlash = original.lastIndexOf("/");
            if (lastSlash < 0 || lastSlash >= original.length() - 1) {
                return original;
            }
            String beforeSlash = original.substring(0, lastSlash);
            String afterSlash = original.substring(lastSlash + 1);

            return beforeSlash + "/" + dimen + "/" + Uri.encode(afterSlash, "UTF-8");
        } catch (Exception e) {
            ErrorReporter.INSTANCE.logException(e);
        }
        return original;
    }


    /**
     * Loads url into this view with the given drawable shown meanwhile; unlike setPlaceholder it
     * does not store the drawable in the placeholder field.
     */
    public void setPlaceholderDrawable(Context context, Drawable placeHolderDrawable, String url) {
        ImageLoader.with(context).setTarget(this).setPlaceholder(placeHolderDrawable).setCircleCrop(false).setUrl(url).load();
    }


    /**
     * The provider goes to the decoration rather than to the View; the view's own outline changes
     * only through setBaseOutLineProvider.
     */
    @Override public void setOutlineProvider(ViewOutlineProvider outlineProvider) {
        getViewDecoration().setBaseOutlineProvider(outlineProvider);
    }

    /**
     * change base view outline, should be used by subclasses
     */
    @Override public void setBaseOutLineProvider(ViewOutlineProvider outlineProvider) {
        super.setOutlineProvider(outlineProvider);
    }

    /**
     * Set an image overlay that will be displayed over the image.
     */
    @Override public void setForeground(Drawable fg) {
        getViewDecoration().setForeground(fg);
    }

    /**
     * The foreground lives in the decoration, so this returns its drawable and not the one the
     * View itself would hold.
     */
    @Override public Drawable getForeground() {
        return getViewDecoration().getForeground();
    }

    public void setSheetColor(int color) {
        viewDecoration.setShapeColor(color);
    }

    /**
     * Also accepts drawables owned by the decoration, so the View framework honours invalidation
     * and scheduling callbacks coming from them.
     */
    @Override
    public boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }

    /**
     * The order layers the output: decoration work first, then the standard View drawing, then
     * decorations on top of everything the View drew.
     */
    @Override public void draw(Canvas canvas) {
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    /**
     * Forwarding this and the two callbacks below keeps the decoration's drawables in step with
     * the view's hotspot, drawable state and skipped state animations.
     */
    @Override public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    @Override public void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().updateDrawableState();
    }

    @Override public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    /**
     * Runs inside super.draw, so the spinner sits under the image content and the overlay over it,
     * both below drawDecorations.
     */
    @Override public void onDraw(Canvas canvas) {
        getViewDecoration().drawSpinnerIfColored(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawOverlay(canvas);
    }

    /**
     * Passes both new and old sizes so the decoration can lay out its drawables for the new
     * bounds.
     */
    @Override public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        getViewDecoration().onLayout(width, height, oldw, oldh);
    }


    /**
     * Every load method targets this view with circle crop off; this one passes the listener
     * through, which is null when called from the two-argument overload.
     */
    public void loadUrl(Context context, String url, RequestListener<Drawable> requestListener) {
        ImageLoader.with(context).setTarget(this)
                .setCircleCrop(false)
                .setUrl(url)
                .setRequestListener(requestListener)
                .load();
    }

    public void loadUrl(Context context, String url) {
        loadUrl(context, url, null);
    }


    public void loadUrlWithFadeDuration(Context context, String url, int duration,
            RequestListener<Drawable> requestListener) {
        ImageLoader.with(context).setTarget(this).setCircleCrop(false).setUrl(url).setRequestListener(requestListener)
                .setFadeDuration(duration)
                .load();
    }

    public void loadUrlWithPlaceholder(Context context, String url,
            RequestListener<Drawable> requestListener, Boolean enableTransition,
            Drawable placeholderDrawable) {
        ImageLoader.with(context).setTarget(this)
                .setCircleCrop(false)
                .setUrl(url)
                .setTransitionEnabled(enableTransition)
                .setPlaceholder(placeholderDrawable)
                .setRequestListener(requestListener)
                .load();
    }

    /**
     * With sizeRatio 0.75 and a width spec of 400 px, the height spec becomes EXACTLY 300 (the
     * product truncated to int); the width spec is passed on as it came.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = sizeRatio >= 0 ? MeasureSpec.makeMeasureSpec(
                (int) (MeasureSpec.getSize(widthMeasureSpec) * sizeRatio),
                MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    /**
     * The decoration sees each event first; when it consumes one, the normal ImageView press and
     * click handling is skipped for that event.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public UrlImageView(Context context) {
        this(context, null);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index from the ForegroundLayout styleable. A non-empty text attribute
     * replaces any drawable placeholder with a layered text drawable built from size, padding,
     * colour and type attributes, each defaulting to 0. The decoration reads the same attribute
     * set before the typed array is recycled.
     */
    public UrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ForegroundLayout,
                defStyleAttr, 0);
        fadeIn = typedArray.getBoolean(1, true);
        fadeDuration = typedArray.getInteger(2, 300);
        sizeRatio = typedArray.getFloat(12, -1);
        placeholder = typedArray.getDrawable(11);

        String placeholderText = typedArray.getString(5);
        if (!TextUtils.isEmpty(placeholderText)) {
            int textSize = typedArray.getDimensionPixelSize(10, 0);
            int padding = typedArray.getDimensionPixelSize(9, 0);
            int textColor = typedArray.getColor(8, 0);
            int backgroundColor = typedArray.getColor(6, 0);
            int type = typedArray.getInt(7, 0);
            placeholder = DrawableUtils.createLayeredTextDrawable(placeholderText, textColor, textSize, padding,
                    null, type, backgroundColor, 0, 0);
        }
        if (placeholder != null) {
            setPlaceholderImage();
        }


        getViewDecoration().readAttributes(attrs, defStyleAttr, getDefaultStyleResource());

        typedArray.recycle();
    }

    /**
     * Style resource handed to the decoration when it reads attributes; subclasses can override
     * it, and 0 means no default style.
     */
    public int getDefaultStyleResource() {
        return 0;
    }

    /**
     * A null argument clears the field but leaves whatever image is already showing.
     */
    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        if (placeholder != null) {
            setPlaceholderImage();
        }
    }

    /**
     * Created on first use because the overridden hooks above may run before the constructor body
     * does, while the field is still null.
     */
    @Override public ViewDecoration getViewDecoration() {
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    public void setPlaceHolderIcon(String icon) {
        // Only a LayerDrawable whose second layer is an IconDrawable gets the icon;
        // otherwise the call does nothing.
        if (placeholder != null && placeholder instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) placeholder;
            if (layerDrawable.getNumberOfLayers() > 1 &&
                    layerDrawable.getDrawable(1) instanceof IconDrawable) {
                ((IconDrawable) layerDrawable.getDrawable(1)).setIcon(icon);
                invalidate();
            }
        }

    }

    /**
     * Uses the view's current height, so before layout, when the height is 0, the drawable is
     * scaled to 0×0; nothing changes when the drawable has no bitmap.
     */
    public void scaleToHeight(BitmapDrawable drawable) {
        if (drawable == null) {
            return;
        }
        // The width keeps the aspect ratio and is rounded after multiplying, e.g. 300x200 gives
        // 1.5×height.
        int scaledWidth = (int) Math.round(
                (double) drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight()
                * getHeight());

        if (drawable.getBitmap() != null) {
            setImageDrawable(DrawableUtils.scaleDrawable(drawable, scaledWidth, getHeight()));
        }
    }

    /**
     * requestLayout makes onMeasure run again so the new ratio takes effect.
     */
    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        requestLayout();
    }

    /**
     * Same as resizeUrl with a "medium" segment, e.g. "img/a.jpg" becomes "img/medium/a.jpg".
     */
    public static String toMediumUrl(String input) {
        return resizeUrl(input, "medium");
    }
}
