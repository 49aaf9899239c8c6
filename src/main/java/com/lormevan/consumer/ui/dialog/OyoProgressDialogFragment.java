/*
 * Shows a progress dialog with an optional message line that touches outside the dialog do not
 * cancel. setMessage only stores the message, and bindMessage pushes it into the layout.
 * onCreateView calls bindMessage right after inflating and storing the binding. show also hides
 * the message view when the message is null and a binding already exists. A message changed after
 * the view exists appears only once bindMessage runs again, because setMessage alone never touches
 * the view.
 */
package com.lormevan.consumer.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.fragment.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ProgressDialogBinding;

public final class OyoProgressDialogFragment extends BaseDialogFragment {
    /**
     * Null until onCreateView assigns it; each read goes through the uninitialized-property check,
     * which throws while it is still null.
     */
    public ProgressDialogBinding binding;
    /**
     * Null means no message line: bindMessage and show set the text view to GONE instead of
     * showing empty text.
     */
    public String message;

    @Override
    public String getScreenName() {
        return "cancel account";
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    /**
     * Requires binding to be set already, so it runs only after inflation in onCreateView. A null
     * message hides the text view here as well as in show.
     */
    public final void bindMessage() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touch-outside cancel is disabled here only when getDialog returns a dialog;
            // isCancelableOnTouchOutside also reports false.
            dialog.setCanceledOnTouchOutside(false);
        }
        ProgressDialogBinding progressDialogBinding = this.binding;
        ProgressDialogBinding progressDialogBinding2 = null;
        if (progressDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressDialogBinding = null;
        }
        progressDialogBinding.messageText.setText(this.message);
        ProgressDialogBinding progressDialogBinding3 = this.binding;
        if (progressDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            progressDialogBinding2 = progressDialogBinding3;
        }
        progressDialogBinding2.messageText.setVisibility(this.message == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ProgressDialogBinding inflate = ProgressDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The binding is stored before bindMessage runs, because bindMessage reads the field
        // rather than this local.
        this.binding = inflate;
        bindMessage();
        ViewDataBinding progressDialogBinding = this.binding;
        if (progressDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressDialogBinding = null;
        }
        return progressDialogBinding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // With no message, an existing binding is hidden here; a view created later is hidden by
        // bindMessage.
        if (this.message == null && this.binding != null) {
            ProgressDialogBinding progressDialogBinding = this.binding;
            if (progressDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                progressDialogBinding = null;
            }
            progressDialogBinding.messageText.setVisibility(View.GONE);
        }
        super.show(manager, tag);
    }
}
