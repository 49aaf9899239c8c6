package unnamed;

/** Told the position of the tab that the user selected. */
public interface TabSelectionListener {
    void onTabSelected(int pos);
}
