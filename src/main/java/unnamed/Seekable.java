package unnamed;

public interface Seekable extends o9c {
    long getDurationUs();

    long getOffsetUs(long timeUs);

    int getSegmentCount();

    /**
     * For sources that cannot seek: duration is -1 and every offset is 0.
     */
    public static class Unseekable extends b implements Seekable {
        public Unseekable() {
            // Equals Long.MIN_VALUE + 1.
            super(-9223372036854775807L);
        }

        @Override
        public long getDurationUs() {
            return -1L;
        }

        @Override
        public long getOffsetUs(long timeUs) {
            return 0L;
        }

        @Override
        public int getSegmentCount() {
            // Equals Integer.MIN_VALUE + 1, a negative value rather than a count.
            return -2147483647;
        }
    }
}
