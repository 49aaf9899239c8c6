package unnamed;

import com.lormevan.consumer.accountdetail.model.CancelAccountRequestModel;

/**
 * The account-cancellation API client that the cancel-account screens use, with JsonMap answers (the
 * calls are CancelAccountInteractor's).
 */
public class CancelAccountApiClient extends CancelAccountInteractor {

    public void fetchCancelAccountWidget(ResponseListener<JsonMap> listener) {
        fetchAccountDeleteDetails(JsonMap.listener(listener));
    }

    public void requestAccountCancellation(CancelAccountRequestModel payload, ResponseListener<JsonMap> listener) {
        cancelAccount(payload, JsonMap.listener(listener));
    }
}
