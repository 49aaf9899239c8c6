package unnamed;

/** A widget plugin that is handed the page's event hub, to hear and tell the other widgets' events. */
public interface EventHubAware {

    void attachEventHub(EventHub eventHub);
}
