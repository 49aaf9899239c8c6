package unnamed;

import com.lormevan.consumer.saved_hotels_v2.ui.SavedHotelsActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface SavedHotelsActivity_GeneratedInjector {
    void injectSavedHotelsActivity(SavedHotelsActivity instance);
}
