package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyowizard.model.WizardReferralResponse;

/** Loads the signed-in user's wizard referral page; stop() cancels what is running. */
public class WizardReferralInteractor extends BaseRequestManager {

    public interface Callback {
        void onReferralInfoLoaded(WizardReferralResponse response);

        /** 1001: the page could not be loaded. */
        void onError(int apiId, ServerErrorModel error);
    }

    public void fetchReferralInfo(Callback callback) {
        startRequest(new ApiRequestBuilder<>(WizardReferralResponse.class)
                .get()
                .tag(getRequestTag())
                .url(ApiEndpoints.getWizardReferralUrl())
                .listener(new ResponseListener<WizardReferralResponse>() {
                    @Override
                    public void onResponse(WizardReferralResponse response) {
                        callback.onReferralInfoLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverErrorModel) {
                        callback.onError(1001, serverErrorModel);
                    }
                })
                .build());
    }
}
