/*
 * Draws a circle with an icon glyph centered inside it and switches glyph and colors when the view
 * state gains or loses state_checked. It owns a CircleDrawable and an IconDrawable scaled to 40%
 * of its size. It is their callback and forwards their invalidations and scheduling to its own
 * host. Each checked/unchecked tint pair drives one part: circle tints the fill, check tints the
 * stroke, icon tints the glyph. Setters store non-null tints and apply the one for the cached
 * checked flag at once, and onStateChange reapplies all three.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.my6.android.R;

public class CheckableIconDrawable extends Drawable implements Drawable.Callback {
    public CircleDrawable circleDrawable;
    public IconDrawable iconDrawable;

    public int iconWidth;
    public int iconHeight;
    /**
     * Result of the last onStateChange; the tint setters and setLabels read it to choose which
     * member of each pair to apply.
     */
    public boolean checked;
    /**
     * Glyph text for each state; setLabels replaces both, even with null.
     */
    public String checkedLabel;
    public String uncheckedLabel;
    /**
     * Fraction of the intrinsic size given to the icon: with a width of 100 the icon is 40 wide,
     * inset 30 on each side.
     */
    public float iconScale;
    /**
     * One dp converted to pixels, reused as the shadow offset, circle radius and shadow radius.
     */
    public int strokeWidth;

    /**
     * The defaults give a white circle with a black glyph when unchecked and a black circle with a
     * white glyph when checked.
     */
    public ColorStateList uncheckedCircleTint;
    public ColorStateList checkedCircleTint;
    public ColorStateList uncheckedCheckTint;
    public ColorStateList checkedCheckTint;
    public ColorStateList uncheckedIconTint;
    public ColorStateList checkedIconTint;

    public CheckableIconDrawable(int width, int height) {
        super();
        iconScale = 0.40f;
        strokeWidth = AppUtils.dpToPx(1.0f);

        iconWidth = width;
        iconHeight = height;

        uncheckedCircleTint = ColorStateList.valueOf(Color.WHITE);
        checkedCircleTint = ColorStateList.valueOf(Color.BLACK);
        uncheckedCheckTint = ColorStateList.valueOf(Color.WHITE);
        checkedCheckTint = ColorStateList.valueOf(Color.BLACK);
        uncheckedIconTint = ColorStateList.valueOf(Color.BLACK);
        checkedIconTint = ColorStateList.valueOf(Color.WHITE);

        circleDrawable = new CircleDrawable(uncheckedCircleTint, null);
        circleDrawable.setStrokeWidth(strokeWidth);
        circleDrawable.setShadowOffset(0.0f, strokeWidth);
        circleDrawable.setShadowColor(ColorStateList.valueOf(0x50000000));
        circleDrawable.setRadius(strokeWidth);
        circleDrawable.setShadowRadius(strokeWidth);
        circleDrawable.setBounds(0, 0, width, height);
        circleDrawable.setColor(Color.WHITE);
        circleDrawable.setCallback(this);

        // The constructor never calls setIcon, so the glyph comes from the first onStateChange or
        // setLabels call.
        checkedLabel = ResourceUtils.getString(R.string.icon_check);
        uncheckedLabel = ResourceUtils.getString(R.string.icon_close);

        iconDrawable = new IconDrawable();
        iconDrawable.setIconTint(uncheckedIconTint);
        iconDrawable.setTextStyle(1);
        iconDrawable.setMode(IconDrawable.Mode.FILL);
        // The icon bounds start at the origin; draw places the icon by translating the canvas, not
        // by moving these bounds.
        iconDrawable.setBounds(new Rect(0, 0, (int) (iconWidth * iconScale), (int) (iconHeight * iconScale)));
        iconDrawable.setCallback(this);
    }

    @Override
    public int getIntrinsicHeight() {
        return iconHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return iconWidth;
    }

    /**
     * Only calls super: the children keep the bounds set in the constructor, so resizing this
     * drawable does not resize the circle or the icon.
     */
    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The children draw at fixed origins, so the canvas is translated to place them, and
        // restoreToCount undoes every translation.
        int restoreCount = canvas.save();

        int tx = bounds.left;
        int ty = bounds.top;

        // Centers the scaled icon: with left 10, width 100 and scale 0.4, ix = 10 + 100 * 0.6 *
        // 0.5 = 40.
        int ix = (int) (tx + iconWidth * (1 - iconScale) * 0.5f);
        int iy = (int) (ty + iconHeight * (1 - iconScale) * 0.5f);

        canvas.translate(tx, ty);
        circleDrawable.draw(canvas);

        // The origin is already at (tx, ty), so only the remaining offset is added, which puts the
        // icon at (ix, iy) in the original coordinates.
        canvas.translate(ix - bounds.left, iy - bounds.top);
        iconDrawable.draw(canvas);

        // Reverses the net (ix, iy) translation; restoreToCount below restores the saved matrix in
        // any case.
        canvas.translate(-ix, -iy);
        canvas.restoreToCount(restoreCount);
    }

    /**
     * A null argument keeps the stored tint, so one side can be changed alone. The tint for the
     * current checked flag is resolved against getState() and applied to the circle fill at once.
     */
    public CheckableIconDrawable setCircleTints(ColorStateList checkedTint, ColorStateList uncheckedTint) {
        checkedCircleTint = checkedTint != null ? checkedTint : checkedCircleTint;
        uncheckedCircleTint = uncheckedTint != null ? uncheckedTint : uncheckedCircleTint;
        ColorStateList tint = checked ? checkedCircleTint : uncheckedCircleTint;
        circleDrawable.setFillColor(tint.getColorForState(getState(), tint.getDefaultColor()));

        invalidateSelf();
        return this;
    }

    /**
     * Wraps each color in a single-color ColorStateList; neither is null, so both stored tints are
     * replaced.
     */
    public CheckableIconDrawable setCircleColors(@ColorInt int checkedTint, @ColorInt int uncheckedTint) {
        setCircleTints(ColorStateList.valueOf(checkedTint), ColorStateList.valueOf(uncheckedTint));

        return this;
    }


    /**
     * Same null-keeping rule as setCircleTints, but the chosen tint colors the circle's stroke
     * instead of its fill.
     */
    public CheckableIconDrawable setCheckTints(ColorStateList checkedTint, ColorStateList uncheckedTint) {
        checkedCheckTint = checkedTint != null ? checkedTint : checkedCheckTint;
        uncheckedCheckTint = uncheckedTint != null ? uncheckedTint : uncheckedCheckTint;
        ColorStateList tint = checked ? checkedCheckTint : uncheckedCheckTint;

        circleDrawable.setStrokeColor(tint.getColorForState(getState(), tint.getDefaultColor()));

        invalidateSelf();
        return this;
    }

    public CheckableIconDrawable setCheckColors(@ColorInt int checkedTint, @ColorInt int uncheckedTint) {
        setCheckTints(ColorStateList.valueOf(checkedTint), ColorStateList.valueOf(uncheckedTint));

        return this;
    }

    public CircleDrawable getCircleDrawable() {
        return circleDrawable;
    }

    /**
     * Same null-keeping rule; the chosen tint colors the glyph.
     */
    public CheckableIconDrawable setIconTints(ColorStateList checkedTint, ColorStateList uncheckedTint) {
        checkedIconTint = checkedTint != null ? checkedTint : checkedIconTint;
        uncheckedIconTint = uncheckedTint != null ? uncheckedTint : uncheckedIconTint;
        ColorStateList tint = checked ? checkedIconTint : uncheckedIconTint;

        iconDrawable.setIconColor(tint.getColorForState(getState(), tint.getDefaultColor()));

        invalidateSelf();

        return this;
    }

    /**
     * Shows the label that matches the cached checked flag; the animated flag only switches the
     * text style between 1 and 0, and the constructor uses 1.
     */
    public CheckableIconDrawable setLabels(String checkedLabel, String uncheckedLabel, boolean animated) {
        this.checkedLabel = checkedLabel;
        this.uncheckedLabel = uncheckedLabel;
        iconDrawable.setIcon(checked ? checkedLabel : uncheckedLabel);
        iconDrawable.setTextStyle(animated ? 1 : 0);

        return this;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return false;
    }

    /**
     * Reporting stateful makes the framework pass view state changes to onStateChange.
     */
    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Scans for state_checked, caches the result and swaps the glyph. All three parts are
     * recolored against the passed state array, not getState(). Returning true always requests a
     * redraw, even when nothing changed.
     */
    @Override
    public boolean onStateChange(int[] state) {
        boolean checked = false;
        for (int s : state) {
            if (s == android.R.attr.state_checked) {
                checked = true;
            }
        }

        this.checked = checked;
        iconDrawable.setIcon(checked ? checkedLabel : uncheckedLabel);

        ColorStateList circleTint = this.checked ? checkedCircleTint : uncheckedCircleTint;
        ColorStateList checkTint = this.checked ? checkedCheckTint : uncheckedCheckTint;
        ColorStateList iconTint = this.checked ? checkedIconTint : uncheckedIconTint;

        circleDrawable.setFillColor(circleTint.getColorForState(state, circleTint.getDefaultColor()));
        circleDrawable.setStrokeColor(checkTint.getColorForState(state, checkTint.getDefaultColor()));
        iconDrawable.setIconColor(iconTint.getColorForState(state, iconTint.getDefaultColor()));

        return true;
    }

    /**
     * An invalidation from either child redraws this whole drawable.
     */
    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    /**
     * A child's scheduled runnable is reposted to this drawable's host under this drawable, not
     * the child; with no host it is dropped.
     */
    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (getCallback() != null) {
            getCallback().scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        if (getCallback() != null) {
            getCallback().unscheduleDrawable(this, what);
        }
    }
}
