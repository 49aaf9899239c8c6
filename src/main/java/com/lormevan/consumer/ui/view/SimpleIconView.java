/*
 * Draws one named icon through an IconDrawable, with an optional alternate name used in
 * right-to-left layouts, and delegates background shape, outline, touch and overlay drawing to a
 * ViewDecoration. The drawable works in FILL mode, where its bounds follow the view's content
 * area, or WRAP mode, where its own intrinsic size decides the measured size and it is centred; a
 * non-negative icon size switches to WRAP. Construction creates the drawable first, then reads
 * styled attributes and pushes them into it, then lets the decoration read its own. The icon name,
 * colours, minimum and icon size are all kept in fields so a layout-direction change can re-apply
 * them and pick the right-to-left name.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.StyleRes;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.AppUtils;
import unnamed.IconDrawable;
import unnamed.ResourceUtils;

public class SimpleIconView extends View implements ViewDecoration.DecoratedView {

    public String iconName;

    public IconDrawable iconDrawable;

    /**
     * 2 after setIconWithMode with flip, 1 otherwise once attributes are read, and 0 when
     * constructed without attributes; only 2 changes how RTL changes are handled.
     */
    public int iconMode;

    public ColorStateList iconColor;

    public float iconSize;

    /**
     * Holds MeasureSpec.EXACTLY or UNSPECIFIED from the last onMeasure; requestLayoutIfNeeded
     * reads it to skip relayouts.
     */
    public int measuredExact = 0;

    public float minSize;

    public ColorStateList strokeColor;

    public String rtlIconName;

    public boolean isRtl = false;

    public ViewDecoration viewDecoration;

    /**
     * Angle from the last animateRotationTo call, used as the start of animateRotationBack; 0
     * until then.
     */
    public float rotation;

    public SimpleIconView(Context context) {
        super(context);
        init(null, 0);
    }

    /**
     * Ensures the <code>iconDrawable</code> exists.
     */
    public final void ensureDrawable() {
        // Created only once; the callback routes the drawable's invalidations to
        // invalidateDrawable. Outside the layout editor preview it starts in FILL mode.
        if (iconDrawable == null) {
            iconDrawable = new IconDrawable();
            iconDrawable.setCallback(this);
            if (!isInEditMode()) {
                iconDrawable.setMode(IconDrawable.Mode.FILL);
            }
        }
    }

    public SimpleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SimpleIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The drawable must exist before attributes are read, because applying them calls into it.
     */
    public void init(AttributeSet attrs, int defStyle) {
        ensureDrawable();
        readStyleAttributes(getContext(), attrs, defStyle);
        getViewDecoration().readAttributes(attrs, defStyle, getDefaultStyleResource());
    }

    @StyleRes
    public int getDefaultStyleResource() {
        return 0;
    }

    public final void readStyleAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes the icon mode is not set and stays 0.
        if (attrs == null) {
            return;
        }

        // Load the styled attributes and set their properties.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OyoTextView, defStyle, 0);
        if (typedArray != null) {
            try {
                // Values are read by index from the OyoTextView styleable; a missing size gives
                // -1, which setIconSize turns into its 20dp default.
                iconName = typedArray.getString(4);
                rtlIconName = typedArray.getString(11);
                iconColor = typedArray.getColorStateList(6);
                strokeColor = typedArray.getColorStateList(15);
                minSize = typedArray.getDimension(22, 0f);
                iconSize = typedArray.getDimension(12, -1);
                // recycle in finally returns the TypedArray even if applying an attribute throws.
                applyStyleAttributes();
            } finally {
                typedArray.recycle();
            }
        }
        iconMode = 1;
    }

    public final void applyStyleAttributes() {
        // Icon size is applied last because a non-negative size switches the drawable to WRAP
        // mode.
        setIcon(iconName, rtlIconName, false);
        setIconColor(iconColor);
        setStrokeColor(strokeColor);
        setMinSize(minSize);
        setIconSize(iconSize);
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration paints first (background shape), then View.draw runs onDraw for the icon,
        // then decorations are drawn on top.
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (iconDrawable.getMode() == IconDrawable.Mode.FILL) {
            updateDrawableBounds(w, h);
        } else {
            // Example: width 100, padding 10 on each side and intrinsic width 40 give left = 5 +
            // 30 = 35 and right = 90.
            iconDrawable.setBounds(
                    getPaddingLeft() / 2 + (w - iconDrawable.getIntrinsicWidth()) / 2,
                    getPaddingTop() / 2 + (h - iconDrawable.getIntrinsicHeight()) / 2,
                    w - getPaddingRight(),
                    h - getPaddingBottom());
        }

        getViewDecoration().onLayout(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The save count lets the translation be undone before the overlay, which is drawn in
        // untranslated view coordinates.
        int save = canvas.save();
        if (iconDrawable.getMode() == IconDrawable.Mode.WRAP) {
            int innerWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // Example: width 48, padding 4 each side, intrinsic width 24: inner width 40, so x = 4
            // + (40 - 24) / 2 = 12.
            canvas.translate(getPaddingLeft() + (innerWidth - iconDrawable.getIntrinsicWidth()) / 2,
                    getPaddingTop() + (innerHeight - iconDrawable.getIntrinsicHeight()) / 2);
        } else {
            // FILL bounds start at 0,0 with the content size, so shifting by the left and top
            // padding places them inside the padding.
            canvas.translate(getPaddingLeft(), getPaddingTop());
        }
        iconDrawable.draw(canvas);
        canvas.restoreToCount(save);
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this, animations and invalidations from the icon or decoration drawables would
        // be ignored by View.
        return who == iconDrawable || super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes pressed, focused and similar states to the icon so colour state lists take
        // effect.
        if (iconDrawable.isStateful()) {
            iconDrawable.setState(getDrawableState());
        }
        getViewDecoration().updateDrawableState();
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (iconDrawable.isStateful()) {
            iconDrawable.setState(getDrawableState());
        }
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    public final void requestLayoutIfNeeded() {
        // Only skips the layout pass when the last measure recorded EXACTLY; setMinSize is its
        // caller.
        if (measuredExact != MeasureSpec.EXACTLY) {
            super.requestLayout();
        }
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (drawable == iconDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (iconDrawable.getMode() == IconDrawable.Mode.FILL) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            // Exactly one dimension is fixed: the icon is sized against that dimension and the
            // other side comes from the drawable's intrinsic size plus padding.
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY ||
                    widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                if (widthMode == MeasureSpec.EXACTLY) {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    // An unconstrained height is passed as Integer.MAX_VALUE so only the fixed
                    // width limits the bounds; AT_MOST uses its size as the limit.
                    int height = Integer.MAX_VALUE;
                    if (heightMode == MeasureSpec.AT_MOST) {
                        height = MeasureSpec.getSize(heightMeasureSpec);
                    }

                    updateDrawableBounds(width, height);
                    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
                    // The height comes from the intrinsic height the drawable reports after the
                    // bounds above were set.
                    int measuredHeight = iconDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } else {
                    int width = Integer.MAX_VALUE;
                    int height = MeasureSpec.getSize(heightMeasureSpec);
                    if (widthMode == MeasureSpec.AT_MOST) {
                        width = MeasureSpec.getSize(widthMeasureSpec);
                    }

                    updateDrawableBounds(width, height);
                    int measuredWidth = iconDrawable.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight();
                    int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
                    setMeasuredDimension(measuredWidth, measuredHeight);
                }
            } else {
                // Both fixed or both free: the default View measure decides, and the icon fills
                // the resulting content area.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                updateDrawableBounds(getMeasuredWidth(), getMeasuredHeight());
            }
            measuredExact = MeasureSpec.EXACTLY;
        } else {
            // In WRAP mode the size is EXACTLY only when the drawable reports a positive intrinsic
            // size or both specs are exact.
            measuredExact = View.MeasureSpec.UNSPECIFIED;

            int minWidth = getSuggestedMinimumWidth();
            int minHeight = getSuggestedMinimumHeight();
            int intrinsicWidth = iconDrawable.getIntrinsicWidth();
            int intrinsicHeight = iconDrawable.getIntrinsicHeight();

            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                measuredExact = MeasureSpec.EXACTLY;
            }

            // Desired size is the icon's intrinsic size plus padding, e.g. 24 with 4 + 4 padding
            // gives 32.
            int desiredWidth = intrinsicWidth + getPaddingLeft() + getPaddingRight();
            int desiredHeight = intrinsicHeight + getPaddingTop() + getPaddingBottom();


            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSize;
            int heightSize;

            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                measuredExact = View.MeasureSpec.EXACTLY;
            }

            if (widthMode == MeasureSpec.EXACTLY) {
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
            } else {
                widthSize = desiredWidth;
            }

            if (heightMode == MeasureSpec.EXACTLY) {
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                heightSize = desiredHeight;
            }


            switch (MeasureSpec.getMode(widthMeasureSpec)) {
                case MeasureSpec.UNSPECIFIED:
                    widthSize = desiredWidth;
                    break;

                case MeasureSpec.AT_MOST:
                    // AT_MOST caps the desired size, e.g. desired 32 with a limit of 20 gives 20.
                    widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpec));
                    break;

                case MeasureSpec.EXACTLY:
                    // Parent has told us how big to be. So be it.
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                    break;
            }

            switch (MeasureSpec.getMode(heightMeasureSpec)) {
                case MeasureSpec.UNSPECIFIED:
                    heightSize = desiredHeight;
                    break;

                case MeasureSpec.AT_MOST:
                    heightSize = Math.min(heightSize, MeasureSpec.getSize(heightMeasureSpec));
                    break;

                case MeasureSpec.EXACTLY:
                    // Parent has told us how big to be. So be it.
                    heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    break;
            }

            // The suggested minimum size still wins over a smaller computed size.
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(Math.max(minWidth, widthSize), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(minHeight, heightSize), MeasureSpec.EXACTLY));
        }
    }

    public final void updateDrawableBounds(int widthSize, int heightSize) {
        iconDrawable.setBounds(0, 0,
                widthSize - getPaddingLeft() - getPaddingRight(),
                heightSize - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration gets each touch first; if it consumes it, View's own handling is skipped.
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setIcon(OyoIcon oyoIcon) {
        // A null icon or icon id 0 hides the view entirely instead of drawing an empty icon.
        if (oyoIcon == null || oyoIcon.iconId == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            String iconName = oyoIcon.iconId != 0 ? ResourceUtils.getString(oyoIcon.iconId) : null;
            // A right-to-left id of 0 gives null, so the normal name is used even in right-to-left
            // layouts.
            String rtlIconName = oyoIcon.rtlIconId != 0 ? ResourceUtils.getString(oyoIcon.rtlIconId) : null;
            setIcon(iconName, rtlIconName, false);
        }
    }

    public void setIcon(String iconName) {
        setIcon(iconName, null, false);
    }

    public void setIcon(String iconName, String rtlIconName, boolean flip) {
        // The names are stored so onRtlPropertiesChanged can pick between them again later.
        this.iconName = iconName;
        this.rtlIconName = rtlIconName;
        applyIconNames(iconName, rtlIconName, flip);
    }

    public final void applyIconNames(String iconName, String rtlIconName, boolean flip) {
        String iconToUse = iconName;
        // The alternate name is only used in a right-to-left layout and only when one was given.
        if (isRtl && rtlIconName != null) {
            iconToUse = rtlIconName;
        }
        iconDrawable.setIconName(iconToUse, flip);
        // A new icon can change the intrinsic size, so measurement is redone.
        requestLayout();
    }

    public String getIcon() {
        return iconDrawable.getIconName();
    }

    public void setIconWithMode(String iconName, boolean flip) {
        this.iconName = iconName;
        // Recording mode 2 makes onRtlPropertiesChanged re-apply through this method; this path
        // ignores rtlIconName and does not request a layout.
        this.iconMode = flip ? 2 : 1;
        iconDrawable.setIconNameMode(iconName, flip);
    }

    public void setIconSize(float iconSize) {
        // Any non-negative size, including 0, switches to WRAP mode even when the size is
        // unchanged and the method returns early.
        if (iconSize >= 0) {
            iconDrawable.setMode(IconDrawable.Mode.WRAP);
            if (iconDrawable.getIconSize() == iconSize) {
                return;
            }

            this.iconSize = iconSize;
            iconDrawable.setIconSize(iconSize);
            requestLayout();
        } else {
            // A negative size falls back to 20dp and leaves the mode and layout untouched.
            this.iconSize = AppUtils.dpToPx(20.0F);
            iconDrawable.setIconSize(this.iconSize);
        }
    }

    public void setMinSize(float minSize) {
        this.minSize = minSize;
        iconDrawable.setMinSize(minSize);
        requestLayoutIfNeeded();
    }

    public void setIconColor(int color) {
        // Kept as a one-colour state list so applyStyleAttributes re-applies it after a direction
        // change.
        iconColor = ColorStateList.valueOf(color);
        iconDrawable.setIconColor(color);
    }

    public void setStrokeWidth(int strokeWidth) {
        iconDrawable.setStrokeWidth(strokeWidth);
    }

    public float getIconSize() {
        return iconDrawable.getIconSize();
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        iconDrawable.setStrokeColor(color);
    }

    public void setIconColor(ColorStateList color) {
        if (color == null) {
            // A null list paints the icon transparent rather than leaving the previous colour.
            color = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        iconColor = color;
        iconDrawable.setIconColor(color);
    }

    @Override
    public void onRtlPropertiesChanged(int direction) {
        super.onRtlPropertiesChanged(direction);
        // Re-applying every stored attribute lets applyIconNames switch to the right-to-left name
        // with the new direction.
        isRtl = direction == View.LAYOUT_DIRECTION_RTL;

        // Mode 2 is set by setIconWithMode with the flag on.
        if (iconMode != 2) {
            applyStyleAttributes();
        } else {
            setIconWithMode(iconName, true);
        }
    }

    @Override
    public ViewDecoration getViewDecoration() {
        // Created on first use, so any caller, including init during construction, gets a
        // decoration.
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider provider) {
        // The provider goes through the decoration; setBaseOutLineProvider below reaches View's
        // own setter, which this override hides.
        getViewDecoration().setBaseOutlineProvider(provider);
    }

    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    public void setSheetColor(int color) {
        getViewDecoration().setShapeColor(color);
    }

    public void setSheetColor(ColorStateList color) {
        getViewDecoration().setShapeTintList(color);
    }

    public void animateRotationBack() {
        // Runs from the last angle given to animateRotationTo back to 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, rotation, 0f);
        objectAnimator.start();
    }

    public void animateRotationTo(float angle) {
        rotation = angle;
        // Always starts from 0 regardless of the current rotation and records the target for
        // animateRotationBack.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, rotation);
        objectAnimator.start();
    }
}
