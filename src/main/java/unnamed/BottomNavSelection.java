package unnamed;

/** The bottom-bar tab that the user last opened, shared by every screen's bar; -1 before any. */
public final class BottomNavSelection {
    public static int selectedId = -1;

    private BottomNavSelection() {
    }
}
