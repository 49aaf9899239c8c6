package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

/** Asks the server for the login screen's config (the login option of the version info). */
public class LoginOptionsFetcher extends BaseRequestManager {

    public interface Callback {
        void onSuccess(LoginOptionModel response);

        void onError(ServerErrorModel errorModel);
    }

    public void fetchLoginOptions(final Callback callback) {
        startRequest(new ApiRequestBuilder<>(VersionInfoResponse.class).get()
                .url(ApiEndpoints.getVersionInfoUrl(AppUtils.getCountryCodeOrDefault(true), null))
                .tag(getRequestTag())
                .listener(new ResponseListener<VersionInfoResponse>() {
                    @Override
                    public void onResponse(VersionInfoResponse response) {
                        LoginOptionModel model = response == null ? null : response.getLoginOption();
                        if (model == null) {
                            ServerErrorModel error = new ServerErrorModel();
                            error.message = ResourceUtils.getString(com.lormevan.consumer.R.string.error_occurred);
                            callback.onError(error);
                        } else {
                            callback.onSuccess(model);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error);
                    }
                }).build());
    }
}
