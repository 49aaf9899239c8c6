package com.lormevan.consumer.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.activity.BaseActivity;

/**
 * Base of the app's bottom sheets: a screen name for tracking, a back-key hook, and whether the
 * sheet opens full screen and can be dragged.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** Full-screen sheets open expanded to the whole window height. */
    public boolean isFullScreen() {
        return false;
    }

    public boolean isDraggable() {
        return true;
    }

    /** Sheets that open expanded rather than peeking. */
    public boolean shouldExpand() {
        return false;
    }

    /** Sheets with text input resize with the keyboard instead of being covered by it. */
    public boolean shouldAdjustForKeyboard() {
        return false;
    }

    public boolean isDismissibleOnOutsideTap() {
        return true;
    }

    /** Called on the back key; returning true keeps the sheet open. */
    public boolean onBackPressed() {
        return false;
    }

    /** Sheets with a toolbar show the title and subtitle there. */
    /**
     * Whether a sheet's confirm action is to close it without going on; by default it goes on.
     */
    public boolean canDismiss() {
        return false;
    }

    /** The host activity's loading dialog, with the message given. */
    public void showLoader(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingWithOption(message, false);
        }
    }

    public void showLoader(int messageRes) {
        showLoader(getString(messageRes));
    }

    public void hideLoader() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    public void setTitleAndSubtitle(@Nullable String title, @Nullable String subtitle) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        dialog.setCanceledOnTouchOutside(isDismissibleOnOutsideTap());
        if (shouldAdjustForKeyboard() && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) getDialog()).getBehavior();
        behavior.setDraggable(isDraggable());
        if (shouldExpand()) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (isFullScreen()) {
            View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                ViewGroup.LayoutParams params = sheet.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                sheet.setLayoutParams(params);
            }
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
