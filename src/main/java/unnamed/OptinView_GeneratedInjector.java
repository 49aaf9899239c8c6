package unnamed;

import com.lormevan.consumer.ui.view.OptinView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in OptinView's injected members.
 */
public interface OptinView_GeneratedInjector {
    void injectOptinView(OptinView instance);
}
