package unnamed;

/** What the rewards page's header and retry tell its container presenter. */
public interface RewardsContainerContract {

    void onCtaClicked();

    void onCtaDeeplinkClicked();

    void onContestSelected(String tag);

    String getSelectedContestId();

    void onRetryClick();
}
