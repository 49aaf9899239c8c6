/*
 * Records analytics events for the payment OTP screen: page open and clicks on resend, submit and
 * redirect. Each track method wraps one sendEvent call in a Runnable and hands it to the shared
 * BackgroundExecutor instance. Sending therefore happens in that executor's task rather than in
 * the track call.
 */
package unnamed;

public final class PaymentOtpTracker extends BaseGaTracker {
    public final void trackPageOpen() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // Every event uses this same category; only the action label tells them apart.
                PaymentOtpTracker.this.sendEvent("Payment Otp Screen", "Page Open");
            }
        });
    }

    public final void trackResendOtpClick() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PaymentOtpTracker.this.sendEvent("Payment Otp Screen", "Resend OTP Clicked");
            }
        });
    }

    public final void trackSubmitClick() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PaymentOtpTracker.this.sendEvent("Payment Otp Screen", "Submit button click");
            }
        });
    }

    public final void trackRedirectClick() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PaymentOtpTracker.this.sendEvent("Payment Otp Screen", "Redirect Button Click");
            }
        });
    }
}
