/*
 * Arranges children in rows, wrapping to a new row when the next child would make the row wider
 * than the measured width. onMeasure measures every child and groups consecutive children into Row
 * records, each holding a child count and a width that includes horizontal padding. It then sizes
 * the layout from those rows. onLayout walks the children in the same order, consuming each row's
 * count and placing children from rowStartX. Every row takes the first child's measured height,
 * gravity picks the row alignment, and in RTL each child's x is mirrored across the view width.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.app.theming.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInsetsHelper;

public class FlowLayout extends ViewGroup {

    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Rows from the last onMeasure; Row objects are reused across passes and the list is trimmed
     * to the current count. onLayout reads it, so measuring must come first.
     */
    public List<Row> rows;
    /**
     * Updated in onRtlPropertiesChanged and used by onLayout to mirror child positions.
     */
    public boolean isRtl;
    public int gravity = Gravity.START;

    public FlowLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        rows = new ArrayList<>();
        readAttributes(context, attrs);

    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Read spacing and gravity attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        if (a != null) {
            try {
                // Styleable indices: 0 is gravity, 1 horizontal spacing, 2 vertical spacing; each
                // falls back to its default when unset.
                horizontalSpacing = a.getDimensionPixelSize(1, 0);
                verticalSpacing = a.getDimensionPixelSize(2, 0);
                gravity = a.getInt(0, Gravity.START);

            } finally {
                a.recycle();
            }
        }
    }

    private int getUsedPadding() {
        return ViewInsetsHelper.getPaddingEnd(this) + ViewInsetsHelper.getPaddingStart(this);
    }

    public int rowStartX(Row row) {
        int start = ViewInsetsHelper.getPaddingStart(this);
        switch (gravity) {
            case Gravity.END:
                // Right-aligns the row: rowWidth already includes both paddings, so adding back
                // the start padding leaves the row ending at the end padding.
                start = getWidth() - (row.rowWidth - ViewInsetsHelper.getPaddingStart(this));
                break;
            case Gravity.CENTER:
                // Centering uses rowWidth, which includes both paddings: width 300, rowWidth 200
                // and start padding 10 give 10 + 50 = 60.
                start += (getWidth() - row.rowWidth) / 2;
                break;
            default:
                break;
        }
        return start;
    }

    public int getEffectiveWidth() {
        return getWidth();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int childHeight = 0;
        if (getChildCount() > 0) {
            childHeight = getChildAt(0).getMeasuredHeight();
        }
        int index = 0;
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            int x = rowStartX(row);

            // Rows sit at a fixed pitch: with child height 40 and spacing 8, row 2 starts at top
            // padding + 96.
            int y = getPaddingTop() + i * childHeight + verticalSpacing * i;

            // Place the child Views

            for (int j = 0; j < rows.get(i).getChildCount(); j++) {
                // index runs across all rows, so children must be visited in the same order
                // onMeasure used to fill the rows.
                View v = getChildAt(index++);

                int childX = x;

                if (isRtl) {
                    // Mirrors the left-to-right position: with width 300, x 20 and child width 50,
                    // the child is placed at 230.
                    childX = getEffectiveWidth() - (childX + v.getMeasuredWidth());
                }

                // Each child gets the first child's height, whatever its own measured height is.
                v.layout(childX, y, childX + v.getMeasuredWidth(), y + childHeight);

                x += v.getMeasuredWidth() + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Find rows
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Wrapping limit; rowWidth starts at the padding, so a row fits when its children and
        // spacing fit within the width minus the padding.
        final int maxRowWidth = measureWidth;
        int rowWidth = getUsedPadding();

        int childCountForRow = 0;
        int rowCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // Children are measured against the layout's own specs, so one child may take the
            // whole width.
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
            // Turn to a new line if necessary.
            int newWidth = rowWidth + v.getMeasuredWidth() + (childCountForRow == 0 ? 0 : horizontalSpacing);
            // A child wider than the limit still starts its own row and overflows it; a row is
            // never left empty.
            if (newWidth > maxRowWidth && childCountForRow > 0) {
                // Try finding a row to reuse
                Row row;
                // Reuses a Row left from an earlier pass when one exists, otherwise appends a new
                // one.
                if (rowCount < rows.size()) {
                    row = rows.get(rowCount);
                } else {
                    row = new Row();
                    rows.add(row);
                }
                // set child count
                row.childCount = childCountForRow;
                // Closes the row at its width before this child, and the child opens the next row.
                // Example: limit 300, padding 20, rowWidth 250, child 60, spacing 10 gives 320 >
                // 300, so the row closes at 250 and the next starts at 80.
                row.rowWidth = rowWidth;
                rowCount++;

                rowWidth = getUsedPadding() + v.getMeasuredWidth();
                childCountForRow = 1;
            } else {
                rowWidth = newWidth;
                childCountForRow++;
            }
        }

        // the last line
        if (childCountForRow > 0) {
            Row row;
            if (rowCount < rows.size()) {
                row = rows.get(rowCount);
            } else {
                row = new Row();
                rows.add(row);
            }
            rowCount++;
            // set child count
            row.childCount = childCountForRow;
            row.rowWidth = rowWidth;
        }

        if (rows.size() > rowCount) {
            // Drops rows left over from an earlier pass that produced more rows.
            rows = rows.subList(0, rowCount);
        }


        int childHeight = 0;
        if (getChildCount() > 0) {
            childHeight = getChildAt(0).getMeasuredHeight();
        }

        int verticalSpacingTotal = 0;
        if (rows.size() > 0) {
            verticalSpacingTotal = (rows.size() - 1) * verticalSpacing;
        }

        // Three rows of height 40 with spacing 8 and no padding give 40 * 3 + 16 = 136.
        int measuredHeight = getPaddingTop() + getPaddingBottom() + childHeight * rows.size() + verticalSpacingTotal;

        // Requests the widest row's width, which already includes horizontal padding; resolveSize
        // then fits it to the spec.
        int measuredWidth = Row.maxRowWidth(rows);

        setMeasuredDimension(
                resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec));

    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        // Records the direction before calling super so the next layout mirrors positions
        // correctly.
        isRtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        super.onRtlPropertiesChanged(layoutDirection);
    }

    public static class Row {
        public int childCount;
        public int rowWidth;

        /**
         * Returns 0 for a null or empty list.
         */
        public static int maxRowWidth(List<Row> rows) {
            int ret = 0;
            if (rows == null) {
                return 0;
            }
            for (Row row : rows) {
                if (row.rowWidth > ret) {
                    ret = row.rowWidth;
                }
            }
            return ret;
        }

        public int getChildCount() {
            return childCount;
        }
    }
}
