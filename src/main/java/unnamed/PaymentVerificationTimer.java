package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times a payment verification of one type: the time spent waiting, paused or not, is logged
 * when it stops.
 */
public final class PaymentVerificationTimer {

    private final String verificationType;
    private long startedAt;
    private long elapsed;

    public PaymentVerificationTimer(String verificationType) {
        this.verificationType = verificationType;
    }

    public void start() {
        if (startedAt == 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (startedAt != 0) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            startedAt = 0;
        }
    }

    public void stop() {
        pause();
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("verification_type", verificationType);
        dimensions.put("elapsed_ms", elapsed);
        AnalyticsTracker.trackEventWithDimensions("Payment Verification", "Verification Stopped", verificationType, dimensions);
    }
}
