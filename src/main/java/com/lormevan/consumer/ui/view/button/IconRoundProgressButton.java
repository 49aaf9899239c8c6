/*
 * Draws a fixed-size round icon button whose oval background has pressed, disabled and normal
 * colors inside a ripple, and which can overlay a spinning circular progress drawable while
 * loading or shrink, rotate and hide itself when suspended. Construction runs init, which sets
 * theme defaults, loads a press-elevation animator, reads XML attributes and builds the
 * background. The color, type and shadow setters rebuild the background only when the value
 * changes. Elevation is stored by setElevation and applied by updateElevation only while shadow is
 * on and the view is enabled, so loading, suspending and every background rebuild re-run it.
 */
package com.lormevan.consumer.ui.view.button;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.ui.view.IconView;

import unnamed.SuspendInterpolator;
import unnamed.AppUtils;
import unnamed.CircleProgressDrawable;

public class IconRoundProgressButton extends IconView {

    public static final Interpolator overshootInterpolator = new OvershootInterpolator();
    /**
     * Used by setSuspended for the hiding animation; the overshoot interpolator drives both the
     * shrink-without-hide and the restore animations.
     */
    public static final Interpolator suspendInterpolator = new SuspendInterpolator();

    /**
     * onMeasure compares type with this value; any other value selects the mini size.
     */
    static final int TYPE_NORMAL = 0;

    public int colorNormal;
    public int colorPressed;
    public int colorRipple;
    public int colorDisabled;

    public int type;

    public boolean shadow;
    public int shadowSize;

    public boolean hideOnSuspend;
    public boolean rotateOnSuspend;
    public boolean suspended;

    public StateListDrawable stateDrawable;

    public CircleProgressDrawable progressDrawable;
    public int progressColor;
    public int strokeWidth;
    public int insetPadding;

    /**
     * Target elevation only; updateElevation applies either this value or 0 through the
     * superclass.
     */
    public float elevation;
    public boolean loadingState;
    /**
     * Text saved on entering the loading state and restored on leaving it.
     */
    public String originalText;

    public IconRoundProgressButton(Context context) {
        this(context, null);
    }

    public IconRoundProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconRoundProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void setLoading(boolean loading) {
        // Uses an empty loading text and keeps the view disabled while loading.
        setLoading(loading, "", false);
    }

    /**
     * Returns early when the state is unchanged, so originalText is captured once per loading
     * period. For example, setLoading(true, "", false) disables the view, saves and clears its
     * text, and updateElevation then drops the elevation to 0 because the view is disabled.
     */
    public void setLoading(boolean loading, String text, boolean enabledWhileLoading) {
        if (loadingState == loading) {
            return;
        }
        loadingState = loading;
        setEnabled(enabledWhileLoading || !loading);
        if (loadingState) {
            originalText = getText().toString();
            setText(text);
        } else {
            setText(originalText);
        }
        updateElevation();
    }

    @Override
    public boolean isLoading() {
        return loadingState;
    }

