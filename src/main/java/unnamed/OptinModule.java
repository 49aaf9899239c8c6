package unnamed;

import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.ConsentModel;

/**
 * The view component's module for the opt-in views (OptinView, WhatsAppOptinView): the presenter
 * and what it needs, built from the view that is injected.
 */
public final class OptinModule {

    /** The WhatsApp card shows consent through ConsentView; its calls are passed on by name. */
    public OptinViewContract provideOptinViewContract(View view) {
        if (view instanceof OptinViewContract) {
            return (OptinViewContract) view;
        }
        final ConsentView card = (ConsentView) view;
        return new OptinViewContract() {
            @Override
            public void hide() {
                card.hideView();
            }

            @Override
            public void showConsent(boolean consent) {
                card.setConsentChecked(consent);
            }

            @Override
            public void setData(ConsentModel consent) {
                card.setData(consent);
            }
        };
    }

    public OptinInteractor provideOptinInteractor() {
        return new OptinInteractor();
    }

    public OptinNavigator provideOptinNavigator(BaseActivity activity) {
        return new OptinNavigator(activity);
    }

    public OptinPresenter provideOptinPresenter(OptinViewContract view, OptinInteractor interactor, OptinNavigator navigator) {
        return new OptinPresenter(view, interactor, navigator);
    }
}
