package unnamed;

/**
 * The signed-in user's wizard membership as the app stores it (AppPreferences): a member, its
 * status and id, and whether a plan chosen and not paid yet is pending.
 */
public final class WizardUserHelper {
    private static final WizardUserHelper INSTANCE = new WizardUserHelper();

    private WizardUserHelper() {
    }

    public static WizardUserHelper getInstance() {
        return INSTANCE;
    }

    public boolean isWizardMember() {
        return "MEMBER".equalsIgnoreCase(getMembershipStatus());
    }

    public String getMembershipStatus() {
        return AppPreferences.getWizardSubscriptionStatus();
    }

    public String getMembershipId() {
        return AppPreferences.getWizardMembershipId();
    }

    public boolean shouldShowPendingPlan() {
        return !StringUtils.isEmpty(AppPreferences.getWizardPendingPlan());
    }
}
