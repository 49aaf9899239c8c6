package unnamed;

/** Told which chat app's sign-in option was tapped: its key and extra. */
public interface ChatAppOptionClickListener {
    void onOptionClick(String key, String extra);
}
