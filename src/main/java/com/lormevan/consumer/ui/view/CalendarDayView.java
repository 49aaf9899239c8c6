/*
 * Paints the background of one calendar day cell beneath its text, choosing shapes from custom
 * drawable states. onDraw calls drawDayState before the text view draws; it collects the state
 * flags, restyles a separate holiday title view and may reset this view's layout params, then
 * paints range bands, a holiday rectangle, fills for pressed, highlighted and selected days, and a
 * cross. Fills are a bottom-rounded rectangle when the new-calendar flag is on and a holiday
 * config exists, otherwise a circle. Paints are built on first use and cached; the holiday title
 * view must be set before the first draw, since several branches use it.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.my6.android.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.core.api.model.HolidayHighlightConfig;

import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.IconCodes;
import unnamed.ResourceUtils;
import unnamed.VersionConfigManager;

public class CalendarDayView extends OyoTextView {
    /**
     * Read once at construction; it only chooses the rectangle fill color.
     */
    public final boolean isDarkMode = VersionConfigManager.getInstance().isNewThemeEnabled();

    /**
     * Gates the holiday title handling and, together with a non-null holidayConfig, the rectangle
     * fill style.
     */
    public final boolean isFeatureEnabled = VersionConfigManager.getInstance().isNewCalendarEnabled();
    /**
     * A null config keeps the circle fill and the centred layout even when the flag is on.
     */
    public HolidayHighlightConfig holidayConfig = AppConfigHolder.getInstance().getHolidayHighlightConfig();
    // Holiday highlight colors
    public String holidayBgColor = null;
    /**
     * Both colors are copied from the config on every draw and parsed by AppUtils.parseColor with
     * a resource fallback.
     */
    public String holidayTextColor = null;
    /**
     * Half the smaller side, set in onSizeChanged; used for the circle fill and the range-start
     * cap.
     */
    public int circleRadius;
    // Paint Object
    public Paint circleFillPaint;
    public Paint rectFillPaint;
    public Paint rangePaint;
    public Paint holidayRectFillPaint;
    public Paint crossPaint;
    public boolean isRtl;
    public SimpleIconView topArrowView;
    public OyoTextView holidayTitleView;

    public void setHolidayTitle(OyoTextView holidayTitle) {
        this.holidayTitleView = holidayTitle;
    }

    public void setTopArrowView(SimpleIconView arrowView) {
        this.topArrowView = arrowView;
    }

    public CalendarDayView(Context context) {
        super(context);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Paint getCircleFillPaint() {
        if (circleFillPaint == null) {
            circleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circleFillPaint.setStyle(Paint.Style.FILL);
            // The check-in/check-out color comes from a theme attribute, resolved when the paint
            // is first created.
            circleFillPaint.setColor(ResourceUtils.getAttrColor(R.attr.calendar_checkin_checkout_color, getContext().getTheme()));
        }

        return circleFillPaint;
    }

    private Paint getRectFillPaint() {
        if (rectFillPaint == null) {
            rectFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rectFillPaint.setStyle(Paint.Style.FILL);
            int primaryColor = isDarkMode ? com.lormevan.consumer.R.color.asphalt_minus_3 : com.lormevan.consumer.R.color.colorPrimary;
            rectFillPaint.setColor(AppUtils.getColor(getContext(), primaryColor));
        }
        return rectFillPaint;
    }

    /**
     * The color is fixed on first creation. drawDayState copies the config color into
     * holidayBgColor before it calls drawHolidayRect, so a configured color is in place when this
     * first runs.
     */
    private Paint getHolidayRectFillPaint() {
        if (holidayRectFillPaint == null) {
            holidayRectFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            holidayRectFillPaint.setStyle(Paint.Style.FILL);
            if (holidayBgColor != null) {
                int color = AppUtils.parseColor(holidayBgColor, R.color.asphalt_plus_4);
                holidayRectFillPaint.setColor(color);
            } else {
                holidayRectFillPaint.setColor(AppUtils.getColor(getContext(), R.color.asphalt_plus_4));
            }
        }

        return holidayRectFillPaint;
    }

    private Paint getCrossPaint() {
        if (crossPaint == null) {
            crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            crossPaint.setColor(AppUtils.getColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_25));
        }
        return crossPaint;
    }

    private Paint getRangePaint() {
        if (rangePaint == null) {
            rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rangePaint.setStyle(Paint.Style.FILL);
            rangePaint.setColor(ResourceUtils.getAttrColor(R.attr.calendar_range_color, getContext().getTheme()));
        }

        return rangePaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawDayState(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        // Stored before super so the indicator lookup in drawDayState can mirror the start and end
        // icons.
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        super.onRtlPropertiesChanged(layoutDirection);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the current height, so circleRadius follows later height changes;
        // circleRadius is half the smaller side, e.g. 120x100 gives 50.
        int measure = h;
        circleRadius = Math.min(w, measure) / 2;
        super.onSizeChanged(w, measure, oldw, oldh);
    }

    public final void drawCircle(Canvas canvas) {
        Paint fill = getCircleFillPaint();
        // Centred on the measured size with the radius from onSizeChanged; a 120x100 cell gets a
        // circle of radius 50 at (60, 50).
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius, fill);
    }


    public final void drawRectFill(Canvas canvas) {
        Paint paintFill = getRectFillPaint();
        // Inset 1 px on the left and right. Top corners stay square and the bottom corners are
        // quarter circles of radius 10 px, not scaled for density. For a 100x80 cell the path goes
        // down the right side to (99, 70), arcs to (89, 80), runs across to (11, 80), arcs up to
        // (1, 70), then closes to (1, 0).
        RectF rectF = new RectF(1, 0, getMeasuredWidth() - 1, getMeasuredHeight());
        Path path = new Path();
        path.moveTo(rectF.left, rectF.top);
        path.lineTo(rectF.right, rectF.top);
        path.lineTo(rectF.right, rectF.bottom - 10);
        // Bottom-right corner
        path.arcTo(new RectF(rectF.right - 20, rectF.bottom - 20, rectF.right, rectF.bottom), 0, 90, false);
        // Draw bottom side
        path.lineTo(rectF.left + 10, rectF.bottom);
        // Draw bottom-left corner
        path.arcTo(new RectF(rectF.left, rectF.bottom - 20, rectF.left + 20, rectF.bottom), 90, 90, false);
        path.close();
        canvas.drawPath(path, paintFill);
    }

    public final void drawHolidayRect(Canvas canvas) {
        Paint paintFill = getHolidayRectFillPaint();
        // Same shape as drawRectFill but spanning the full width, with the holiday paint.
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Path path = new Path();
        path.moveTo(rectF.left, rectF.top);
        path.lineTo(rectF.right, rectF.top);
        path.lineTo(rectF.right, rectF.bottom - 10);
        // Bottom-right corner
        path.arcTo(new RectF(rectF.right - 20, rectF.bottom - 20, rectF.right, rectF.bottom), 0, 90, false);
        // Draw bottom side
        path.lineTo(rectF.left + 10, rectF.bottom);
        // Draw bottom-left corner
        path.arcTo(new RectF(rectF.left, rectF.bottom - 20, rectF.left + 20, rectF.bottom), 90, 90, false);
        path.close();
        canvas.drawPath(path, paintFill);
    }

    public final void drawCross(Canvas canvas) {
        Paint paint = getCrossPaint();
        // Draws one diagonal line, shortened at its ends by the difference between width and
        // height. A 100x100 cell gives diff 0 and the full diagonal (0, 0) to (100, 100); a
        // 120x100 cell gives diff 20 and halfDiff 10, so the line runs from (20, 10) to (100, 90).
        int measure = Math.min(getMeasuredHeight(), getMeasuredWidth());
        int diff = getMeasuredWidth() - measure;
        int halfDiff = diff / 2;
        canvas.drawLine(diff, halfDiff, getMeasuredWidth() - diff, getMeasuredHeight() - halfDiff, paint);
    }

    public final void drawRangeStart(Canvas canvas) {
        Paint paint = getRangePaint();
        // The band covers the right half and the circle rounds its left end at the cell centre, so
        // the range visibly begins here.
        canvas.drawRect(getMeasuredWidth() / 2, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius, paint);
    }

    public final void drawRangeEnd(Canvas canvas) {
        Paint paint = getRangePaint();
        // Only the left half, without a cap, so the band ends flat at the centre.
        canvas.drawRect(0, 0, getMeasuredWidth() / 2, getMeasuredHeight(), paint);
    }

    public final void drawRangeMiddle(Canvas canvas) {
        Paint paint = getRangePaint();
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    public boolean isHighlighted = false;

    public final void drawDayState(Canvas canvas) {

        // Each known state attribute sets one flag; other states are ignored, and several flags
        // can be set together.
        final int[] drawableState = getDrawableState();
        boolean isCrossed = false;
        boolean isHighlighted = false;
        boolean isHolidayHighlighted = false;
        boolean isRangeStart = false;
        boolean isRangeMiddle = false;
        boolean isRangeEnd = false;
        boolean isIndicatorStart = false;
        boolean isIndicatorEnd = false;
        boolean isSelectable = false;
        boolean isSelected = false;
        boolean isPressed = false;
        for (int i = 0; i < drawableState.length; i++) {
            switch (drawableState[i]) {
                case android.R.attr.state_pressed:
                    isPressed = true;
                    break;
                case R.attr.tsquare_state_selectable:
                    isSelectable = true;
                    break;
                case R.attr.tsquare_state_crossed:
                    isCrossed = true;
                    break;
                case android.R.attr.state_selected:
                    isSelected = true;
                    break;
                case R.attr.tsquare_state_range_highlight_first:
                    isRangeStart = true;
                    break;
                case R.attr.tsquare_state_range_highlight_middle:
                    isRangeMiddle = true;
                    break;
                case R.attr.tsquare_state_range_highlight_end:
                    isRangeEnd = true;
                    break;
                case R.attr.tsquare_state_indicator_start:
                    isIndicatorStart = true;
                    break;
                case R.attr.tsquare_state_indicator_end:
                    isIndicatorEnd = true;
                    break;
                case R.attr.tsquare_state_highlighted:
                    isHighlighted = true;
                    break;
                case R.attr.tsquare_state_holiday_highlighted:
                    isHolidayHighlighted = true;
                    break;
            }
        }
        if (!isSelected && isFeatureEnabled) {
            // Clears a background left from an earlier draw, such as the range or highlight
            // backgrounds set further down.
            holidayTitleView.setBackgroundResource(0);
        }
        if (!isSelectable && isHolidayHighlighted && isCrossed && isFeatureEnabled) {
            // A crossed holiday that cannot be selected keeps its title's space but hides the
            // text.
            holidayTitleView.setVisibility(INVISIBLE);
        }
        if (!isFeatureEnabled || holidayConfig == null) {
            // Without the new calendar or a config the title is removed and the cell takes a
            // centred layout with a 12 dp top margin; this replaces the layout params on every
            // draw in that mode.
            holidayTitleView.setVisibility(View.GONE);
            this.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = AppUtils.dpToPx(12);
            this.setLayoutParams(layoutParams);
        }
        if (holidayConfig != null && holidayConfig.getHighlightColor() != null) {
            // Colors are refreshed from the config on every draw, while the holiday paint keeps
            // the color it got when it was created.
            holidayBgColor = holidayConfig.getHighlightColor().getBgColor();
            holidayTextColor = holidayConfig.getHighlightColor().getTextColor();
        }

        if (isHighlighted && isFeatureEnabled) {
            holidayTitleView.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.white_with_opacity_96));
        }
        if (isHolidayHighlighted && isSelectable && isFeatureEnabled) {
            // The title background is tinted only when the drawable is a ShapeDrawable; otherwise
            // it keeps its own color. Pressed or highlighted titles get near-white text, others
            // the configured holiday text color or the default holiday color.
            Drawable shape = ContextCompat.getDrawable(getContext(), com.lormevan.consumer.R.drawable.bg_holiday_text);
            if (shape instanceof ShapeDrawable) {
                ((ShapeDrawable) shape).getPaint().setColor(AppUtils.parseColor(holidayBgColor, R.color.asphalt_plus_4));
            }
            holidayTitleView.setBackground(shape);
            if (isPressed || isHighlighted) {
                holidayTitleView.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.white_with_opacity_96));
            } else {
                if (holidayTextColor != null) {
                    holidayTitleView.setTextColor(AppUtils.parseColor(holidayTextColor, com.lormevan.consumer.R.color.calendar_text_holiday));
                } else {
                    holidayTitleView.setTextColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.calendar_text_holiday));
                }


            }
            drawHolidayRect(canvas);
        }
        // Only one band is drawn: start wins over end, and end over middle.
        if (isRangeStart) {
            drawRangeStart(canvas);
        } else if (isRangeEnd) {
            drawRangeEnd(canvas);
        } else if (isRangeMiddle) {
            if (isFeatureEnabled) {
                holidayTitleView.setBackgroundResource(com.lormevan.consumer.R.drawable.bg_highlight_middle);
            }
            drawRangeMiddle(canvas);
        }
        // Indicator icons are looked up but not drawn
        OyoIcon oyoIcon = IconCodes.getIcon(1099);
        // End and start take opposite ids of the same icon, and RTL swaps them.
        if (isIndicatorEnd) {
            int iconResId = isRtl ? oyoIcon.rtlIconId : oyoIcon.iconId;
            ResourceUtils.getString(iconResId);
        } else if (isIndicatorStart) {
            int iconResId = isRtl ? oyoIcon.iconId : oyoIcon.rtlIconId;
            ResourceUtils.getString(iconResId);
        }
        // Pressed, highlighted and selected each paint the fill on their own, after the range band
        // so the fill lies on top; a cell that is both selected and highlighted paints the same
        // shape twice.
        if (isPressed && isSelectable) {
            if (isFeatureEnabled && holidayConfig != null) {
                drawRectFill(canvas);
            } else {
                drawCircle(canvas);
            }
        }
        if (isHighlighted) {
            if (isFeatureEnabled && holidayConfig != null) {
                holidayTitleView.setBackgroundResource(com.lormevan.consumer.R.drawable.bg_highlight_ends);
                drawRectFill(canvas);
            } else {
                drawCircle(canvas);
            }
        }
        if (isSelected) {
            if (isFeatureEnabled && holidayConfig != null) {
                drawRectFill(canvas);
            } else {
                drawCircle(canvas);
            }

        }
        if (isCrossed) {
            // The cross is painted last, over any fill.
            drawCross(canvas);
        }
    }
}
