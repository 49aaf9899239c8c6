package unnamed;

import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;

import java.util.Map;

/** Hears how the referral data loads: the data (and whether it came from the cache), or the error. */
public interface ReferralCallback {
    void onSuccess(ReferralResponse response, boolean isCached);

    void onFailure(int errorCode, ServerErrorModel errorModel, Map<String, Object> extras);
}
