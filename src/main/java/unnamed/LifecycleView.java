/*
 * View contract bound to a lifecycle: its start, stop, pause and resume run on the create,
 * destroy, pause and resume events of the observed lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleView extends LifecycleComponent {
    void setTheme(int theme);
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();
    void setCallback(LifecycleViewCallback callback);
    void refresh();

    CityActionListener getPresenter();
}
