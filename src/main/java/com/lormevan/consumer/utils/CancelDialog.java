/*
 * Shows a confirm-or-cancel dialog whose title, subtitle and button labels come from a
 * CancelDialogModel, and reports the choice to a CancelDialogListener. onCreateView inflates the
 * binding, then onViewCreated calls bindContent and records the dialog as visible. bindContent
 * reads the model once, so the model must be set before the view is created to appear. bindContent
 * then has updateButtonVisibility keep either the original button pair or the V2 pair, and wires
 * handlers on both pairs. Each click records the choice on a lazily created DialogTracker,
 * dismisses the dialog and notifies the listener, in an order that differs per button.
 */
package com.lormevan.consumer.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel;

import unnamed.CancelDialogBinding;
import unnamed.CancelDialogListener;
import unnamed.DialogTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class CancelDialog extends BaseDialogFragment {
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException
     * through the null checks below.
     */
    public CancelDialogBinding binding;
    /**
     * Optional. With no listener, clicks still record and dismiss but report the choice to no one.
     */
    public CancelDialogListener dialogListener;
    public CancelDialogModel model;
    /**
     * Built by ViewModelFactory on the first getViewModel call, then reused for the rest of this
     * dialog's life.
     */
    public final Lazy viewModel = LazyKt.lazy(ViewModelFactory.INSTANCE);

    /**
     * Handles the original positive button. The order is: swap in the progress indicator, record
     * the click, notify the listener, then dismiss, so the listener runs before dismiss is called.
     */
    public static final void handlePositiveClick(CancelDialog cancelDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        CancelDialogBinding viewBinding = cancelDialog.binding;
        CancelDialogBinding resolvedBinding = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // Made invisible, so the button keeps its space and the progress indicator appears in
        // its place without the layout shifting.
        viewBinding.positiveButton.setVisibility(View.INVISIBLE);
        CancelDialogBinding viewBinding2 = cancelDialog.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = viewBinding2;
        }
        resolvedBinding.positiveProgress.setVisibility(View.VISIBLE);
        cancelDialog.getViewModel().trackPositiveClick(cancelDialog.getScreenName());
        CancelDialogListener listener = cancelDialog.dialogListener;
        if (listener != null) {
            listener.onPositiveClicked();
        }
        Dialog dialog = cancelDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike the positive path, this dismisses before notifying and shows no progress indicator.
     */
    public static final void handleNegativeClick(CancelDialog cancelDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelDialog, "this$0");
        cancelDialog.getViewModel().trackNegativeClick(cancelDialog.getScreenName());
        Dialog dialog = cancelDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        CancelDialogListener listener = cancelDialog.dialogListener;
        if (listener != null) {
            listener.onNegativeClicked();
        }
    }

    public final void bindContent() {
        CancelDialogBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // With a null model, the layout's own text stays, but the buttons are still shown or
        // hidden and wired below.
        CancelDialogModel cancelDialogModel2 = this.model;
        if (cancelDialogModel2 != null) {
            viewBinding.titleText.setText(cancelDialogModel2.getTitle());
            viewBinding.subtitleText.setText(cancelDialogModel2.getSubTitle());
            FrameLayout frameLayout = viewBinding.positiveButtonContainer;
            CharSequence positiveText = cancelDialogModel2.getPositiveText();
            // The positive container shows only for non-empty text. Null or "" hides it, while
            // "Yes" shows it.
            ViewUtils.setVisible(frameLayout, (positiveText == null || positiveText.length() == 0) ? false : true);
            viewBinding.positiveButton.setText(cancelDialogModel2.getPositiveText());
            viewBinding.negativeButton.setText(cancelDialogModel2.getNegativeText());
            viewBinding.positiveButtonV2.setText(cancelDialogModel2.getPositiveText());
            viewBinding.negativeButtonV2.setText(cancelDialogModel2.getNegativeText());
        }
        // Runs after setVisible so that in V2 mode the container is hidden even when positive text
        // exists.
        updateButtonVisibility();
        CancelDialogBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding2 = null;
        }
        // Both button pairs get handlers whatever the mode. Only the pair left visible can be
        // tapped, since GONE views receive no clicks.
        viewBinding2.positiveButton.setOnClickListener(view -> handlePositiveClick(this, view));
        CancelDialogBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding3 = null;
        }
        // The V2 positive handler records the click, dismisses, then notifies. Unlike
        // handlePositiveClick, it shows no progress indicator.
        final class PositiveClickAction extends Lambda implements Function1 {
            public PositiveClickAction() {
                super(1);
            }

            public final void onViewClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CancelDialog.this.getViewModel().trackPositiveClick(CancelDialog.this.getScreenName());
                Dialog dialog = CancelDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                CancelDialogListener listener = CancelDialog.this.dialogListener;
                if (listener != null) {
                    listener.onPositiveClicked();
                }
            }

            @Override
            public Object invoke(Object o) {
                onViewClicked((View) o);
                return Unit.INSTANCE;
            }
        }
        // The method reference adapts the Function1 to View.OnClickListener, and the Unit result
        // is discarded.
        viewBinding3.positiveButtonV2.setOnClickListener(new PositiveClickAction()::invoke);
        CancelDialogBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding4 = null;
        }
        viewBinding4.negativeButton.setOnClickListener(view -> handleNegativeClick(this, view));
        CancelDialogBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding5 = null;
        }
        // Follows the same steps and order as handleNegativeClick: record, dismiss, notify.
        final class NegativeClickAction extends Lambda implements Function1 {
            public NegativeClickAction() {
                super(1);
            }

            public final void onViewClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CancelDialog.this.getViewModel().trackNegativeClick(CancelDialog.this.getScreenName());
                Dialog dialog = CancelDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                CancelDialogListener listener = CancelDialog.this.dialogListener;
                if (listener != null) {
                    listener.onNegativeClicked();
                }
            }

            @Override
            public Object invoke(Object o) {
                onViewClicked((View) o);
                return Unit.INSTANCE;
            }
        }
        viewBinding5.negativeButtonV2.setOnClickListener(new NegativeClickAction()::invoke);
    }

    /**
     * V2 mode removes the original buttons; otherwise the V2 container is removed.
     */
    public final void updateButtonVisibility() {
        CancelDialogBinding resolvedBinding = null;
        if (isSnackbarV2Enabled()) {
            CancelDialogBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding = null;
            }
            viewBinding.positiveButtonContainer.setVisibility(View.GONE);
            CancelDialogBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                resolvedBinding = viewBinding2;
            }
            resolvedBinding.negativeButton.setVisibility(View.GONE);
            return;
        }
        CancelDialogBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resolvedBinding = viewBinding3;
        }
        resolvedBinding.v2ButtonContainer.setVisibility(View.GONE);
    }

    public final DialogTracker getViewModel() {
        return (DialogTracker) this.viewModel.getValue();
    }

    @Override
    public int getTheme() {
        return R.style.Oyo_Dialog_Theme;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Passed to every DialogTracker call, so all events from this dialog carry this name.
        return "Cancel Dialog";
    }

    public final void setDialogListener(CancelDialogListener cancelDialogListener) {
        Intrinsics.checkNotNullParameter(cancelDialogListener, "dialogListener");
        this.dialogListener = cancelDialogListener;
    }

    public final void setModel(CancelDialogModel cancelDialogModel) {
        // A null model makes bindContent skip its text step.
        this.model = cancelDialogModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CancelDialogBinding inflated = CancelDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding exists here because onCreateView has already run. bindContent depends on
        // that.
        bindContent();
        getViewModel().trackDialogVisible(getScreenName());
    }
}
