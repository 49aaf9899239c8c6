package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;

import java.util.List;

/** Loads the wizard membership page for the signed-in user; stop() cancels what is running. */
public class WizardInteractor extends BaseRequestManager {

    /** The page's arrival is onWizardPageLoaded, which the tier presenter names onDetailPageLoaded. */
    public interface Callback {
        default void onWizardPageLoaded(WizardDetailPageResponse response) {
            onDetailPageLoaded(response);
        }

        default void onDetailPageLoaded(WizardDetailPageResponse response) {
            onWizardPageLoaded(response);
        }

        /** 1000: the page could not be loaded. */
        void onApiError(int apiId, ServerErrorModel error);

        void onCouponError(int error, List<String> args);
    }

    public boolean needsLogin() {
        return !SessionManager.isUserLoggedIn();
    }

    /** from: why the page is opened (NEW, UPGRADE, RENEW, HOME). */
    public void fetchWizardPage(boolean upgrade, String from, Callback callback) {
        startRequest(new ApiRequestBuilder<>(WizardDetailPageResponse.class)
                .get()
                .tag(getRequestTag())
                .url(ApiEndpoints.getWizardPageUrl(upgrade, from))
                .listener(new ResponseListener<WizardDetailPageResponse>() {
                    @Override
                    public void onResponse(WizardDetailPageResponse response) {
                        callback.onWizardPageLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverErrorModel) {
                        callback.onApiError(1000, serverErrorModel);
                    }
                })
                .build());
    }
}
