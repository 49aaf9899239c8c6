package unnamed;

/** Whether the signed-in user is a member of the Wizard programme. */
public class WizardMembershipManager {
    private static final WizardMembershipManager INSTANCE = new WizardMembershipManager();

    public static WizardMembershipManager getInstance() {
        return INSTANCE;
    }

    public boolean isWizardMember() {
        return SessionManager.getInstance().isMember();
    }
}
