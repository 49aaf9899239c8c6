/*
 * Shows one tooltip at a time for a list of view and description pairs. showTooltip hides any
 * tooltip already on screen. If index points inside items and a context is present, it builds a
 * fresh ToolTipV3 wired to showListener, fills it with the current item's description and anchors
 * it to that item's view. If index is out of range, it calls showListener.onFinish, which sets
 * index to -1 and hides the tooltip, so later calls keep ending there until index is set back into
 * range.
 */
package com.lormevan.consumer.search.views;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ToolTipHelper {

    public Context context;
    /**
     * Starts at 0, so the first call shows the first item; onFinish sets it to -1 to mark the
     * sequence as finished.
     */
    public int index;
    public ToolTipV3 tooltip;
    public ArrayList<ToolTipItem> items;

    public ToolTipHelper(Context context, ArrayList<ToolTipItem> items) {

        this.context = context;
        this.items = items;
    }

    public final void showTooltip(boolean longDelay, Long delay) {
        if (AppUtils.isNullOrEmpty(items)) {
            return;
        }

        // The old tooltip is hidden before a new one replaces the field, so at most one tooltip
        // from this helper stays visible.
        if (tooltip != null) {
            ToolTipV3 toolTipV3 = tooltip;
            if (toolTipV3 != null) {
                toolTipV3.hide();
            }
        }
        int currentIndex = index;
        // With three items, index 0 to 2 shows a tooltip, while 3 or -1 falls through to onFinish.
        if (0 <= currentIndex) {
            ArrayList<ToolTipItem> list = items;
            int size = BooleanUtils.orZero(list != null ? list.size() : null);
            if (currentIndex < size) {
                Context ctx = context;
                // Without a context nothing is shown and onFinish is not called, so index stays
                // unchanged.
                if (ctx == null) {
                    return;
                }

                tooltip = new ToolTipV3(ctx, null, 0, 6, null);
                ToolTipV3 token = tooltip;
                if (token != null) {
                    token.setShowListener(showListener);
                }
                ArrayList<ToolTipItem> list1 = items;
                ToolTipItem item = list1 != null ? list1.get(index) : null;
                token = tooltip;
                if (token != null) {
                    token.setUp(item != null ? item.getDescription() : null);
                }
                ToolTipV3 token1 = tooltip;
                if (token1 != null) {
                    View view = item != null ? item.getView() : null;
                    // longDelay and delay pass straight through to showAt, which decides the
                    // timing.
                    token1.showAt(view, longDelay, delay);
                }
                return;
            }
        }

        showListener.onFinish();
    }

    /**
     * Only onFinish changes state: it resets index and hides the current tooltip. onShow and
     * onDismiss do nothing.
     */
    public final ToolTipV3.ShowListener showListener = new ToolTipV3.ShowListener() {
        @Override
        public void onFinish() {
            index = -1;
            ToolTipV3 token = tooltip;

            if(token != null) {
                token.hide();
            }
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onDismiss() {

        }
    };


    public static final class ToolTipItem {
        /**
         * Throws on a null view or description, so the getters return non-null values unless the
         * public fields are later reassigned.
         */
        public ToolTipItem(View view, String description) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(description, "description");
            this.view = view;
            this.description = description;
        }

        public View view;
        public String description;

        public final View getView() {
            return view;
        }

        public final String getDescription() {
            return description;
        }
    }


}
