package unnamed;

/** Names the screen an event comes from (for the autocomplete page's analytics). */
public interface ScreenProvider {
    String getScreenName();
}
