package unnamed;

import com.lormevan.consumer.core.api.model.User;

/** The signed-in user as the booking tracker and the profile ask about it (on SessionManager). */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return SessionManager.getInstance().getUser();
    }

    public long getUserId() {
        return SessionManager.getInstance().getUserId();
    }

    public String getDateOfBirth() {
        return SessionManager.getInstance().getDateOfBirth();
    }

    public String getGender() {
        return SessionManager.getInstance().getGender();
    }

    public void updateUser(User user, String source) {
        SessionManager.getInstance().updateUser(user, source);
    }

    public boolean isWizardUser() {
        return WizardMembershipManager.getInstance().isWizardMember();
    }
}
