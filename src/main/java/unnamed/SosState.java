package unnamed;

/**
 * What the SOS button shows: visible only for a booking in its stay with help options.
 */
public class SosState {
    public boolean visible;
}
