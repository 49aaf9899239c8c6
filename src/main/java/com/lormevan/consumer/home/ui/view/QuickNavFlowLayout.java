/*
 * Lays out rows of children with every child given the first child's measured height, and can cap
 * how many non-empty rows are shown. Construction reads that cap from attributes through init.
 * onLayout drops empty rows, limits their count with limitToMaxItems and places each row's
 * children in order. It then asks trimExtraChildren to remove the children that were not placed.
 */
package com.lormevan.consumer.home.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.app.theming.R;
import com.lormevan.consumer.ui.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public final class QuickNavFlowLayout extends FlowLayout {

    public int maxItemCount;

    public QuickNavFlowLayout(Context context) {
        super(context);
        init(context, null);
    }

    public QuickNavFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QuickNavFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        readQuickNavAttributes(context, attrs);
    }

    /**
     * Without attributes maxItemCount is -1, which means no cap on the rows laid out.
     */
    private void readQuickNavAttributes(Context context, AttributeSet attrs) {
        maxItemCount = -1;
        if (attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuickNavFlowLayout);
        try {
            // Index 0 is the first attribute of the QuickNavFlowLayout styleable; a
            // RuntimeException while reading leaves the cap at -1.
            maxItemCount = typedArray.getInt(0, -1);
        } catch (RuntimeException e) {

        }
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int heightMinusBottomPadding;
        // Use height from first View
        if (getChildCount() > 0) {
            heightMinusBottomPadding = getChildAt(0).getMeasuredHeight();
        } else {
            heightMinusBottomPadding = 0;
        }

        List<Row> rowDataList = getFilteredRowDatas();

        // The cap counts rows, not children: with maxItemCount 2 and three non-empty rows, only
        // the first two rows are placed.
        int size = limitToMaxItems(rowDataList.size());
        int x;
        int y;
        int rowCount = 0;
        for (int i = 0; i < size; i++) {
            x = rowStartX(rowDataList.get(i));
            // Rows are stacked at a fixed pitch; for example, padding 8, height 40 and spacing 10
            // put row 2 at 8 + 80 + 20 = 108.
            y = getPaddingTop() + (i * heightMinusBottomPadding) + (verticalSpacing * i);
            int rowChildSize = rowDataList.get(i).getChildCount();
            for (int j = 0; j < rowChildSize; j++) {
                // rowCount runs across all rows, so children must appear in the same order as the
                // rows list.
                View child = getChildAt(rowCount);
                int xPos = x;
                if (isRtl) {
                    // Mirrors the position; for example, effective width 300, x 20 and child width
                    // 50 give 300 - 70 = 230.
                    xPos = getEffectiveWidth() - (xPos + child.getMeasuredWidth());
                }
                child.layout(xPos, y, xPos + child.getMeasuredWidth(), y + heightMinusBottomPadding);
                x += child.getMeasuredWidth() + horizontalSpacing;
                rowCount++;
            }
        }
        trimExtraChildren(rowCount - 1);
    }

    private List<Row> getFilteredRowDatas() {
        List<Row> filteredRows = new ArrayList<>();
        for (Row row : rows) {
            if (row.getChildCount() > 0) {
                filteredRows.add(row);
            }
        }
        return filteredRows;
    }

    public final void trimExtraChildren(int max) {
        if (maxItemCount >= 0 && (max + 1) != getChildCount()) {
            // Removal is posted to run later instead of inside onLayout, and it happens only when
            // a cap is set and the placed count differs from the child count.
            post(() -> {
                while (getChildCount() > (max + 1)) {
                    removeViewAt(getChildCount() - 1);
                }
            });
        }
    }

    public final int limitToMaxItems(int size) {
        return maxItemCount >= 0 ? Math.min(size, maxItemCount) : size;
    }
}
