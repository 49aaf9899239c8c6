package unnamed;

/** The screen of the wizard referral page. */
public interface WizardReferralView {

    void showReferralPage(WizardReferralPageModel model);
}
