package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * The home page's presenter as the home fragment holds it (HomeFragmentPresenterV2,
 * HomePresenterV2): it follows the fragment's lifecycle and pauses and resumes with it.
 */
public interface HomePresenter extends LifecycleObserver {
    void pause();

    void resume();
}
