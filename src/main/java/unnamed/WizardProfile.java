package unnamed;

import com.lormevan.consumer.R;

/**
 * The user's membership as the app last stored it (status, plan, validity). A plan that can be
 * upgraded can be renewed from the account screen, unless a plan is already pending.
 */
public class WizardProfile {
    private static final WizardProfile INSTANCE = new WizardProfile();

    public static WizardProfile getInstance() {
        return INSTANCE;
    }

    public String getStatus() {
        return AppPreferences.getWizardSubscriptionStatus();
    }

    public String getValidUntil() {
        return AppPreferences.getWizardMembershipValidity();
    }

    public String getPlanType() {
        return AppPreferences.getWizardPlanType();
    }

    public String getPlanCode() {
        return AppPreferences.getWizardCurrentPlan();
    }

    public String getPlanName() {
        return AppPreferences.getWizardDisplayName();
    }

    public String getPlanDetails() {
        return AppPreferences.getWizardCurrentTheme();
    }

    public boolean isRenewable() {
        return AppPreferences.isWizardIsLiteUpgradable();
    }

    public boolean isRenewBlocked() {
        return !StringUtils.isEmpty(getRenewInfo());
    }

    /** The plan that is waiting to start, if any. */
    public String getRenewInfo() {
        return AppPreferences.getWizardPendingPlan();
    }

    public String getRenewMessage() {
        return ResourceUtils.getString(R.string.wizard_renew_message);
    }

    public String getRenewButtonText() {
        return ResourceUtils.getString(R.string.wizard_renew);
    }
}
