package unnamed;

/** The wizard page's launch config under the name that the wizard presenters read its source by. */
public final class WizardLaunchSource {
    public static final WizardLaunchConfig INSTANCE = WizardLaunchConfig.INSTANCE;

    private WizardLaunchSource() {
    }
}
