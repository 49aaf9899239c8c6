package unnamed;

/** The bottom navigation bar's presenter as the bar's view calls it. */
public interface BottomNavPresenterContract {
    void setup(BottomNavConfig state, TabReselectListener listener);

    void onHomeClicked();

    void onSavedClicked();

    void onReferralClicked();

    void onBookingsClicked();

    void onYouClicked();

    void onOffersClicked();

    void onMenuClicked(int id);

    void clearBadge(int id);

    void refreshMenus();

    void refreshSelection();
}
