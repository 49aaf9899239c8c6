package unnamed;

/** A parent screen of the checkout sheet that shares its events manager with the sheet's views. */
public interface ScreenStateListener {

    EventsManager getEventsManager();
}
