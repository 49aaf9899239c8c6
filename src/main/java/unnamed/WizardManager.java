package unnamed;

/** The membership (wizard) programme as the hotel cards ask about it. */
public final class WizardManager {

    private static final WizardManager INSTANCE = new WizardManager();

    public static WizardManager getInstance() {
        return INSTANCE;
    }

    /** Whether the programme is on: the experiment that turns it on (ExperimentManager.isWizardEnabled). */
    public boolean isWizardEnabled() {
        return ExperimentManager.getInstance().isWizardEnabled();
    }
}
