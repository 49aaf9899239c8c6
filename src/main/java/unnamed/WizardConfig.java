package unnamed;

/**
 * The wizard membership's setting: whether the membership is offered to this user (the wizard
 * experiment, ExperimentManager.isWizardEnabled).
 */
public final class WizardConfig {
    private static final WizardConfig INSTANCE = new WizardConfig();

    private WizardConfig() {
    }

    public static WizardConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ExperimentManager.getInstance().isWizardEnabled();
    }
}
