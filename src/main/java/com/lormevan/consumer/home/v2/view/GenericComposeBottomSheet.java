package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The home screen's bottom sheet (generic_compose_bottom_sheet in the home layouts) that shows one
 * piece of content at a time; the home fragment attaches its BottomSheetBehavior.
 */
public class GenericComposeBottomSheet extends FrameLayout {

    public BottomSheetBehavior<GenericComposeBottomSheet> bottomSheetBehavior;

    public GenericComposeBottomSheet(Context context) {
        this(context, null);
    }

    public GenericComposeBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<GenericComposeBottomSheet> bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    /** Slides the sheet away; without a behavior attached the sheet is just hidden. */
    public void hideSheet() {
        if (bottomSheetBehavior == null) {
            setVisibility(GONE);
            return;
        }
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
