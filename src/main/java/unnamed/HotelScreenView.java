/*
 * Contract for a hotel screen's view: loader, empty state, error and message display, refresh, URL
 * opening and finishing. It ties four lifecycle events to methods through annotations.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface HotelScreenView extends LifecycleView {

    void finishScreen();

    void hideLoader();

    void openUrl(String str);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    void refreshHotels();

    void showEmptyState();

    void showError(String str);

    void showLoader();

    void showMessage(String str);

    /**
     * Bound to ON_CREATE rather than ON_START, so it runs once when the owner is created.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    /**
     * Bound to ON_DESTROY rather than ON_STOP.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();
}
