package unnamed;

/** Size helpers under the name that the soft check-in and wizard screens import. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }
}
