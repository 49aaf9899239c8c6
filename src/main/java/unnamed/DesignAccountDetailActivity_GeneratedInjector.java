package unnamed;

import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface DesignAccountDetailActivity_GeneratedInjector {
    void injectDesignAccountDetailActivity(DesignAccountDetailActivity instance);
}
