/*
 * Extends media3's SeekMap with duration, time-offset and segment-count queries. The nested
 * Unseekable builds on SeekMap.Unseekable and returns fixed values for all three.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface Seekable extends SeekMap {
    long getDurationUs();

    long getOffsetUs(long timeUs);

    int getSegmentCount();

    public static class Unseekable extends SeekMap.Unseekable implements Seekable {
        public Unseekable() {
            // Long.MIN_VALUE + 1 is the value media3 uses for an unset time, so the superclass
            // reports an unknown duration.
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
            return -2147483647;
        }
    }
}
