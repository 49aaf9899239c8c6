package com.lormevan.consumer.fragment.viewpagerbottomsheetfragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Dialog fragment shown as a {@link ViewPagerBottomSheetDialog}; a tap outside the sheet closes
 * it only where {@link #allowsDismiss()} says so.
 */
public abstract class ViewPagerBottomSheetDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewPagerBottomSheetDialog dialog = new ViewPagerBottomSheetDialog(requireContext(), getTheme());
        dialog.setCanceledOnTouchOutside(allowsDismiss());
        return dialog;
    }

    public boolean allowsDismiss() {
        return false;
    }

    public abstract String getScreenName();
}
