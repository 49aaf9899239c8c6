package unnamed;

import android.os.Bundle;

/** The outcome of a payment verification, as the payment page shows it. */
public interface PaymentOutcome {
    /** Whether the payment could be verified (a gateway answer exists for it). */
    boolean isVerified();

    /** What the page's view needs to show the verification. */
    Bundle getResultData();
}
