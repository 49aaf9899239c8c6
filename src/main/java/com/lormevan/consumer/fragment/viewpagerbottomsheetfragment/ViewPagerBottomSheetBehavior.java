package com.lormevan.consumer.fragment.viewpagerbottomsheetfragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The sheet behaviour of a {@link ViewPagerBottomSheetDialog}: moves the material behaviour that
 * the dialog's sheet view holds.
 */
public class ViewPagerBottomSheetBehavior<V extends View> {

    private final BottomSheetBehavior<V> behavior;

    private ViewPagerBottomSheetBehavior(BottomSheetBehavior<V> behavior) {
        this.behavior = behavior;
    }

    /** The behaviour of a view laid out as a bottom sheet. */
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        return new ViewPagerBottomSheetBehavior<>(BottomSheetBehavior.from(view));
    }

    /** One of BottomSheetBehavior's STATE_ values. */
    public void setState(int state) {
        behavior.setState(state);
    }
}
