package com.lormevan.consumer.payament.attachable;

import android.content.Context;

import com.lormevan.consumer.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.PaymentOptionsDialogInjector;
import unnamed.UxCamAnalytics;

/** The dialog of payment options; it tags its screen for the screen recorder when attached. */
public class PaymentOptionsDialog extends BaseDialogFragment {
    public UxCamAnalytics uxCamAnalytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (uxCamAnalytics == null) {
            ((PaymentOptionsDialogInjector) new FragmentComponentManager(this).generatedComponent()).injectPaymentOptionsDialog(this);
        }
        uxCamAnalytics.trackScreen(getScreenName());
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "Payment Options Dialog";
    }
}
