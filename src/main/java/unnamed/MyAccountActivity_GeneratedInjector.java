package unnamed;

import com.lormevan.consumer.homeyou.ui.MyAccountActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface MyAccountActivity_GeneratedInjector {
    void injectMyAccountActivity(MyAccountActivity instance);
}
