package unnamed;

import java.util.Map;

/**
 * What a payment SDK answered (status, transaction and the SDK's own fields); the payment page sends
 * it as JSON with the gateway callback.
 */
public final class SdkResponse {

    public final Map<String, String> values;

    public SdkResponse(Map<String, String> values) {
        this.values = values;
    }
}
