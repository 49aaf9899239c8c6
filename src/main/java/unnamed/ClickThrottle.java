package unnamed;

/** How long a throttled click listener ignores taps after one, in milliseconds. */
public final class ClickThrottle {
    public static final long DEFAULT = 2000L;

    private ClickThrottle() {
    }
}
