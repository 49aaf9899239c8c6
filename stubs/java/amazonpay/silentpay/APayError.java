// Stand-in for the Amazon Pay silent-pay SDK's error (amazonpay.silentpay.APayError), which the payment
// presenter reads from the SDK activity's result; the SDK is not served by the registry. No Amazon Pay
// screen exists here, so every result carries this error: a charge or a link never succeeds.
package amazonpay.silentpay;

import android.content.Intent;

public class APayError {

    /** The kinds of failure the presenter tells apart. */
    public enum ErrorType {
        APAY_ERROR,
        AUTH_ERROR,
        LOW_MEMORY
    }

    private final ErrorType type;

    APayError(ErrorType type) {
        this.type = type;
    }

    /** The error of an SDK result: the stand-in has no SDK to answer, so it is always a failure. */
    public static APayError b(Intent data) {
        return new APayError(ErrorType.APAY_ERROR);
    }

    /** The kind of failure. */
    public ErrorType d() {
        return type;
    }
}
