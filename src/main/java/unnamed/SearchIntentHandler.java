package unnamed;

import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;

/** Applies the user's last search intent (city, locality, dates) to the screen's search. */
public interface SearchIntentHandler {
    /** Whether the screen should show the hint that the search was filled from the intent. */
    boolean shouldShowHint(UserSearchIntentConfig config);

    void apply(UserSearchIntentConfig config, boolean applyToPage);
}
