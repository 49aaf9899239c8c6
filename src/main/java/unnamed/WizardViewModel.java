package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The state that the wizard-plus screens hosted by BaseNavActivity share: one instance per parent
 * fragment (see WizardViewModelProvider).
 */
public class WizardViewModel extends ViewModel {
}
