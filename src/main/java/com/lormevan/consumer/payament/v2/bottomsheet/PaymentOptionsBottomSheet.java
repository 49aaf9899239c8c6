package com.lormevan.consumer.payament.v2.bottomsheet;

import android.content.Context;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.PaymentOptionsBottomSheetInjector;
import unnamed.UxCamAnalytics;

/** The bottom sheet of payment options; it tags its screen for the screen recorder when attached. */
public class PaymentOptionsBottomSheet extends BaseBottomSheetDialogFragment {
    public UxCamAnalytics uxCamAnalytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (uxCamAnalytics == null) {
            ((PaymentOptionsBottomSheetInjector) new FragmentComponentManager(this).generatedComponent()).injectPaymentOptionsBottomSheet(this);
        }
        uxCamAnalytics.trackScreen(getScreenName());
    }

    @Override
    public String getScreenName() {
        return "Payment Options Bottom Sheet";
    }
}
