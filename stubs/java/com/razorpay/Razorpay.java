// Stand-in for the Razorpay custom-checkout SDK's client (com.razorpay.Razorpay; the SDK, artifact
// com.razorpay:customui, is not served by the registry). The app only builds one for its payment
// router; the stand-in opens no gateway and never completes a payment.
package com.razorpay;

import android.app.Activity;

public class Razorpay {

    private final Activity activity;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }
}
