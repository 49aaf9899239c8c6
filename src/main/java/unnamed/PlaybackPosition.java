/*
 * Immutable pair of a time value and a position, with a shared START value of zero for both.
 */
package unnamed;

public final class PlaybackPosition {
    public static final PlaybackPosition START = new PlaybackPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (PlaybackPosition.class == otherClass) {
                PlaybackPosition other = (PlaybackPosition) o;
                return timeUs == other.timeUs && position == other.position;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Casts each long to int, keeping only the low 32 bits; for timeUs 2 and position 3 the
        // hash is 2 * 31 + 3 = 65.
        return (int) timeUs * 31 + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
