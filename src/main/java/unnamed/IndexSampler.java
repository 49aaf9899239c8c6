/*
 * Picks the indices of a sequence to sample between from and until. StepSampler passes from, its
 * step and until to IndexRanges.stepped and returns that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Strategy for choosing which indices of a sequence are sampled.
 */
public interface IndexSampler {

    List<Integer> getIndices(SampleData data, int from, int until);

    public static final class StepSampler implements IndexSampler {
        public final int step;

        public StepSampler(int step) {
            this.step = step;
            // A step of zero or less is refused with IllegalArgumentException, so step is always
            // positive.
            if ((step > 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        @Override
        public List<Integer> getIndices(SampleData data, int from, int until) {
            // The data is only null-checked; the indices depend on from, step and until alone.
            Intrinsics.checkNotNullParameter(data, "<this>");
            return IndexRanges.stepped(from, this.step, until);
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof StepSampler && this.step == ((StepSampler)other).step) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Negated step: equal samplers share a step and so a hash code, consistent with
            // equals.
            return -this.step;
        }
    }
}
