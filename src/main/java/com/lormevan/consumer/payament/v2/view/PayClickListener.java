/*
 * Handles a press of the pay button. It reads the CVV field, passes the text and the save-card
 * state to the dialog's listener, and then closes the dialog.
 */
package com.lormevan.consumer.payament.v2.view;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CollectCvvDialogBinding;
import kotlin.Unit;

public final class PayClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CollectCvvDialogBinding $this_bindCard;
    public final CollectCvvDialog this$0;

    public PayClickListener(CollectCvvDialogBinding collectCvvDialogBinding, CollectCvvDialog collectCvvDialog) {
        super(1);
        this.$this_bindCard = collectCvvDialogBinding;
        this.this$0 = collectCvvDialog;
    }

    @Override
    public Unit invoke(View view) {
        onPayClicked(view);
        return Unit.INSTANCE;
    }

    public final void onPayClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = this.$this_bindCard.etvCvv.getText();
        String payload = text != null ? text.toString() : null;
        // An empty or missing text reaches the listener as "" rather than null.
        if (payload == null) {
            payload = "";
        }
        CollectCvvDialog.CvvListener listener = CollectCvvDialog.getListener(this.this$0);
        if (listener != null) {
            // The save-card value is null when the toggle was never changed.
            listener.onCvvSubmitted(payload, CollectCvvDialog.getSaveCardChecked(this.this$0));
        }
        // The sheet is dismissed even when no listener is set, so a press always ends the dialog.
        this.this$0.dismissAllowingStateLoss();
    }
}
