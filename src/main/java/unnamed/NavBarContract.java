package unnamed;

/** The navigation drawer's presenter as its host screen drives it. */
public interface NavBarContract {
    void start();

    void stop();

    /** The next start re-shows copies of the menu with its wallet and wizard sections refreshed. */
    void setPendingRefresh(boolean hasPendingRefresh);

    /** The next start fetches the menu from the server again. */
    void invalidateMenu();
}
