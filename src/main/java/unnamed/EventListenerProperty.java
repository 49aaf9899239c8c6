package unnamed;

/** A widget plugin that hears the page's events: the page hands it its event hub. */
public interface EventListenerProperty {
    void setEventHub(EventHub eventHub);
}
