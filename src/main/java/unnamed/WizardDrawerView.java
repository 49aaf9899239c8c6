package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

/** The side menu's wizard membership row (NavigationDrawerWizardView). */
public interface WizardDrawerView {
    void hideWizard();

    void showWizard(NavigationWizardConfig wizardConfig);
}
