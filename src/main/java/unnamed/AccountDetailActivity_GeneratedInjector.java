package unnamed;

import com.lormevan.consumer.activity.AccountDetailActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface AccountDetailActivity_GeneratedInjector {
    void injectAccountDetailActivity(AccountDetailActivity instance);
}
