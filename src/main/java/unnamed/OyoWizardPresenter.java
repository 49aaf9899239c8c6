package unnamed;

/** What the home wizard page tells its presenter: a partner hotel's shortlist changed, continue with the pending plan. */
public interface OyoWizardPresenter extends WizardPresenterContract {

    void onHotelShortlistChanged(int hotelId, int state);

    void onContinueWithPlan();
}
