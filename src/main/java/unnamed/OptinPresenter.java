package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.ConsentModel;
import com.lormevan.consumer.core.api.model.LazyInitResponse;

/**
 * The WhatsApp opt-in: shows the user's consent from the app config, sends a change to the API,
 * and on success keeps it in the config and tells the listening screens; on failure the switch
 * goes back to the earlier state.
 */
public class OptinPresenter extends BasePresenter implements WhatsAppOptinPresenter {
    public final OptinViewContract view;
    public final OptinInteractor interactor;
    public final OptinNavigator navigator;

    public OptinPresenter(OptinViewContract view, OptinInteractor interactor, OptinNavigator navigator) {
        this.view = view;
        this.interactor = interactor;
        this.navigator = navigator;
    }

    /** No user config, or one that hides WhatsApp, hides the row. */
    @Override
    public void start() {
        super.start();
        LazyInitResponse user = AppConfigHolder.getInstance().getUser();
        if (user == null || user.getWhatsAppConsent().isHideWhatsApp()) {
            view.hide();
            return;
        }
        view.setData(user.getWhatsAppConsent());
    }

    @Override
    public void onConsentChanged(boolean consent, boolean byUser) {
        updateConsent(consent, byUser);
    }

    /** showProgress: the user toggled, so the switch waits for the answer. */
    public void updateConsent(final boolean optedIn, boolean showProgress) {
        interactor.updateConsent(optedIn, new ResponseListener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                LazyInitResponse user = AppConfigHolder.getInstance().getUser();
                if (user != null) {
                    user.setWhatsAppConsent(optedIn);
                }
                navigator.notifyConsentChanged();
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (!isStopped()) {
                    view.showConsent(!optedIn);
                }
            }
        });
    }
}
