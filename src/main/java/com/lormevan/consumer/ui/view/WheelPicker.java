package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item sits in the middle, dragging scrolls the wheel
 * (onItemScrolled for each item passed), and letting go settles on the nearest item
 * (onItemSelected).
 */
public abstract class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Adapter adapter = new Adapter();
    private int selectedPosition;
    private float scrollOffset;
    private float lastY;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public abstract void onItemSelected(int position, Object item);

    public abstract void onItemScrolled(int position, Object item);

    public abstract int getDefaultItemPosition();

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        notifyDataChanged();
    }

    /** Back to the default item, kept within the items there are. */
    public void notifyDataChanged() {
        selectedPosition = clamp(getDefaultItemPosition());
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    /** The item's position, or 0 when the wheel does not hold it. */
    public int getItemPosition(Object item) {
        int position = adapter.data.indexOf(item);
        return position < 0 ? 0 : position;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = clamp(position);
        scrollOffset = 0;
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, adapter.getItemCount() - 1));
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (paint.getTextSize() * 2 * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= adapter.getItemCount()) {
                continue;
            }
            paint.setColor(i == 0 && scrollOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(position)), getWidth() / 2f,
                    centerY + i * itemHeight - scrollOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter.getItemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (scrollOffset / itemHeight());
                if (steps != 0) {
                    int position = clamp(selectedPosition + steps);
                    scrollOffset -= (position - selectedPosition) * itemHeight();
                    if (position != selectedPosition) {
                        selectedPosition = position;
                        onItemScrolled(position, adapter.getItem(position));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setSelectedItemPosition(clamp(selectedPosition + Math.round(scrollOffset / itemHeight())));
                onItemSelected(selectedPosition, adapter.getItem(selectedPosition));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The wheel's items. */
    public static class Adapter {
        private final List<Object> data = new ArrayList<>();

        public void setData(List<?> items) {
            data.clear();
            if (items != null) {
                data.addAll(items);
            }
        }

        public int getItemCount() {
            return data.size();
        }

        public Object getItem(int position) {
            return data.get(position);
        }
    }

    /** The adapter that the month wheel builds. */
    public static class ItemAdapter extends Adapter {
    }
}
