/*
 * Defines three flow steps as plain ints 1 to 3, with accessors for the first two both as static
 * methods and through a companion object.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlowStepConstants {
    public static final Companion companion = new Companion(null);
    public static final int STEP_ONE = constructorImpl(1);
    public static final int STEP_THREE = constructorImpl(3);
    public static final int STEP_TWO = constructorImpl(2);

    public static final int stepOne() {
        return STEP_ONE;
    }

    public static final int stepTwo() {
        return STEP_TWO;
    }

    // Wraps a raw int as a step value; the value is kept unchanged.
    public static int constructorImpl(int i) {
        return i;
    }

    /**
     * Steps are raw ints, so equality is a plain int comparison.
     */
    public static final boolean equalsImpl(int i, int i1) {
        return i == i1;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getStepOne() {
            return FlowStepConstants.stepOne();
        }

        public final int getStepTwo() {
            return FlowStepConstants.stepTwo();
        }

        /**
         * This overload ignores its marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
