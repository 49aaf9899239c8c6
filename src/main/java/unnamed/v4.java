package unnamed;

import com.lormevan.consumer.accountdetail.model.CancelAccountRequestModel;

/**
 * The account-cancellation API client under the name that the cancel-account screens use (the
 * calls are CancelAccountInteractor's).
 */
public class v4 extends CancelAccountInteractor {

    public void fetchCancelAccountWidget(ResponseListener<JsonMap> listener) {
        fetchAccountDeleteDetails(JsonMap.listener(listener));
    }

    public void requestAccountCancellation(CancelAccountRequestModel payload, ResponseListener<JsonMap> listener) {
        cancelAccount(payload, JsonMap.listener(listener));
    }
}
