package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.accountdetail.model.CancelAccountRequestModel;

/** The account-cancellation calls of the API: the notice that the screen shows, and the cancellation. */
public class CancelAccountInteractor extends BaseRequestManager {

    public void fetchAccountDeleteDetails(ResponseListener<JsonObject> listener) {
        startApiRequest(new ApiRequestBuilder<>(JsonObject.class)
                .get()
                .url(ApiEndpoints.getCancelAccountWidgetUrl())
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }

    public void cancelAccount(CancelAccountRequestModel payload, ResponseListener<JsonObject> listener) {
        startApiRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getCancelAccountUrl())
                .body(payload.toJson())
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }
}