    public void setShadow(boolean shadow) {
        if (shadow != this.shadow) {
            this.shadow = shadow;
            updateBackground();
        }
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public int getColorPressed() {
        return colorPressed;
    }

    public int getColorRipple() {
        return colorRipple;
    }

    public int getType() {
        return type;
    }

    public final int resolveColor(int colorId) {
        return AppUtils.getThemeColor(getContext(), colorId);
    }

    public final int resolveDimen(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    public final TypedArray obtainAttributes(Context c, AttributeSet attrs, int[] styleable) {
        return c.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public boolean isSuspended() {
        return suspended;
    }

    /**
     * Creates the progress drawable lazily on the first draw while loading and computes its bounds
     * only then. Example: a width of 56 px, insetPadding 2 and shadow on with shadowSize 0 gives
     * left 2 and right 54.
     */
    private void drawProgress(Canvas canvas) {
        if (progressDrawable == null) {
            progressDrawable = new CircleProgressDrawable(progressColor, strokeWidth);
            int left = insetPadding;
            int right = getWidth() - insetPadding - (shadow ? shadowSize : 0);
            int top = insetPadding;
            int bottom = getHeight() - top - (shadow ? shadowSize : 0);
            progressDrawable.setBounds(left, top, right, bottom);
            // The callback lets the drawable invalidate this view, and verifyDrawable accepts it
            // so those redraw requests are honored.
            progressDrawable.setCallback(this);
        }
        progressDrawable.draw(canvas);
        // start is called after every draw while loading, not only when the drawable is created.
        progressDrawable.start();
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    /**
     * Resolves the color through the theme and then delegates, so the same change check and
     * background rebuild apply.
     */
    public void setColorNormalResId(int colorNormalResId) {
        setColorNormal(resolveColor(colorNormalResId));
    }

    /**
     * Rebuilds the whole state background only when the color differs from the stored one.
     */
    public void setColorNormal(int colorNormal) {
        if (colorNormal != this.colorNormal) {
            this.colorNormal = colorNormal;
            updateBackground();
        }
    }

    public void setColorPressedResId(int colorPressedResId) {
        setColorPressed(resolveColor(colorPressedResId));
    }

    public void setColorPressed(int colorPressed) {
        if (colorPressed != this.colorPressed) {
            this.colorPressed = colorPressed;
            updateBackground();
        }
    }

    public void setColorRippleResId(int colorRippleResId) {
        setColorRipple(resolveColor(colorRippleResId));
    }

    public void setColorRipple(int colorRipple) {
        if (colorRipple != this.colorRipple) {
            this.colorRipple = colorRipple;
            updateBackground();
        }
    }

    public void setType(int type) {
        if (type != this.type) {
            this.type = type;
            updateBackground();
        }
    }

    @Override
    public void setElevation(float elevation) {
        // Only stores the value; the real elevation changes only when updateElevation next runs,
        // which applies it or 0.
        this.elevation = elevation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // While suspended, neither the superclass content nor the progress spinner is drawn.
        if (isSuspended()) return;

        super.onDraw(canvas);

        if (isLoading()) {
            drawProgress(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always measures an exact square: fab_size_normal
        // when type is 0, fab_size_mini otherwise.
        int size =
                resolveDimen(type == TYPE_NORMAL ? com.lormevan.consumer.R.dimen.fab_size_normal
                        : com.lormevan.consumer.R.dimen.fab_size_mini);
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * Defaults are set first, XML attributes then override them, and updateBackground runs last so
     * the background reflects both. colorPressed is derived from the theme primary before
     * attributes are read, so an XML normal color alone leaves the pressed color unchanged.
     */
    public final void init(Context c, AttributeSet attrs) {
        colorNormal = resolveColor(com.lormevan.consumer.R.color.colorPrimary);
        colorPressed = AppUtils.darkenColor(colorNormal);
        colorRipple = resolveColor(com.lormevan.consumer.R.color.black_with_opacity_25);
        colorDisabled = resolveColor(com.lormevan.consumer.R.color.black_with_opacity_10);
        type = 0;
        shadow = true;
        shadowSize = 0;
        strokeWidth = AppUtils.dpOrPx(3.0F, isInEditMode());
        insetPadding = AppUtils.dpOrPx(2.0F, isInEditMode());
        progressColor = Color.WHITE;

        // The state list animator animates the press elevation of this view.
        StateListAnimator sla =
                AnimatorInflater.loadStateListAnimator(c, com.lormevan.consumer.R.anim.fab_press_elevation);
        setStateListAnimator(sla);

        if (attrs != null) readButtonAttributes(c, attrs);

        updateBackground();
    }

    public final void updateElevation() {
        // Elevation is 0 whenever shadow is off or the view is disabled, which covers loading
        // without enabledWhileLoading and the suspended state.
        if (shadow && isEnabled()) {
            super.setElevation(elevation);
        } else {
            super.setElevation(0f);
        }
    }

    /**
     * StateListDrawable picks the first matching entry, so pressed wins over disabled, and the
     * empty state set must stay last as the fallback.
     */
    public final void updateBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] { android.R.attr.state_pressed }, createCircleDrawable(colorPressed));
        drawable.addState(new int[] { -android.R.attr.state_enabled }, createCircleDrawable(colorDisabled));
        drawable.addState(new int[] {}, createCircleDrawable(colorNormal));

        // Kept so setSuspended can change its fade durations.
        stateDrawable = drawable;
        // setBackgroundCompat stores a 2 dp elevation on every rebuild, replacing any earlier
        // stored value, and updateElevation then applies it or 0.
        setBackgroundCompat(drawable);
        updateElevation();
    }

    @SuppressLint("NewApi")
    private void setBackgroundCompat(Drawable drawable) {
        setElevation(AppUtils.dpOrPx(2.0F, isInEditMode()));
        // The color list has one empty state set, which matches every state, so the ripple always
        // uses colorRipple over the state drawable.
        setBackground(new RippleDrawable(new ColorStateList(new int[][] {
                new int[] {}
        }, new int[] { colorRipple }), drawable, null));
    }

    /**
     * With shadow on, the result is a LayerDrawable holding a translucent dark oval under the
     * colored oval. The colored oval is inset by shadowSize on the right and bottom, so the shadow
     * shows only at the bottom right; with shadowSize 0 it is fully covered.
     */
    public final Drawable createCircleDrawable(int color) {
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        shapeDrawable.getPaint().setColor(color);
        if (shadow) {
            ShapeDrawable shadowDrawable = new ShapeDrawable(ovalShape);
            shadowDrawable.getPaint()
                    .setColor(AppUtils.getThemeColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_10));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { shadowDrawable, shapeDrawable });
            layerDrawable.setLayerInset(1, 0, 0, shadowSize, shadowSize); // left, top, right,
            // bottom padding
            return layerDrawable;
        }
        return shapeDrawable;
    }

    private void readButtonAttributes(Context c, AttributeSet attrs) {
        // The numbers are positions in the IconProgressButton styleable array, so reordering its
        // attributes changes which value each line reads. type and shadow fall back to 0 and true
        // rather than to the current fields, and the dimensions are truncated to int.
        TypedArray a = obtainAttributes(c, attrs, R.styleable.IconProgressButton);
        if (a == null) return;

        try {
            colorNormal = a.getColor(2, colorNormal);
            colorPressed =
                    a.getColor(3, colorPressed);
            colorRipple = a.getColor(4, colorRipple);
            progressColor = a.getColor(1,
                    progressColor);
            colorDisabled = a.getColor(0, colorDisabled);
            type = a.getInt(8, 0);
            shadow = a.getBoolean(6, true);
            strokeWidth = (int) a.getDimension(7,
                    strokeWidth);
            insetPadding = (int) a.getDimension(5,
                    insetPadding);
        } finally {
            a.recycle();
        }
    }

    /**
     * Read when setSuspended runs and again by the listener when the animation ends, so set these
     * before suspending.
     */
    public void setSuspendParams(boolean rotate, boolean hide) {
        this.rotateOnSuspend = rotate;
        this.hideOnSuspend = hide;
    }

    /**
     * Relies on stateDrawable, which init always sets through updateBackground. Suspending scales
     * to 0 when hiding, or to 0.15, and rotates by -60 degrees if asked. Restoring makes the view
     * visible first so the grow-back animation can be seen. The flag, enabled state and elevation
     * are updated after the visual change.
     */
    public void setSuspended(boolean suspended, boolean animated) {

        if (suspended) {
            // Slow fades let the background cross-fade to the disabled color when
            // setEnabled(false) runs below.
            stateDrawable.setEnterFadeDuration(300);
            stateDrawable.setExitFadeDuration(300);
            if (animated) {
                animate().scaleX(hideOnSuspend ? 0f : 0.15f)
                        .scaleY(hideOnSuspend ? 0f : 0.15f)
                        .rotation(rotateOnSuspend ? -60f : 0f)
                        .setInterpolator(hideOnSuspend ?
                                suspendInterpolator : overshootInterpolator)
                        .setDuration(hideOnSuspend ? 200 : 300)
                        .setListener(suspendAnimatorListener);
            } else {
                // Cancels a running animation so it cannot overwrite the values set directly here.
                animate().cancel();
                setScaleX(hideOnSuspend ? 0f: 0.15f);
                setScaleY(hideOnSuspend ? 0f: 0.15f);
                setRotation(rotateOnSuspend ? -60f: 0f);
                setVisibility(hideOnSuspend ? GONE : VISIBLE);
            }
        } else {
            stateDrawable.setEnterFadeDuration(1);
            stateDrawable.setExitFadeDuration(100);
            setVisibility(VISIBLE);
            if (animated) {
                animate().scaleX(1f).scaleY(1f).rotation(0f)
                        .setInterpolator(overshootInterpolator)
                        .setDuration(300)
                        .setListener(null);
            } else {
                animate().cancel();
                setScaleX(1f);
                setScaleY(1f);
                setRotation(0f);
            }
        }
        invalidate();
        this.suspended = suspended;
        // Disabling also switches the background to its disabled state and lets updateElevation
        // drop the elevation to 0.
        setEnabled(!suspended);
        updateElevation();
    }

    public final Animator.AnimatorListener suspendAnimatorListener
            = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // hideOnSuspend is read when the animation ends, not when it starts.
            if (hideOnSuspend) setVisibility(GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };
}
