package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

/** Loads the side menu's wizard membership row from the link that the menu item gives. */
public class WizardApi extends BaseRequestManager {

    public interface Callback {
        void onSuccess(NavigationWizardConfig wizardConfig);

        void onError(ServerErrorModel errorModel);
    }

    public void fetchWizardConfig(String url, final Callback callback) {
        startApiRequest(new ApiRequestBuilder<>(NavigationWizardConfig.class)
                .get()
                .url(url)
                .listener(new ResponseListener<NavigationWizardConfig>() {
                    @Override
                    public void onResponse(NavigationWizardConfig response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error);
                    }
                })
                .tag(getRequestTag())
                .build());
    }
}
