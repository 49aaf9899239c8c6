/*
 * merge ignores its policy and all three states and returns null on every call.
 */
package unnamed;

public final class StateMerger {
    // No merge by default.
    public static MergeState merge(MergePolicy policy, MergeState previous, MergeState current, MergeState applied) {
        return null;
    }
}
