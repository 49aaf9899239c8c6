/*
 * Watches the CVV field, and after each edit it enables the dialog's pay button only when the text
 * length equals one of the card's allowed CVV lengths.
 */
package com.lormevan.consumer.payament.v2.view;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CvvTextWatcher implements TextWatcher {
    public final int[] cvvLengths;
    public final CollectCvvDialog dialog;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean z = false;
        // A null Editable counts as a length of 0.
        int length = s != null ? s.length() : 0;
        boolean cvvLengthEqualsSubmittedCvvLength = false;
        // With a null or empty list of lengths, the button stays disabled whatever is typed.
        if (!AppUtils.isNullOrEmptyIntArray(this.cvvLengths)) {
            Intrinsics.checkNotNull(this.cvvLengths);
            int[] lengths = this.cvvLengths;
            int count = lengths.length;
            int index = 0;
            // A linear search stops at the first match; for example, with lengths {3, 4}, "123"
            // gives true and "12" gives false.
            while (true) {
                if (index >= count) {
                    break;
                } else if (length == lengths[index]) {
                    z = true;
                    break;
                } else {
                    index++;
                }
            }
            cvvLengthEqualsSubmittedCvvLength = z;
        }
        // This runs on every edit, so deleting a digit below an allowed length disables pay again.
        CollectCvvDialog.updatePayButton(this.dialog, cvvLengthEqualsSubmittedCvvLength);
    }

    public CvvTextWatcher(int[] cvvLengths, CollectCvvDialog dialog) {
        this.cvvLengths = cvvLengths;
        this.dialog = dialog;
    }
}
