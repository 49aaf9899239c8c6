package com.lormevan.consumer.fragment.viewpagerbottomsheetfragment;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog of a {@link ViewPagerBottomSheetDialogFragment}.
 */
public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    public ViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
