package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the Hilt_* classes implement: they hand out the injection component that they hold. Hilt's
 * own managers look for GeneratedComponentManager on the application, activity and fragment.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
