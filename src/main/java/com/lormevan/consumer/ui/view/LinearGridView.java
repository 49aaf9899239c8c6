/*
 * Lays the adapter's views out as a grid by overriding populateChildren. Rows are horizontal
 * OyoLinearLayouts of up to columnCount equal-weight cells. For example, 5 items with 2 columns
 * give rows of 2, 2 and 1. Margins go on the first row's top and first column's left, and on every
 * bottom and right, so neighbouring cells and rows are separated by one itemMargin instead of two.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.AppUtils;

/**
 * A Grid whose individual views are returned via {@link #getView(int)} and placed into rows.
 * It automatically creates the rows by calling {@link #createRowLayout(boolean, boolean)} and adds them to itself.
 */
public class LinearGridView extends LinearListView {
    public int columnCount = 2;
    public boolean heightMultiplierRequired = true;
    public float heightMultiplier = 1.0f;
    public int itemMargin;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public LinearGridView(Context context) {
        this(context, null);
    }

    public LinearGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMargin();
    }

    public final void initMargin() {
        itemMargin = AppUtils.dpToPx(1.0f);
    }

    @Override
    public void populateChildren() {
        buildRows();
    }

    public void buildRows() {
        int childCount = 0;
        int rowCount = 0;
        // columnCount must be at least 1: with 0 the inner loop adds nothing and this loop never
        // ends.
        while (childCount < adapter.getCount()) {
            boolean isFirstRow = (rowCount == 0);
            //create Row Layout
            ViewGroup rowLayout = createRowLayout(true, isFirstRow);
            // super.addView places rows directly in this layout; cells are added only to their
            // row.
            super.addView(rowLayout);
            int columnCount = 0;
            boolean isFirstColumn = true;
            while (columnCount < getColumnCount() && childCount < adapter.getCount()) {
                View cellView = getView(childCount);
                // Zero width with weight 1 makes the cells in a row share its width equally.
                LinearLayoutCompat.LayoutParams childViewLayoutParams = createCellParams(isFirstColumn);
                cellView.setLayoutParams(childViewLayoutParams);
                rowLayout.addView(cellView);
                isFirstColumn = false;
                childCount++;
                columnCount++;
            }
            rowCount++;
        }
    }

    public LinearLayoutCompat.LayoutParams createCellParams(boolean isFirstColumn) {
        LinearLayoutCompat.LayoutParams params =
                new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        if (isFirstColumn) {
            // Only the first cell gets a left margin; each cell's right margin also acts as the
            // gap to the next cell.
            params.leftMargin = itemMargin;
        }
        params.rightMargin = itemMargin;
        params.gravity = Gravity.CENTER;
        return params;
    }

    public OyoLinearLayout createRowLayout(boolean isCell, boolean isFirstRow) {
        OyoLinearLayout rowLayout = new OyoLinearLayout(getContext(),
                heightMultiplierRequired ? heightMultiplier : 0,
                getColumnCount());
        rowLayout.setOrientation(HORIZONTAL);

        LinearLayout.LayoutParams params =
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT);
        // With isCell false the row gets no margins at all.
        if (isCell) {
            if (isFirstRow) {
                params.topMargin = itemMargin;
            }
            params.bottomMargin = itemMargin;
        }
        rowLayout.setLayoutParams(params);
        return rowLayout;
    }

    public int getColumnCount() {
        return columnCount;
    }


    /**
     * Stored only; the layout changes on the next refreshViews.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setHeightMultiplier(float multiplier) {
        this.heightMultiplier = multiplier;
    }

    public void setHeightWidthMultiplierRequired(boolean heightMultiplierRequired) {
        this.heightMultiplierRequired = heightMultiplierRequired;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
