package unnamed;

import com.lormevan.consumer.mweb.view.MwebViewActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in MwebViewActivity's
 * injected members.
 */
public interface MwebViewActivityComponent {
    void injectMwebViewActivity(MwebViewActivity instance);
}
