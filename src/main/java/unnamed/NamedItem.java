package unnamed;

/** An item that shows under a display name. */
public interface NamedItem {
    String getName();
}
