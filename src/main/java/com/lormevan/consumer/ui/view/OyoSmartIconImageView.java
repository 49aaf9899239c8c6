/*
 * A frame layout holding a font-icon view and an image view, where each icon setter switches
 * visibility so that one of them shows. Constructors inflate the children first and then apply XML
 * attributes. setClickCallback stores a callback and then takes one of two paths, based on the
 * theme flag. On the new theme it installs a touch listener that plays press and release
 * animations and fires ClickAction after release. Otherwise it sets a ripple foreground and
 * registers the debouncer as the ordinary click listener. The canTrigger and pressed flags are
 * shared between the touch listener and ResetPressedAction.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.OyoIcon;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnimTarget;
import unnamed.ClickDebouncer;
import unnamed.DrawableUtils;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.OyoAnimPlayer;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.TouchUtils;
import kotlin.Unit;
import unnamed.VersionConfigManager;

public class OyoSmartIconImageView extends OyoFrameLayout {

    private SimpleIconView iconView;
    private AppCompatImageView imageView;

    private Function1<? super View, Unit> clickCallback;
    /**
     * Gates the press animation on ACTION_DOWN. It is set to true on each ACTION_MOVE and by
     * ResetPressedAction after a cancel.
     */
    private final AtomicBoolean canTrigger = new AtomicBoolean(true);
    /**
     * Holds false while a touch that began inside is still active, and true otherwise. Starting at
     * true means an ACTION_UP with no prior ACTION_DOWN fires nothing.
     */
    private final AtomicBoolean pressed = new AtomicBoolean(true);
    private OyoAnimPlayer oyoAnimPlayer;
    private final VersionConfigManager config = VersionConfigManager.getInstance();
    /**
     * Built with a ClickCallbackBridge, so every debounced click reaches whatever clickCallback
     * holds at that moment.
     */
    private final ClickDebouncer clickDebouncer =
            new ClickDebouncer(new ClickCallbackBridge(this), ClickDebouncer.DEFAULT_MINIMUM_INTERVAL, false);
    private boolean hapticEnabled;
    private boolean disableMinimumInterval;

    public OyoSmartIconImageView(Context context) {
        super(context);
        initViews();
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        // iconView must already be inflated here, which is why each constructor calls initViews
        // before applyAttributes.
        iconView.init(attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = (context == null || attrs == null) ?
                null : context.obtainStyledAttributes(attrs, R.styleable.OyoTextView, defStyleAttr,
                0);
        if (obtainStyledAttributes != null) {
            try {
                setIconColor(obtainStyledAttributes.getColorStateList(6));
                // The -1 default marks the dimension as absent, and setImageViewDimension ignores
                // it. The same value also sizes the icon view, so both children share one size.
                float iconDimension = obtainStyledAttributes.getDimension(12, -1);
                setImageViewDimension(iconDimension);
                setIconSize(iconDimension);
                setIconNames(obtainStyledAttributes.getString(4), null);
                Drawable drawable = obtainStyledAttributes.getDrawable(3);
                // This runs after setIconNames, so when XML gives both an icon name and a
                // drawable, the drawable wins and the icon view ends up hidden.
                setDrawable(drawable);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    public OyoSmartIconImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
        applyAttributes(context, attr, 0);
    }

    public OyoSmartIconImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews();
        applyAttributes(context, attr, defStyle);
    }

    /**
     * If @param drawable is not null, set that drawable into the layout's image view, else do nothing
     */
    public void setDrawable(Drawable drawable) {
        if (drawable == null) return;

        iconView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        setImageViewDrawable(drawable);
    }

    private void setIconColor(ColorStateList color) {
        iconView.setIconColor(color);
    }

    private void setIconSize(float size) {
        iconView.setIconSize(size);
    }

    public final void setIconStrokeColor(ColorStateList color) {
        iconView.setStrokeColor(color);
    }

    private void setImageViewDimension(float size) {
        // Returns for any size of -1 or less, so the attribute default leaves the XML layout
        // params alone. A size of 0 still passes and produces a 0x0 image view.
        if (-1 >= size) return;

        // The cast truncates, so 48.6f pixels becomes 48 by 48.
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams((int) size, (int) size);
        imageViewParams.gravity = Gravity.CENTER;

        imageView.setLayoutParams(imageViewParams);
    }

    public final void initViews() {
        setForegroundGravity(Gravity.CENTER);
        // Inflating with attachToRoot true adds the children to this layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(com.lormevan.consumer.R.layout.oyo_icon_view, this, true);

        iconView = findViewById(com.lormevan.consumer.R.id.oyo_icon_view);
        imageView = findViewById(com.lormevan.consumer.R.id.oyo_image_view);
        oyoAnimPlayer = new OyoAnimPlayer(AnimTarget.ICON_VIEW);
        clickCallback = null;
        // A null callback returns at once, so no touch listener, ripple or click listener exists
        // until a real callback is set.
        setClickCallback(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void installTouchListener() {
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (canTrigger.get()) {
                    pressed.set(false);
                    Logger.debug("OyoCardView", "ACTION_DOWN " + System.currentTimeMillis());
                    oyoAnimPlayer.animatePress(this);
                }
                // Returning true on ACTION_DOWN is what makes the later MOVE and UP events of the
                // gesture arrive at this listener.
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Logger.debug("OyoCardView", "ACTION_UP " + System.currentTimeMillis());
                // A click fires only when a press is in progress and the finger lifts inside the
                // bounds. Setting pressed back to true first makes any repeat UP a no-op.
                if (!pressed.get() && TouchUtils.isTouchInside(this, event)) {
                    pressed.set(true);
                    oyoAnimPlayer.stopAnimation();
                    // The click itself goes through ClickAction, then the debouncer, then
                    // ClickCallbackBridge, then clickCallback.
                    oyoAnimPlayer.playRelease(this, new ClickAction(this));
                }
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                Logger.debug("OyoCardView", "ACTION_CANCEL " + System.currentTimeMillis());
                oyoAnimPlayer.stopAnimation();
                // A cancel does not fire the click. It only restores canTrigger once the release
                // animation is done with ResetPressedAction.
                oyoAnimPlayer.playRelease(this, new ResetPressedAction(this));
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                boolean touchInside = TouchUtils.isTouchInside(this, event);
                // Dragging outside ends the press. For example, DOWN inside, MOVE outside, MOVE
                // back inside, UP inside produces no click, because pressed is already true at UP.
                if (!pressed.get() && !touchInside) {
                    pressed.set(true);
                    oyoAnimPlayer.playIdle(this, null);
                }
                canTrigger.set(true);
            }
            return false;
        });
    }

    public final void setClickCallback(Function1<? super View, Unit> callback) {
        // Null is ignored, so passing null cannot clear an existing callback.
        if (callback == null) return;
        clickCallback = callback;

        if (config.isNewThemeEnabled()) {
            // Each call replaces any earlier touch listener, since a view holds only one.
            installTouchListener();
        } else {
            ColorStateList androidRippleColor = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}},
                    new int[]{ContextCompat.getColor(getContext(), com.lormevan.consumer.R.color.black)});

            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.setCornerRadius(AppUtils.dpToPx(2.1311665E09F));
            maskDrawable.setColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}},
                    new int[]{ContextCompat.getColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_20)}));
            // The current background becomes the ripple's content, and the mask drawable bounds
            // the ripple's shape.
            RippleDrawable rippleDrawable = new RippleDrawable(androidRippleColor, getBackground(),
                    maskDrawable);
            rippleDrawable.setColor(androidRippleColor);
            setForeground(rippleDrawable);
            // On this path the settings are copied only here, so changing haptic or interval
            // settings later has no effect until setClickCallback runs again.
            clickDebouncer.setHapticEnabled(hapticEnabled);
            if (disableMinimumInterval) {
                clickDebouncer.disableMinimumInterval();
            }
            // Calls super to skip this class's override, which would wrap the debouncer in another
            // bridge and call setClickCallback again.
            super.setOnClickListener(clickDebouncer);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Every plain listener, including null, becomes a callback, so clicks always take the
        // debounced or animated path.
        setClickCallback(new ClickListenerBridge(l));

    }

    public final void setIconNames(String defaultIcon, String rtlIcon) {
        // If both names are empty, visibility is left unchanged and the current content stays.
        if (StringUtils.isEmpty(defaultIcon) && StringUtils.isEmpty(rtlIcon))
            return;

        iconView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        iconView.setIcon(defaultIcon, rtlIcon, false);
    }

    /**
     * Unlike setIcon, a null icon or one with both ids at zero hides the whole view instead of
     * leaving it as it was.
     */
    public final void updateIcon(OyoIcon oyoIcon, ImageView.ScaleType scaleType) {
        if (oyoIcon == null || (oyoIcon.iconId == 0 && oyoIcon.rtlIconId == 0)) {
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);

        if (!oyoIcon.isIcon) {
            iconView.setVisibility(GONE);
            imageView.setVisibility(View.VISIBLE);
            // A null scale type falls back to FIT_CENTER, which is what applyIcon relies on.
            imageView.setScaleType(scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType);
            // Only iconId is used for image resources; rtlIconId matters only on the font-icon
            // path.
            setImageViewResource(oyoIcon.iconId);
        } else {
            setIconNames(ResourceUtils.getIconCode(oyoIcon.iconId),
                    ResourceUtils.getIconCode(oyoIcon.rtlIconId));
        }
    }

    public final void applyIcon(OyoIcon oyoIcon) {
        updateIcon(oyoIcon, null);
    }

    /**
     * The branch chooses by which child is visible: a visible image gets its drawable tinted and
     * swapped in, and otherwise the color goes to the icon view.
     */
    public final void setColor(@ColorInt int color) {
        if (imageView.getVisibility() == View.VISIBLE) {
            Drawable icon = DrawableUtils.tint(imageView.getDrawable(), color);
            setImageViewDrawable(icon);
        } else {
            iconView.setIconColor(color);
        }
    }

    public final void setIcon(OyoIcon oyoIcon) {
        setIcon(oyoIcon, null);
    }

    /** The Java form of setIcon with a default scale type: bit 2 of {@code mask} leaves it out. */
    public static void setIcon(OyoSmartIconImageView view, OyoIcon oyoIcon, ImageView.ScaleType scaleType, int mask,
            Object marker) {
        view.setIcon(oyoIcon, (mask & 2) != 0 ? null : scaleType);
    }

    public final void setIcon(OyoIcon oyoIcon, ImageView.ScaleType scaleType) {
        // A null icon or both ids at zero leaves the view untouched, including its visibility.
        if (oyoIcon == null || (oyoIcon.iconId == 0 && oyoIcon.rtlIconId == 0))
            return;

        this.setVisibility(VISIBLE);

        if (!oyoIcon.isIcon) {
            iconView.setVisibility(GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType);
            setImageViewResource(oyoIcon.iconId);
        } else {
            setIconNames(ResourceUtils.getIconCode(oyoIcon.iconId),
                    ResourceUtils.getIconCode(oyoIcon.rtlIconId));
        }
    }

    public final void setIcon(String icon) {
        setIconNames(icon, null);
    }

    /**
     * This does not change visibility, so while the icon view is showing, the new drawable stays
     * hidden. setDrawable and setImageViewResource switch children as well.
     */
    public final void setImageViewDrawable(Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public final void setIconColor(@ColorInt int color) {
        iconView.setIconColor(color);
    }

    public final void setStrokeColor(@ColorInt int color) {
        getViewDecoration().setShapeStrokeColor(color);
    }

    public final void setStrokeWidth(int width) {
        getViewDecoration().setShapeStrokeWidth(width);
    }

    public final void setSheetColor(@ColorInt Integer color) {
        // A null color leaves the current sheet color in place.
        if (color != null) {
            getViewDecoration().setShapeColor(color);
        }
    }

    public final void setImageViewResource(@DrawableRes int resId) {
        iconView.setVisibility(GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resId);
    }

    public final boolean getHapticEnabled() {
        return hapticEnabled;
    }

    /**
     * ClickAction reads this on every new-theme click, while the ripple path reads it only inside
     * setClickCallback.
     */
    public final void setHapticEnabled(boolean hapticEnabled) {
        this.hapticEnabled = hapticEnabled;
    }

    public final boolean getDisableMinimumInterval() {
        return disableMinimumInterval;
    }

    public final void setDisableMinimumInterval(boolean disableMinimumInterval) {
        this.disableMinimumInterval = disableMinimumInterval;
    }

    /**
     * These static accessors give the click and reset action classes access to private state of
     * the view.
     */
    public static final Function1 getClickCallback(OyoSmartIconImageView view) {
        return view.clickCallback;
    }

    public static final ClickDebouncer getClickDebouncer(OyoSmartIconImageView view) {
        return view.clickDebouncer;
    }

    public static final AtomicBoolean getCanTrigger(OyoSmartIconImageView view) {
        return view.canTrigger;
    }
}
