package unnamed;

/** The signed-in user as the booking tracker asks about it: whether the user is a membership holder. */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isWizardUser() {
        return WizardMembershipManager.getInstance().isWizardMember();
    }
}
