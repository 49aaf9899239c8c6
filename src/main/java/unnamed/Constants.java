package unnamed;

/** App-wide fixed values: the throttle of the date widgets' taps. */
public final class Constants {
    public static final int DELAY_2000_MS = 2000;

    private Constants() {
    }
}
