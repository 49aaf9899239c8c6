package unnamed;

/** What the wizard referral page's view tells its presenter. */
public interface WizardReferralPresenterContract {

    void onCopyCodeClicked();

    void onShareClicked();

    void onDirectShareClicked(boolean direct);

    void onTncClicked();
}
