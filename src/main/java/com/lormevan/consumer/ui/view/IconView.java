/*
 * A text view that renders one glyph from the icon typeface, chosen from an OyoIcon, and can fade
 * its text colour between values. The last icon is kept so that a layout-direction change can
 * re-pick the RTL glyph.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.lormevan.consumer.api.model.OyoIcon;

import unnamed.ResourceUtils;
import unnamed.ViewUtils;

public class IconView extends BaseTextView {

    public int animationDuration = 200;
    public Interpolator interpolator = new DecelerateInterpolator();
    public ValueAnimator animator;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public OyoIcon icon;
    public boolean isRtl;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The icon typeface is set at construction, so the resource strings set by setIcon render
        // as glyphs.
        initTypeface();
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // The stored icon is applied again so the RTL id is chosen or dropped for the new
        // direction.
        if (icon != null) {
            setIcon(icon);
        }
    }

    public final void initTypeface() {
        setTypeface(ViewUtils.getIconTypeface());
    }

    public void setIcon(OyoIcon icon) {
        if (icon == null) return;
        this.icon = icon;
        // The RTL id is used only when the view is RTL and the id is non-zero; otherwise the plain
        // id is used.
        int id = (isRtl && icon.rtlIconId != 0) ? icon.rtlIconId : icon.iconId;
        // Id 0 is the unknown icon (IconCodes): nothing is shown for it.
        setText(id != 0 ? ResourceUtils.getString(id) : "");
    }

    public void setTextColorAnimated(int textColor) {
        // The animation starts from the colour currently drawn, so a second call during a fade
        // continues from the midpoint instead of jumping.
        Integer oldTextColor = getCurrentTextColor();
        //Cancel Existing Animation if applicable
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // A new animator is created on each call; the cancel step above stops the old one from
        // overwriting colours set by this one.
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), oldTextColor, textColor);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        if (updateListener == null) {
            updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The listener reads the animator field instead of its argument; because the
                    // field is replaced on each call, the one cached listener always follows the
                    // newest animator.
                    setTextColor((int) IconView.this.animator.getAnimatedValue());
                }
            };
        }
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}
