package unnamed;

import com.lormevan.consumer.core.api.model.ConsentModel;

/**
 * The home page's WhatsApp consent card (WhatsAppOptinView), driven by the opt-in presenter.
 */
public interface ConsentView {
    void hideView();

    void setConsentChecked(boolean checked);

    void setData(ConsentModel consentModel);
}
