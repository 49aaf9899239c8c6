package unnamed;

import android.content.Intent;

/**
 * The charge result that the Amazon Pay SDK's screen returns in its result intent: the charge's
 * status ("SUCCESS" when paid) and its transaction id.
 */
public final class AmazonPayChargeResponse {

    private final String status;
    private final String transactionId;

    private AmazonPayChargeResponse(String status, String transactionId) {
        this.status = status;
        this.transactionId = transactionId;
    }

    /** None for a result without data. */
    public static AmazonPayChargeResponse fromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return new AmazonPayChargeResponse(data.getStringExtra("status"), data.getStringExtra("transactionId"));
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
