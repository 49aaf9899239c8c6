/*
 * Describes a grid by a size, a span count and a gap, and offers two shared fixed specs.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GridSpec {
    public final int size;
    public final int spanCount;
    public final int gap;

    public GridSpec(int size, int spanCount, int gap) {
        this.size = size;
        this.spanCount = spanCount;
        this.gap = gap;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }




    public final int getSize() {
        return this.size;
    }

    public final int getGap() {
        return this.gap;
    }

    /**
     * The marker argument is ignored; this constructor only forwards to the three-argument one.
     */
    public GridSpec(int size, int spanCount, int gap, DefaultConstructorMarker marker) {
        this(size, spanCount, gap);
    }


    public static final class TwoSpanGridSpec extends GridSpec {
        /**
         * Shared instance with size 80, two spans and a gap of 4.
         */
        public static final TwoSpanGridSpec TWO_SPAN = new TwoSpanGridSpec();

        public TwoSpanGridSpec() {
            super(80, 2, 4, null);
        }
    }

    public static final class OneSpanGridSpec extends GridSpec {
        /**
         * Shared instance with size 80, one span and no gap.
         */
        public static final OneSpanGridSpec ONE_SPAN = new OneSpanGridSpec();

        public OneSpanGridSpec() {
            super(80, 1, 0, null);
        }
    }
}
