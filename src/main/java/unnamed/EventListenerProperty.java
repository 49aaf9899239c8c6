package unnamed;

/** A widget plugin that hears the page's events: the page hands it its event hub. */
public interface EventListenerProperty {
    void setEventHub(EventHub eventHub);

    /** The hotel page's names for setEventHub. */
    default void setEventListener(EventHub eventHub) {
        setEventHub(eventHub);
    }

    default void setEventsManager(EventHub eventHub) {
        setEventHub(eventHub);
    }
}
