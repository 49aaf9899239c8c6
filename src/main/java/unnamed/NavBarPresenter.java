package unnamed;

/**
 * The navigation drawer's presenter as the home screens hold it (HomeNavBarPresenter): started when
 * the drawer opens, stopped when it closes, reloaded when the menu may have changed.
 */
public interface NavBarPresenter extends NavBarContract {
    /** The menu may have changed (lazy init, membership, WhatsApp opt-in): the next start fetches it again. */
    void reloadNavItems();

    /** HomeFragmentV2's name for reloadNavItems. */
    default void refreshNavItems() {
        reloadNavItems();
    }

    void setPaused(boolean paused);
}
