package unnamed;

import com.lormevan.consumer.sos.ui.SosButtonView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in the @Inject members.
 */
public interface SosButtonView_GeneratedInjector {
    void injectSosButtonView(SosButtonView instance);
}
