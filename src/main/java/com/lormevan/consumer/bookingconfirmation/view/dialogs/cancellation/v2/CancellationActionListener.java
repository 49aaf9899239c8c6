/*
 * Declares the callbacks that cancellation views send to the code that hosts them. DefaultImpls
 * holds static helpers that fill in defaulted arguments from a bit mask before calling the real
 * interface method.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.v2;

import com.lormevan.consumer.genericscreen.model.CancelBookingCTAClickData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

public interface CancellationActionListener {
    public static final class DefaultImpls {
        /**
         * Mask bit 4 replaces str2 with null. A non-null last argument throws, so callers pass
         * null there. CancellationChargeView calls this with mask 4, so its third argument is
         * always null.
         */
        public static void onCancelClick$default(CancellationActionListener cancellationActionListener, List list, String str, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCancelClick");
            } else if ((i & 4) != 0) {
                str2 = null;
            }
            cancellationActionListener.onCancelClick(list, str, str2);
        }

        /**
         * Mask bit 1 sets str to null and bit 2 sets z to false. Mask 3 therefore calls
         * onDoNotCancelClick(null, false), whatever values were passed.
         */
        public static void onDoNotCancelClick$default(CancellationActionListener cancellationActionListener, String str, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDoNotCancelClick");
            } else if ((i & 1) != 0) {
                str = null;
            }
            if ((i & 2) != 0) {
                z = false;
            }
            cancellationActionListener.onDoNotCancelClick(str, z);
        }
    }

    void onCancelWithCtaClick(List<String> list, String str, CTA cta);

    void onPolicyClick();

    void onCancelClick(List<String> list, String str, String str2);

    void onCancelBookingCtaClick(CancelBookingCTAClickData cancelBookingCTAClickData);

    void onCheckboxChanged(boolean z);

    void onCtaClick(CTA cta);

    void onDismiss();

    void onDoNotCancelClick(String str, boolean z);

    void onKeepBookingClick();

    void onLinkClick(String str);

    void onRetryClick();

    void onSecondaryCtaClick(CTA cta);
}
