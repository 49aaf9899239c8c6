package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.lormevan.consumer.R;

import java.math.BigDecimal;

import unnamed.ResourceUtils;

/**
 * Widget that lets users select a minimum and maximum value on a given numerical range.
 * The range value types can be one of Long, Double, Integer, Float, Short, Byte or BigDecimal.<br>
 * <br>
 * Uses anti-aliased painting.
 *
 *
 * @param <T> The Number type of the range values. One of Long, Double, Integer, Float, Short, Byte or BigDecimal.
 */
public class RangeSeekBar<T extends Number> extends ImageView {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Bitmap thumbNormal = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
    public final Bitmap thumbPressed = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
    /**
     * All thumb sizes come from the normal bitmap. The pressed bitmap is drawn at the same
     * offsets, so it should have the same size.
     */
    public final float thumbWidth = thumbNormal.getWidth();
    public final float thumbHalfWidth = 0.5f * thumbWidth;
    public final float thumbHalfHeight = 0.5f * thumbNormal.getHeight();
    /**
     * The bar drawn in onDraw is barPadding thick in total, centered vertically. For example, a
     * 40px-high thumb gives a half height of 20 and a 6px bar.
     */
    public final float barPadding = thumbHalfHeight * 0.3f; // Distance above & below the line
    /**
     * The track is inset by half a thumb on each side, so a thumb centered on either end stays
     * inside the view.
     */
    public final float thumbInset = thumbHalfWidth;
    /**
     * The setters keep 0 <= normalizedMin <= normalizedMax <= 1. onRestoreInstanceState writes
     * these fields directly, without that clamping.
     */
    public double normalizedMin = 0d;
    public double normalizedMax = 1d;

    public Thumb pressedThumb = null;
    public boolean notifyWhileDragging = false;

    public float touchX;
    /**
     * This is a pointer id, not an index. ACTION_DOWN replaces it before any lookup in a gesture.
     */
    public int activePointerId = 0xFF;
    public int activeColor = DEFAULT_ACTIVE_COLOR;
    public int inactiveColor = DEFAULT_INACTIVE_COLOR;

    public T absoluteMinValue, absoluteMaxValue;
    public double absoluteMinDouble, absoluteMaxDouble;
    public NumberType numberType;
    public int thumbMargin;

