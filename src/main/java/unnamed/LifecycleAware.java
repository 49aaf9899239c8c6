package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A home-page view holder that follows the page's lifecycle (e.g. DealViewVh, whose deal timer
 * pauses, resumes and detaches through its @OnLifecycleEvent methods); the home fragment hands the
 * visible ones to its adapter on resume, pause and destroy.
 */
public interface LifecycleAware extends LifecycleObserver {
}
