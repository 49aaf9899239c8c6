/*
 * Holds and draws the decorations a custom view hands off to it: an optional shape drawn behind
 * the content, a foreground drawable, per-side border lines that can be dashed, a circular spinner
 * ring and a colour overlay. The owning view forwards its lifecycle calls here: readAttributes
 * when it is built, onLayout to mark bounds dirty, onDraw to size the drawables lazily and paint
 * the shape, drawDecorations for border and foreground, and the drawable-state methods for state
 * and callbacks. Setting a shape hands OUTLINE_PROVIDER to the view, so the outline, and the
 * shadow offset applied to it, come from getOutline2.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.DecorationShapeDrawable;
import unnamed.PropertyUtils;

public class ViewDecoration {
    /**
     * Animatable radius-margin scale. It reads 1 when there is no shape, and writes go through
     * setRadiusMargin, so the clip state is updated even when no shape is set.
     */
    public static final Property<ViewDecoration, Float> RADIUS_MARGIN_SCALE =
            PropertyUtils.createFloatProperty(new PropertyUtils.FloatProperty<ViewDecoration>("radiusMarginScaleBordered") {
                @Override
                public float getValue(ViewDecoration viewDecoration) {
                    return viewDecoration.getShape() == null ? 1.0f :
                            viewDecoration.getShape().getRadiusMarginScale();
                }

                @Override
                public void setValue(ViewDecoration viewDecoration, float v) {
                    viewDecoration.setRadiusMargin(v);
                }
            });
    /**
     * setShape installs this as the view's background when the view has none, giving it a non-null
     * background that draws nothing.
     */
    public static final Drawable EMPTY_DRAWABLE = new EmptyDrawable();
    /**
     * Shared by every decorated view. It looks up the view's decoration and defers to getOutline2,
     * and leaves the outline untouched for a view that does not implement DecoratedView.
     */
    public static final ViewOutlineProvider OUTLINE_PROVIDER = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            if (view instanceof DecoratedView) {
                ((DecoratedView) view).getViewDecoration().getOutline2(view, outline);
            }
        }
    };
    public View view;
    public Context context;
    /** The view's cast shadow, when one is set; null leaves the platform default. */
    public Shadow shadow;
    /**
     * Fill and stroke drawable painted behind the content by drawShape. While it is null, the
     * fill, stroke and corner setters below do nothing.
     */
    public DecorationShapeDrawable shape;

    /**
     * The view's own outline provider, captured before OUTLINE_PROVIDER replaced it; getOutline2
     * falls back to it when there is no shape.
     */
    public ViewOutlineProvider baseOutlineProvider;
    public Drawable foreground;
    /**
     * Dash and gap lengths in pixels, 2dp each by default; they are read only when setDashed
     * builds the path effect.
     */
    public float dashOn;
    public float dashOff;
    /**
     * When true, updateBounds insets the foreground by padding instead of giving it the full view.
     */
    public boolean hasNinePatchPadding;
    public boolean pressed;
    /**
     * When true and the view has a background, readAttributes uses that background as the
     * foreground.
     */
    public boolean preferBackground;
    public Paint strokePaint;
    public Paint spinnerPaint;
    public int borderColor;
    public int borderWidth;
    public boolean dashed;
    public int spinnerRotation;
    public int spinnerTrackColor;
    public View.OnClickListener clickListener;
    /**
     * Set by onLayout and by drawable swaps; updateBounds resizes the drawables only while it is
     * set, so sizing happens once per change at draw time.
     */
    public boolean dirty = false;
    /**
     * Start inset of every border line along its own direction; insetY is the end inset.
     */
    public int insetX;
    public int borderSides;
    /**
     * Filled from the background nine-patch when that drawable reports padding.
     */
    public final Rect padding = new Rect();
    /**
     * When non-zero, the spinner ring is dashed in this colour; otherwise a solid ring uses
     * spinnerTrackColor.
     */
    public int spinnerColor;
    public int insetY;
    /**
     * True while the radius margin exceeds outlineThreshold; drawBorder draws nothing while it is
     * set.
     */
    public boolean clipped;
    // radius margin above which the border is no longer drawn; disabled when not positive
    public float outlineThreshold = -1.0f;
    private ColorDrawable overlay;

    /**
     * Defaults are 2dp dashes and gaps, a theme line colour and a border width from dpOrPx that
     * depends on edit mode; readAttributes can override each one.
     */
    public ViewDecoration(View view) {
        dashOff = dashOn = AppUtils.dpToPx(2);
        this.view = view;
        this.context = view.getContext();
        borderColor = AppUtils.getThemeColor(context, R.color.line_end);
        borderWidth = AppUtils.dpOrPx(1, this.view.isInEditMode());
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        // The stroke paint copies borderWidth only when it is created, so an existing paint is
        // updated here directly.
        getStrokePaint().setStrokeWidth(width);
        invalidateView();
    }

    public final void updateBounds() {
        if (dirty) {
            dirty = false;
            int w = getViewWidth();
            int h = getViewHeight();
            if (foreground != null) {
                // For example, a 100x40 view with padding 4 on each side gives the foreground
                // bounds 4,4 to 96,36. The shape always covers the full view.
                if (hasNinePatchPadding) {
                    foreground.setBounds(padding.left, padding.top,
                            w - padding.right, h - padding.bottom);
                } else {
                    foreground.setBounds(0, 0, w, h);
                }
            }
            if (shape != null) {
                shape.setBounds(0, 0, w, h);
            }
        }
    }

    public void setDashed(boolean dashed) {
        if (this.dashed == dashed) {
            return;
        }
        // Dashing also puts the view on a software layer, and turning dashing off leaves that
        // layer type in place.
        if (dashed) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The effect takes the current dashOn and dashOff, so those must be set before dashing
            // is turned on.
            getStrokePaint().setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
        } else {
            getStrokePaint().setPathEffect(null);
        }
        this.dashed = dashed;
        invalidateView();
    }

    /**
     * The gap comes first and the dash second. The new lengths take effect only at the next switch
     * from undashed to dashed.
     */
    public void setDashPattern(float dashOff, float dashOn) {
        this.dashOff = dashOff;
        this.dashOn = dashOn;
    }

    /**
     * Passes the touch point to both drawables so that state-driven effects start from it.
     */
    public void setHotspot(float x, float y) {
        if (foreground != null) {
            foreground.setHotspot(x, y);
        }
        if (shape != null) {
            shape.setHotspot(x, y);
        }
    }

    public void setForeground(Drawable foreground) {
        if (this.foreground != foreground) {
            // Detaches the old drawable and attaches the new one; dirty makes the next draw size
            // it.
            replaceDrawable(this.foreground, foreground);
            this.foreground = foreground;
            dirty = true;
            invalidateView();
        }
    }

    public void setShapeEnabled(boolean enabled) {
        // Disabling drops the shape and refreshes the outline. Enabling builds a default shape
        // only when none exists, so a shape that is already configured is kept.
        if (!enabled) {
            this.shape = null;
            invalidateView();
            view.invalidateOutline();
        }
        if (enabled && shape == null) {
            setShapeFromBuilder(new DecorationShapeDrawable.Builder());
        }
    }

    public void setBaseOutlineProvider(ViewOutlineProvider provider) {
        // Storing OUTLINE_PROVIDER as its own fallback would make getOutline2 call back into
        // itself when there is no shape, so that case is ignored. The view must implement
        // DecoratedView.
        if (provider != OUTLINE_PROVIDER) {
            baseOutlineProvider = provider;
            ((DecoratedView) view).setBaseOutLineProvider(OUTLINE_PROVIDER);
        }
    }

    /** The shape under the name the views call their sheet by. */
    public DecorationShapeDrawable getSheet() {
        return shape;
    }

    /** The shape switched on or off, under the name the widget views call it by. */
    public void setDecorationEnabled(boolean enabled) {
        setShapeEnabled(enabled);
    }

    /** The shape's fill, under the name the widget views call it by. */
    public void setBackgroundColor(int color) {
        setShapeColor(color);
    }

    /** The shape and its enabling under the names the rewards rows give their ripple. */
    public DecorationShapeDrawable getRippleConfig() {
        return getSheet();
    }

    public void setRippleEnabled(boolean enabled) {
        setShapeEnabled(enabled);
    }

    /** The shape and its border under the names the amenity card calls them by. */
    public void setRoundedCorners(boolean enabled) {
        setShapeEnabled(enabled);
    }

    /**
     * The border settings live on this object, so callers that ask for the border get the
     * decoration itself.
     */
    public ViewDecoration getBorder() {
        return this;
    }

    /**
     * The view's layout params must be MarginLayoutParams.
     */
    public void setMarginTop(int marginTop) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = marginTop;
        view.requestLayout();
    }

    public void setShapeTint(ColorStateList tintList) {
        if (shape != null) {
            shape.setFillTint(tintList);
        }
    }

    public void setShapeColor(int shapeColor) {
        if (shape != null) {
            shape.setFillColor(shapeColor);
            invalidateView();
        }
    }

    public void setShapeTintList(ColorStateList shape) {
        if (this.shape != null) {
            this.shape.setFillColorList(shape);
            invalidateView();
        }
    }

    public void setShape(DecorationShapeDrawable shape) {
        // Repeating the same shape skips the swap but still redraws the view.
        if (this.shape != shape) {
            replaceDrawable(this.shape, shape);
            this.shape = shape;
            dirty = true;
            if (view.getBackground() == null) {
                AppUtils.setViewBackground(view, EMPTY_DRAWABLE);
            }
            ViewOutlineProvider outlineProvider = view.getOutlineProvider();
            // Checking the current provider stops a second shape from capturing OUTLINE_PROVIDER
            // as the fallback; the first time, the view's own provider is kept for getOutline2.
            if (outlineProvider != OUTLINE_PROVIDER) {
                baseOutlineProvider = view.getOutlineProvider();
                ((DecoratedView) view).setBaseOutLineProvider(OUTLINE_PROVIDER);
            }
        }
        invalidateView();
    }

    public void setShapeRadius(float val) {
        if (shape != null) {
            shape.setCornerRadius(val);
        }
    }

    public void setCornerRadius(float val) {
        setShapeRadius(val);
    }

    public void setCornerStyle(int style) {
        if (shape != null) {
            shape.setCornerStyle(style);
        }
    }

    /**
     * The clip state is updated even without a shape. With outlineThreshold 0.5, a value of 0.8
     * hides the border and 0.3 shows it again.
     */
    public void setRadiusMargin(float val) {
        if (shape != null) {
            shape.setRadiusMarginScale(val);
        }
        updateClipState(val);
    }

    public void setShapeStrokeTint(ColorStateList tint) {
        if (shape != null) {
            shape.setStrokeTint(tint);
        }
    }

    public void setShapeStrokeWidth(float width) {
        if (shape != null) {
            shape.setStrokeWidth(width);
        }
    }

    public void setShapeStrokeColor(int color) {
        if (shape != null) {
            shape.setStrokeColor(color);
        }
    }

    public void setShapeStrokeTintList(ColorStateList tintList) {
        if (shape != null) {
            shape.setStrokeColorList(tintList);
        }
    }

    public void setBorderSides(int flags) {
        if (borderSides != flags) {
            borderSides = flags;
            // Positive flags make sure the view draws. Clearing the flags to 0 leaves willNotDraw
            // as it is, but drawBorder then returns at once.
            if (flags > 0) {
                view.setWillNotDraw(false);
            }
            invalidateView();
        }
    }

    /**
     * The old drawable loses its callback and any frames it had scheduled on the view. The new one
     * gets the view as its callback and the view's current state, so it draws correctly at once,
     * and the view stops skipping its onDraw.
     */
    public final void replaceDrawable(Drawable oldOne, Drawable newOne) {
        if (oldOne != null) {
            oldOne.setCallback(null);
            view.unscheduleDrawable(oldOne);
        }
        if (newOne != null) {
            view.setWillNotDraw(false);
            newOne.setCallback(view);
            if (newOne.isStateful()) {
                newOne.setState(view.getDrawableState());
            }
        }
    }

    public void onDraw(Canvas canvas) {
        updateBounds();
        drawShape(canvas);
    }

    public final void drawSpinner(Canvas canvas) {
        // The paint is built once with the colours set at that moment, so later changes to
        // spinnerColor or spinnerTrackColor do not reach it.
        if (spinnerPaint == null) {
            // One dp times pi over three. The dash is 1.4 of that and the gap 2.6 of it; at 3px
            // per dp the space is about 3.14px, giving dashes of about 4.4px and gaps of about
            // 8.2px.
            float spaceWidth = (float) (AppUtils.dpToPx(1) * Math.PI) / 3f;
            spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            spinnerPaint.setStyle(Paint.Style.STROKE);
            spinnerPaint.setStrokeWidth(AppUtils.dpToPx(1.25f));
            if (spinnerColor != 0) {
                spinnerPaint.setColor(spinnerColor);
                spinnerPaint.setPathEffect(
                        new DashPathEffect(new float[]{1.4f * spaceWidth, spaceWidth * 2.6f}, 0));
            } else {
                spinnerPaint.setColor(spinnerTrackColor);
            }
        }
        int saved = canvas.save();
        // Rotates about the view centre by spinnerRotation degrees; restoreToCount undoes the
        // rotation for later drawing.
        canvas.rotate(spinnerRotation, getViewWidth() / 2, getViewHeight() / 2);
        // Radius is half the height minus the stroke width, rounded down to an even number. Height
        // 48 with a 3.75px stroke gives 20.25, which becomes 20. Height 50 gives 21.25, which
        // becomes 21 and then 20.
        int ix = (int) (getViewHeight() / 2 - spinnerPaint.getStrokeWidth());
        if (ix % 2 != 0) {
            ix -= 1;
        }
        canvas.drawCircle(getViewWidth() / 2, getViewHeight() / 2, ix, spinnerPaint);
        canvas.restoreToCount(saved);
    }

    public final void drawForeground(Canvas canvas) {
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    /**
     * Draws only after getOverlay has created the overlay; the bounds are reset on every draw so
     * they follow the view size.
     */
    public void drawOverlay(Canvas canvas) {
        if (overlay != null) {
            overlay.setBounds(0, 0, getViewWidth(), getViewHeight());
            overlay.draw(canvas);
        }
    }

    /** The colour laid over the view's content; none until a caller asks for it. */
    public ColorDrawable getOverlay() {
        if (overlay == null) {
            overlay = new ColorDrawable(Color.TRANSPARENT);
        }
        return overlay;
    }

    /**
     * The border is drawn first, so the foreground paints over it.
     */
    public void drawDecorations(Canvas canvas) {
        drawBorder(canvas);
        drawForeground(canvas);
    }

    public final void drawShape(Canvas canvas) {
        if (shape != null) {
            // The OR is zero only when both scroll offsets are zero. Otherwise the canvas is
            // shifted by the scroll and back again, which cancels the scroll translation so the
            // shape stays over the visible area.
            if ((view.getScrollX() | view.getScrollY()) == 0) {
                shape.draw(canvas);
            } else {
                canvas.translate(view.getScrollX(), view.getScrollY());
                shape.draw(canvas);
                canvas.translate(-view.getScrollX(), -view.getScrollY());
            }
        }
    }

    public final void drawBorder(Canvas canvas) {
        // Zero or negative flags, or a clipped state, mean no border.
        if (borderSides <= 0 || clipped) {
            return;
        }
        Paint strokePaint = this.getStrokePaint();
        strokePaint.setColor(borderColor);
        // Lines sit half a stroke in from each edge so the whole stroke stays inside the view.
        // With a 2px width, the bottom line runs at height - 1 and the top line at y = 1.
        float strokeWidth = strokePaint.getStrokeWidth() * 0.5f;

        // side flags: 8 bottom, 2 top, 1 left, 4 right
        if ((borderSides & 8) != 0) {
            canvas.drawLine(insetX,
                    getViewHeight() - strokeWidth,
                    getViewWidth() - insetY,
                    getViewHeight() - strokeWidth, strokePaint);
        }
        if ((borderSides & 2) != 0) {
            canvas.drawLine(insetX, strokeWidth, getViewWidth() - insetY, strokeWidth,
                    this.strokePaint);
        }
        if ((borderSides & 1) != 0) {
            canvas.drawLine(strokeWidth, insetX, strokeWidth, getViewHeight() - insetY,
                    this.strokePaint);
        }
        if ((borderSides & 4) != 0) {
            canvas.drawLine(getViewWidth() - strokeWidth,
                    insetX,
                    getViewWidth() - strokeWidth,
                    getViewHeight() - insetY,
                    strokePaint);
        }
    }

    public void updateDrawableState() {
        // The foreground gets the state only when it is stateful, while the shape always gets it.
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(view.getDrawableState());
        }
        if (shape != null) {
            shape.setState(view.getDrawableState());
        }
    }

    /**
     * Only marks the bounds dirty; the resize waits for updateBounds at the next onDraw.
     */
    public void onLayout(int l, int t, int r, int b) {
        dirty = true;
    }

    public Drawable getBackground() {
        return view.getBackground();
    }

    public Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStrokeWidth(borderWidth);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        return strokePaint;
    }

    /**
     * Lets the view accept invalidation and scheduling calls from the two drawables attached by
     * replaceDrawable.
     */
    public boolean isOwnDrawable(Drawable who) {
        return who == foreground || who == shape;
    }

    public Drawable getForeground() {
        return foreground;
    }

    public int getViewHeight() {
        return view.getHeight();
    }

    public void getOutline2(View view, Outline outline) {
        // A shape takes priority over the fallback provider. With neither, the outline is left as
        // passed in, and the shadow offset still applies.
        if (shape != null) {
            shape.getOutline(outline);
        } else if (baseOutlineProvider != null) {
            baseOutlineProvider.getOutline(view, outline);
        }
        if (shadow != null) {
            // Offsets are truncated toward zero, so 2.7 and -1.2 move the outline by 2 and -1.
            outline.offset((int) shadow.offsetX, (int) shadow.offsetY);
        }
    }

    public DecorationShapeDrawable getShape() {
        return shape;
    }

    public int getViewWidth() {
        return view.getWidth();
    }

    /**
     * Reads the View styleable through its R.styleable.View_* constants: that styleable is merged
     * with AppCompat's, so its positions are not fixed.
     */
    public void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, com.lormevan.app.theming.R.styleable.View, defStyleAttr, defStyleRes);
        // The order matters. The shape is built first, dash lengths are read before setDashed
        // builds the effect, and absent attributes fall back to the current field values.
        if (a != null) {
            try {
                boolean shapeEnabled = a.getBoolean(R.styleable.View_hasSheet, false);
                if (shapeEnabled) {
                    setShapeFromBuilder(DecorationShapeDrawable.builderFromAttributes(context, attrs, defStyleAttr, defStyleRes));
                }
                dashOn = a.getDimension(R.styleable.View_borderDashWidth, dashOn);
                dashOff = a.getDimension(R.styleable.View_borderDashGap, dashOff);
                insetX = (int) a.getDimension(R.styleable.View_borderInsetStart, 0);
                insetY = (int) a.getDimension(R.styleable.View_borderInsetEnd, 0);
                setInsets(insetX, insetY);
                // When the attribute is absent, the current flags are kept, and setBorderSides
                // then does nothing.
                setBorderSides(a.getInt(R.styleable.View_borderSides, borderSides));

                setDashed(a.getBoolean(R.styleable.View_borderDashed, false));
                setBorderColor(a.getColor(R.styleable.View_decorBorderColor, borderColor));
                setBorderWidth(a.getDimensionPixelSize(R.styleable.View_decorBorderWidth, borderWidth));
                Drawable drawable = a.getDrawable(R.styleable.View_decorForeground);
                hasNinePatchPadding =
                        a.getBoolean(R.styleable.View_ninePatchPadding, false);
                preferBackground =
                        a.getBoolean(R.styleable.View_preferBackground, false);
                spinnerColor = a.getColor(R.styleable.View_spinnerColor, 0);
                spinnerTrackColor = a.getColor(R.styleable.View_spinnerTrackColor, 0);

                // When padding was not requested but the background nine-patch reports some,
                // padding is filled and the flag is turned on.
                if (!hasNinePatchPadding && getBackground() instanceof NinePatchDrawable) {
                    NinePatchDrawable patchDrawable = (NinePatchDrawable) getBackground();
                    if (patchDrawable != null) {
                        if (patchDrawable.getPadding(padding)) {
                            hasNinePatchPadding = true;
                        }
                    }
                }
                Drawable background = getBackground();
                // A view background takes precedence over decorForeground when preferBackground is
                // set.
                if (preferBackground && background != null) {
                    setForeground(background);
                } else if (drawable != null) {
                    setForeground(drawable);
                }
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                a.recycle();
            }
        }
    }

    public final void setShapeFromBuilder(DecorationShapeDrawable.Builder builder) {
        setShape(new DecorationShapeDrawable(builder));
    }

    public void jumpDrawablesToCurrentState() {
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
        if (shape != null) {
            shape.jumpToCurrentState();
        }
    }

    public void drawSpinnerIfColored(Canvas canvas) {
        // With both colours zero, no spinner is drawn.
        if (spinnerColor != 0 || spinnerTrackColor != 0) {
            drawSpinner(canvas);
        }
    }

    public final void updateClipState(float val) {
        // A threshold that is not positive leaves clipped at its previous value.
        if (outlineThreshold > 0) {
            clipped = outlineThreshold < val;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Lets a disabled but clickable view still report clicks to clickListener: a down marks it
        // pressed, and an up while pressed fires the click.
        if (clickListener != null && !view.isEnabled() && view.isClickable()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressed = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP && pressed) {
                clickListener.onClick(view);
            }
        }
        // An up or a cancel always clears pressed, so a gesture cannot fire a click left over from
        // an earlier one.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressed = false;
        }
        // Always returns false, leaving the decision to consume the event to the caller.
        return false;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidateView();
    }

    public void setInsets(int insetX, int insetY) {
        this.insetX = insetX;
        this.insetY = insetY;
        invalidateView();
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void invalidateView() {
        view.invalidate();
    }

    /**
     * Views implement this so OUTLINE_PROVIDER can reach their decoration and so this class can
     * hand its provider to them.
     */
    public interface DecoratedView {

        void setBaseOutLineProvider(ViewOutlineProvider provider);

        ViewDecoration getViewDecoration();
    }

    /**
     * Draws nothing and reports itself as translucent; setShape uses it as a placeholder
     * background.
     */
    public static class EmptyDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** The shadow that the view casts from its outline: its spread, offset and colour. */
    public final class Shadow {
        /**
         * Pixel offset that getOutline2 applies to the outline, truncated to whole pixels; it
         * takes effect only while this instance is the decoration's shadow.
         */
        public float offsetX;
        public float offsetY;

        public void setShadowRadius(float radius) {
            // The spread of the shadow is set through the view's elevation.
            view.setElevation(radius);
        }

        public void setShadowOffset(float dx, float dy) {
            offsetX = dx;
            offsetY = dy;
            view.invalidateOutline();
        }

        public void setShadowColor(ColorStateList color) {
            // From API 28, both the ambient and the spot colour take the list's default colour;
            // earlier versions ignore the call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                view.setOutlineAmbientShadowColor(color.getDefaultColor());
                view.setOutlineSpotShadowColor(color.getDefaultColor());
            }
        }
    }
}
