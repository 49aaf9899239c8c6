package unnamed;

/** What a payment consent view reports: the tap on its line and the user's save-card choice. */
public interface ConsentViewListener extends ConsentActionListener {
    void onSaveCardToggled(boolean isChecked);
}
