package unnamed;

import com.lormevan.consumer.api.model.RMShareInfo;
import com.lormevan.lib.util.json.model.OyoJSONObject;

/**
 * The relationship mode intro's requests: the referral share texts, and saving the mode on the
 * user's profile.
 */
public class RelationshipModeInteractor extends BaseRequestManager {

    public void fetchShareInfo(ResponseListener<RMShareInfo> listener) {
        startRequest(new ApiRequestBuilder<>(RMShareInfo.class).get().url(ApiEndpoints.getRelationshipShareInfoUrl())
                .tag(getRequestTag()).listener(listener).build());
    }

    public void updateUser(long userId, OyoJSONObject fields, ResponseListener<AnalyticsEvent> listener) {
        fields.put("id", Long.valueOf(userId));
        startRequest(new ApiRequestBuilder<>(AnalyticsEvent.class).post().url(ApiEndpoints.getUpdateProfileUrl(false))
                .body(fields.toString()).tag(getRequestTag()).listener(listener).build());
    }
}