    public RectF rect;
    public int touchSlop;
    public boolean isDragging;

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Accepts a listener for this range slider; the listener is not kept.
     * @param listener the listener
     */
    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
    }

    /**
     * Stores whether changes should be reported while the slider is being dragged.
     * @param flag the new setting
     */
    public void setNotifyWhileDragging(boolean flag) {
        notifyWhileDragging = flag;
    }

    /**
     * Returns what the user has currently selected as the minimum value
     * @return the left-hand thumb's selected value
     */
    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    /**
     * Sets the minimum selected value on this slider
     * @param value what value to select
     */
    @SuppressWarnings("unchecked")
    public void setSelectedMinValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero when normalizing.
        if (0d == (absoluteMaxDouble - absoluteMinDouble)) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    /**
     * Returns what the user has currently selected as the maximum value
     * @return the right-hand thumb's selected value
     */
    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /**
     * Sets the maximum selected value on this slider
     * @param value what value to select
     */
    @SuppressWarnings("unchecked")
    public void setSelectedMaxValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero when normalizing.
        if (0d == absoluteMaxDouble - absoluteMinDouble) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public void setActiveColor(int color) {
        this.activeColor = color;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
    }

    public final void init(Context context, AttributeSet attrs) {
        // initialize the various member with defaults
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        thumbMargin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_16);
        rect = new RectF();
        // In right-to-left layouts the whole view is mirrored, so the bar and thumbs appear
        // reversed on screen.
        if (isRtl(context)) {
            setRotationY(180);
        }
    }


    public final boolean isRtl(Context context) {
        return context.getResources().getConfiguration()
                .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Normalizes the given value to a value between 0 and 1 depending on the minimum and maximum value allowed.
     * @param value Raw double value to normalize.
     * @return The normalized double.
     */
    public final double valueToNormalized(T value) {
        if (0d == absoluteMaxDouble - absoluteMinDouble) {
            // prevent division by zero, simply return 0.
            return 0d;
        }
        // For a range of 100..500, the value 200 gives (200 - 100) / 400 = 0.25. Values outside
        // the range give results below 0 or above 1.
        return (value.doubleValue() - absoluteMinDouble) / (absoluteMaxDouble - absoluteMinDouble);
    }

    /**
     * Converts a normalized value to a Number object in the value space between absolute minimum and maximum.
     * @param normalized the normalized value
     */
    @SuppressWarnings("unchecked")
    public final T normalizedToValue(double normalized) {
        // The number type is worked out once, on first use. With no absoluteMinValue, Integer 0 is
        // used, so results become INTEGER.
        if (numberType == null) {
            numberType = NumberType.fromNumber(absoluteMinValue == null ? 0 : absoluteMinValue);
        }
        // For a range of 100..500, 0.25 maps to 200. Integer types truncate toward zero in
        // toNumber, so 199.9 becomes 199.
        double value = absoluteMinDouble + normalized * (absoluteMaxDouble - absoluteMinDouble);
        return (T) numberType.toNumber(value);
    }

    /**
     * Converts a normalized value into screen space.
     * @param normalizedCoord The normalized value to convert.
     * @return The converted value in screen space.
     */
    public final float normalizedToScreen(double normalizedCoord, boolean isLeft) {
        // With width 240 and inset 20, the usable track is 200px, so 0.5 maps to x = 120.
        return (float) (thumbInset + normalizedCoord * (getWidth() - 2 * thumbInset));
    }

    /**
     * Converts screen space x-coordinates into normalized values.
     * @param screenCoord The x-coordinate in screen space to convert.
     * @return The normalized value.
     */
    public final double screenToNormalized(float screenCoord) {
        int width = getWidth();
        float thumbInsetDouble = 2f * thumbInset;
        // Before layout, the width can be 0. A track of zero or negative length would divide by
        // zero or flip sign.
        if (width <= thumbInsetDouble) {
            return 0d;
        } else {
            // Touches past either end clamp to 0 or 1. For example, with inset 20, x = 10 gives 0.
            return Math.min(1d, Math.max(0d, (screenCoord - thumbInset) / (width - thumbInsetDouble)));
        }
    }

    /**
     * Draws the widget on the given canvas.
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw seek bar background line
        rect.set(thumbInset, 0.5f * (getHeight() - barPadding), getWidth() - thumbInset, 0.5f * (getHeight() + barPadding));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.inactiveColor);
        paint.setAntiAlias(true);
        canvas.drawRect(rect, paint);

        // draw seek bar active range line
        rect.left = normalizedToScreen(normalizedMin, true);
        rect.right = normalizedToScreen(normalizedMax, false);

        paint.setColor(this.activeColor);
        canvas.drawRect(rect, paint);

        // draw minimum thumb
        float leftThumbXVal = normalizedToScreen(normalizedMin, true);
        drawThumb(leftThumbXVal, Thumb.MIN.equals(pressedThumb), canvas);

        // draw maximum thumb
        float maxThumbXVal = normalizedToScreen(normalizedMax, false);
        // The max thumb is drawn last, so it covers the min thumb when they overlap.
        drawThumb(maxThumbXVal, Thumb.MAX.equals(pressedThumb), canvas);
    }

    /**
     * Measures the view: 200px wide when unconstrained, and as tall as the thumb plus vertical padding.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        // With no width constraint, 200px is used.
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = thumbNormal.getHeight() + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            // The height is never larger than the thumb plus padding, even under an EXACTLY spec
            // that is bigger.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcel) {
        // This expects the Bundle built by onSaveInstanceState. The SUPER, MIN and MAX keys must
        // stay in step with it.
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    public final void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        // The bitmap is centered horizontally on screenCoord and vertically in the view.
        canvas.drawBitmap(pressed ? thumbPressed : thumbNormal, screenCoord - thumbHalfWidth, 0.5f * getHeight() - thumbHalfHeight, paint);
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    public final Thumb getPressedThumb(float touchX) {
        boolean minThumbPressed = isInThumbRange(touchX, normalizedMin, true);
        boolean maxThumbPressed = isInThumbRange(touchX, normalizedMax, false);
        // For example, with width 300 and a touch at 200 (past half), MIN is chosen so the thumbs
        // can be dragged apart to the left.
        if (minThumbPressed && maxThumbPressed) {
            // If both thumbs are pressed (they lie on top of each other), choose the one with more room to drag. this avoids "stalling" the thumbs in a corner, not being able to drag them apart anymore.
            return (touchX / getWidth()) > 0.5f ? Thumb.MIN : Thumb.MAX;
        }
        if (minThumbPressed) {
            return Thumb.MIN;
        }
        if (maxThumbPressed) {
            return Thumb.MAX;
        }
        return null;
    }

    /**
     * Decides if given x-coordinate in screen space needs to be interpreted as "within" the normalized thumb x-coordinate.
     * @param touchX The x-coordinate in screen space to check.
     * @param normalizedThumbValue The normalized x-coordinate of the thumb to check.
     * @return true if x-coordinate is in thumb range, false otherwise.
     */
    public final boolean isInThumbRange(float touchX, double normalizedThumbValue, boolean isLeft) {
        // The hit area reaches half a thumb width plus thumbMargin on each side of the thumb
        // center.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue, isLeft)) <= thumbHalfWidth + thumbMargin;
    }

    public void onStartTrackingTouch() {
        isDragging = true;
    }

    public void onStopTrackingTouch() {
        isDragging = false;
    }

    public final void attemptClaimDrag() {
        if (getParent() != null) {
            // This stops a scrolling parent from taking over the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Tracks touch events for the MIN and MAX thumbs and then updates the min and max respectively while keeping the thumbs from passing each other.
     * @param event The touch event.
     */
    @SuppressWarnings("JavaDoc")
    public final void trackTouchEvent(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    public final void onSecondaryPointerUp(MotionEvent event) {
        // The index of the pointer that went up is packed into the action bits.
        final int pointerIndex = (event.getAction() &
                MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchX = event.getX(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }
    /**
     * Handles thumb selection and movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The return value is ignored. This view consumes every event while enabled.
        super.onTouchEvent(event);
        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(activePointerId);
                touchX = event.getX(pointerIndex);
                // A thumb is chosen only on down. If this is null, later moves never change either
                // value.
                pressedThumb = getPressedThumb(touchX);
                setPressed(true);
                // The pressed thumb jumps to the touch position at once, even before the slop is
                // crossed.
                trackTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    if (isDragging) {
                        attemptClaimDrag();
                        trackTouchEvent(event);
                    } else {
                        pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);
                        // Movement within touchSlop is treated as jitter, not a drag.
                        if (Math.abs(x - touchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }
                } else {
                    pointerIndex = event.findPointerIndex(activePointerId);
                    final float x = event.getX(pointerIndex);
                    // A horizontal move past the slop claims the gesture even when no thumb was
                    // hit.
                    if (Math.abs(x - touchX) > touchSlop) {
                        attemptClaimDrag();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location.
                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                }
                // Clearing the pressed thumb makes the next draw use the normal bitmap.
                pressedThumb = null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the active pointer.
                final int index = event.getPointerCount() - 1;
                touchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
            }break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends a drag without applying the last position.
                if (isDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                setPressed(false);
                pressedThumb = null;

                invalidate();
                break;
            }
        return true;
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= normalized max value <= 1.
     * The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    public void setNormalizedMinValue(double value) {
        // With normalizedMax 0.6, a value of 0.8 gives 0.6 and -0.2 gives 0.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    /**
     * Sets normalized max value to value so that 0 <= normalized min value <= value <= 1.
     * The View will get invalidated when calling this method.
     * @param value The new normalized max value to set.
     */
    public void setNormalizedMaxValue(double value) {
        // With normalizedMin 0.3, a value of 0.1 gives 0.3 and 1.4 gives 1.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Thumb constants (min and max).
     */
    public enum Thumb {
        MIN, MAX
    }

    /**
     * Enumeration that describes the types of numbers supported for this seek bar.
     */
    public enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Double) {
                return DOUBLE;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            if (value instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            // A null value fails every instanceof check, so value.getClass() throws
            // NullPointerException here.
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        public Number toNumber(final double value) {
            switch (this) {
                case LONG: return (long) value;
                case DOUBLE: return value;
                case INTEGER: return (int) value;
                case FLOAT: return (float) value;
                // Narrowing goes through int, so out-of-range values wrap. For example, 300 as a
                // byte becomes 44.
                case SHORT: return (short) (int) value;
                case BYTE: return (byte) (int) value;
                // new BigDecimal(double) keeps the exact binary value, so 0.1 carries a long tail
                // of digits.
                case BIG_DECIMAL: return new BigDecimal(value);
                // Every constant is handled above, so this line is reached only if a new constant
                // is added without a case.
                default: throw new InstantiationError("can't convert " + this + " to a Number object");
            }
        }
    }

    //////
    // Default color definitions
    //////
    /**
     * Default active color of a {@link RangeSeekBar}, #FFEF3E39.
     */
    public static final int DEFAULT_ACTIVE_COLOR = Color.argb(255, 239, 62, 57);
    public static final int DEFAULT_INACTIVE_COLOR = Color.argb(255, 153, 153, 153);
    /**
     * Listener type accepted by {@link #setOnRangeSeekBarChangeListener}.
     *
     * @param <T> The Number type the RangeSeekBar has been declared with.
     */
    public interface OnRangeSeekBarChangeListener<T> {
    }

}
