/*
 * Base for dialog fragments: each lifecycle callback writes a line to ErrorReporter's log tagged
 * with the class name, and onStart reports getScreenName() to AnalyticsTracker when
 * isCancelableOnTouchOutside() is true. Back presses from the system (through the Dialog built in
 * onCreateDialog) and from the toolbar arrow both go through handleBackPressed(); only when it
 * returns false does the dialog fall back to its default back or to dismiss(). Error snackbars are
 * created lazily on the dialog window's content view and then reused, with the snackbar kind
 * chosen by VersionConfigManager at each call. One progress dialog is likewise created once and
 * reused, and showing or dismissing it is skipped while the fragment is not active.
 */
package com.lormevan.consumer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.dialog.OyoProgressDialogFragment;

import unnamed.AnalyticsTracker;
import unnamed.VersionConfigManager;
import androidx.core.content.ContextCompat;
import unnamed.ErrorReporter;
import unnamed.FragmentNavigator;
import unnamed.Logger;
import unnamed.OyoSnackbar;
import unnamed.SnackBarV2;

/**
 * Base class for all DialogFragments.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Created on the first new-theme showErrorSnackbar call and kept for later messages.
     */
    public SnackBarV2 errorSnackbarV2;
    /**
     * Same for the older snackbar; its red background is set only once, when it is created.
     */
    public OyoSnackbar errorSnackbar;
    /**
     * Created on first use and reused by each later showProgressDialog call.
     */
    public OyoProgressDialogFragment progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("Oyo Base DialogFragment", ":: " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // The tag is appended directly, e.g. ":PaymentDialog" gives "Screen View Fragment:
        // onCreate:PaymentDialog".
        ErrorReporter.Logger.log("Screen View Fragment: onCreate" + getFragmentTag());

        // Logs the top child fragment whenever the back stack changes
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            // Fires on every back stack change of the child fragment manager, pops included;
            // nothing is logged when there is no top fragment.
            Fragment fragment = FragmentNavigator.INSTANCE.getTopFragment(this);
            if (fragment != null) {
                ErrorReporter.Logger.log("Screen View Fragment: fragmentOnTop:" + fragment.getClass().getSimpleName());
            }
        });

    }

    @Override
    public void onDestroy() {
        ErrorReporter.Logger.log("Screen View Fragment: onDestroy" + getFragmentTag());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ErrorReporter.Logger.log("Screen View Fragment: onDestroyView" + getFragmentTag());
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ErrorReporter.Logger.logWithLevel(10, "onLowMemory", "fragment = " + getScreenName());
    }

    @Override
    public void onPause() {
        ErrorReporter.Logger.log("Screen View Fragment: onPause" + getFragmentTag());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorReporter.Logger.log("Screen View Fragment: onResume" + getFragmentTag());

    }

    @Override
    public void onStart() {
        super.onStart();
        ErrorReporter.Logger.log("Screen View Fragment: onStart" + getFragmentTag());
        // Screen tracking depends on isCancelableOnTouchOutside(), so a subclass returning false
        // is not tracked here.
        if (isCancelableOnTouchOutside()) {
            AnalyticsTracker.trackScreen(getScreenName());
        }
    }

    @Override
    public void onStop() {
        ErrorReporter.Logger.log("Screen View Fragment: onStop" + getFragmentTag());
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorReporter.Logger.log("Screen View Fragment: onViewCreated" + getFragmentTag());
    }

    /**
     * Each subclass answers this; onStart uses it to decide whether the screen view is tracked.
     */
    public abstract boolean isCancelableOnTouchOutside();

    /** Whether the dialog keeps its theme's colours over those a server answer sends; not by default. */
    public boolean shouldUseThemeColors() {
        return false;
    }

    public final void setUpToolbar(@Nullable String title) {
        Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
        CollapsingToolbarLayout collapsingToolbarLayout =
                (getView() != null ? (CollapsingToolbarLayout) getView().findViewById(R.id.toolbar_layout) : null);

        // Without a toolbar in the view, neither back navigation nor title is set; a null title
        // switches off the collapsing layout's title rather than clearing the toolbar's.
        if (toolbar != null) {
            setBackNavigation(toolbar);
            if (title != null) {
                toolbar.setTitle(title);
            } else {
                if (collapsingToolbarLayout != null) {
                    collapsingToolbarLayout.setTitleEnabled(false);
                }
            }
        }
    }

    /**
     * Unlike setUpToolbar, the title also goes to the CollapsingToolbarLayout, which shows its own
     * title while title display is enabled, and the collapsing layout is updated even when no
     * toolbar is found.
     */
    public final void setUpToolbarWithTitle(String title) {
        Toolbar toolbar = getView() != null ? (Toolbar) getView().findViewById(R.id.toolbar) : null;
        CollapsingToolbarLayout collapsingToolbarLayout =
                (getView() != null ? (CollapsingToolbarLayout) getView().findViewById(R.id.toolbar_layout) : null);

        if (toolbar != null) {
            setBackNavigation(toolbar);
        }
        if (title != null) {
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.setTitle(title);
            }
        } else {
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.setTitleEnabled(false);
            }
        }
    }

    public final void setBackNavigation(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        // A toolbar back click calls handleBackPressed(). When it returns false the dialog is
        // dismissed.
        toolbar.setNavigationOnClickListener(view -> handleBackClick(view));
    }

    /**
     * Example: shouldHandleBackPress() false makes handleBackPressed() false, so the arrow
     * dismisses the dialog.
     */
    private void handleBackClick(View view) {
        if (!handleBackPressed()) {
            dismiss();
        }
    }

    /**
     * This when true tells fragment to override and handle back press. {@code handleBackPressed}
     *
     * @return boolean
     */
    public boolean handleBackPressed() {
        // Short-circuits: onBackPressed() is called only when shouldHandleBackPress() is true, and
        // back counts as handled only if both return true.
        return shouldHandleBackPress() && onBackPressed();
    }

    /** A fragment that handles back itself says so here and handles it in onBackPressed. */
    public boolean shouldHandleBackPress() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract String getScreenName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the fragment's theme; the override sends the system back key through
        // handleBackPressed() like the toolbar arrow, except that an unhandled press takes
        // Dialog's default back, which cancels only a cancelable dialog, instead of dismiss().
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!handleBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
    }
    
    public boolean isFragmentActive() {
        // True only while added, not being removed, and the host activity exists and is not
        // finishing.
        return isAdded() && !isRemoving() && (getActivity() != null && !getActivity().isFinishing());
    }

    public boolean isNotActive() {
        return !isFragmentActive();
    }

    public final boolean isSnackbarV2Enabled() {
        // Read at each call, so the snackbar kind can change between calls while both cached
        // fields stay set.
        return VersionConfigManager.getInstance().isNewThemeEnabled();
    }

    public final void showErrorSnackbar(@NonNull String msg) {
        if (isSnackbarV2Enabled()) {
            // Before the dialog has a window getDialogContentView() is null, so if no snackbar was
            // made earlier the message is dropped without a sign.
            if (this.errorSnackbarV2 == null && getDialogContentView() != null) {
                this.errorSnackbarV2 = new SnackBarV2(requireContext(), getDialogContentView(), 0, true);
            }
            if (errorSnackbarV2 == null) {
                return;
            }
            errorSnackbarV2.setMessage(msg);
            errorSnackbarV2.show();
        } else {
            if (this.errorSnackbar == null && getDialogContentView() != null) {
                // The message given here is set again below; later calls only replace the message.
                this.errorSnackbar = new OyoSnackbar(getDialogContentView(), msg, 0);
                errorSnackbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.snackbar_light_red));
                errorSnackbar.initialize();
            }
            if (errorSnackbar == null) {
                return;
            }
            errorSnackbar.setMessage(msg);
            errorSnackbar.show();
        }
    }

    public void showProgressDialog(String message) {
        // Skipped while not active so no child fragment transaction runs on a detached or
        // finishing fragment.
        if (isNotActive()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new OyoProgressDialogFragment();
        }
        progressDialog.setMessage(message);
        // The message also serves as the fragment tag in the child fragment manager.
        progressDialog.show(getChildFragmentManager(), message);
    }

    public void showProgressDialogRes(@StringRes int resId) {
        showProgressDialog(getString(resId));
    }

    public void dismissProgressDialog() {
        if (isNotActive()) {
            return;
        }

        // Nothing to dismiss if showProgressDialog never created one.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Looks up android.R.id.content in the dialog's window; null when there is no dialog or window
     * yet.
     */
    private View getDialogContentView() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            return getDialog().getWindow().findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * Example: a class named PaymentDialog gives ":PaymentDialog", appended with no space after
     * each log prefix.
     */
    private String getFragmentTag() {
        return ":" + getClass().getSimpleName();
    }

}
