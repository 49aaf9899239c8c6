package unnamed;

import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface WizardPageActivity_GeneratedInjector {
    void injectWizardPageActivity(WizardPageActivity instance);
}
