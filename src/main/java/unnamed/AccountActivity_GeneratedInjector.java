package unnamed;

import com.lormevan.consumer.home.account.AccountActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface AccountActivity_GeneratedInjector {
    void injectAccountActivity(AccountActivity instance);
}
