package unnamed;

/** Told when the user taps the bottom-bar tab that is already selected. */
public interface TabReselectListener {
    void onTabReselected();
}
