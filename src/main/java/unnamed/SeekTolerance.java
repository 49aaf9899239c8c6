/*
 * Immutable window of microseconds before and after a target time, used by clamp to choose between
 * two candidate times. EXACT and DEFAULT share one zero-width instance, while the other constants
 * open one or both sides to Long.MAX_VALUE.
 */
package unnamed;

public final class SeekTolerance {
    public static final SeekTolerance DEFAULT;
    public static final SeekTolerance EXACT;
    public static final SeekTolerance CLOSEST_SYNC = new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekTolerance PREVIOUS_SYNC = new SeekTolerance(Long.MAX_VALUE, 0);
    public static final SeekTolerance NEXT_SYNC = new SeekTolerance(0, Long.MAX_VALUE);
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    static {
        // EXACT and DEFAULT are the same object, so identity checks cannot tell them apart.
        SeekTolerance seekTolerance = new SeekTolerance(0L, 0L);
        EXACT = seekTolerance;
        DEFAULT = seekTolerance;
    }

    public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative tolerances are rejected, so lowerBound never exceeds timeUs and upperBound is
        // never below it.
        ArgumentChecks.checkArgument(toleranceBeforeUs >= 0);
        ArgumentChecks.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public long clamp(long timeUs, long minTimeUs, long maxTimeUs) {
        boolean firstInRange;
        boolean secondInRange;
        long before = this.toleranceBeforeUs;
        // A zero-width window returns the target unchanged, without looking at either candidate.
        if (before == 0 && this.toleranceAfterUs == 0) {
            return timeUs;
        }
        long lowerBound = MathUtil.subtractOrDefault(timeUs, before, Long.MIN_VALUE);
        long upperBound = MathUtil.addOrDefault(timeUs, this.toleranceAfterUs, Long.MAX_VALUE);
        if (lowerBound <= minTimeUs && minTimeUs <= upperBound) {
            firstInRange = true;
        } else {
            firstInRange = false;
        }
        if (lowerBound <= maxTimeUs && maxTimeUs <= upperBound) {
            secondInRange = true;
        } else {
            secondInRange = false;
        }
        // Example: with timeUs 1000, tolerance 500 on each side, and candidates 700 and 1200, both
        // lie in 500 to 1500. Their distances are 300 and 200, so 1200 wins. Ties go to minTimeUs.
        if (firstInRange && secondInRange) {
            if (Math.abs(minTimeUs - timeUs) <= Math.abs(maxTimeUs - timeUs)) {
                return minTimeUs;
            }
            return maxTimeUs;
        } else if (firstInRange) {
            return minTimeUs;
        } else {
            if (secondInRange) {
                return maxTimeUs;
            }
            // When neither candidate is inside the window, the result is the window's lower edge,
            // not timeUs.
            return lowerBound;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SeekTolerance.class != o.getClass()) {
            return false;
        }
        SeekTolerance seekTolerance = (SeekTolerance) o;
        // Two tolerances are equal only when both sides match, so PREVIOUS_SYNC and NEXT_SYNC
        // differ.
        if (this.toleranceBeforeUs == seekTolerance.toleranceBeforeUs && this.toleranceAfterUs == seekTolerance.toleranceAfterUs) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is truncated to an int; equal objects still produce equal hashes.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
