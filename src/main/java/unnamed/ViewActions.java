package unnamed;

/** A page that can be loaded again, in whole or in part. */
public interface ViewActions {
    /** Loads again what the argument names (null: the whole page). */
    default void refresh(Object what) {
    }

    default void refreshPage() {
        refresh(null);
    }

    final class DefaultImpls {
        /** refresh with its defaults mask: bit 1 leaves the argument at null. */
        public static void refresh(ViewActions actions, Object what, int mask, Object marker) {
            actions.refresh((mask & 1) != 0 ? null : what);
        }
    }
}
