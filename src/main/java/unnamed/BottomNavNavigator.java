package unnamed;

import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;

/** Opens the screens behind the bottom bar's tabs. */
public interface BottomNavNavigator {
    void setPresenter(BottomNavigationPresenter presenter);

    void openHome();

    void openSaved();

    void openReferral();

    void openBookings();

    void openProfile();

    void openOffers();

    /** Opens a server-given tab: its cta (a deep link) and its BottomNavMenu.Type. */
    void open(String cta, String type);

    void onPause();
}
