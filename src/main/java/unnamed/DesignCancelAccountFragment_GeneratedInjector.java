package unnamed;

import com.lormevan.consumer.cancelAccount.DesignCancelAccountFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface DesignCancelAccountFragment_GeneratedInjector {
    void injectDesignCancelAccountFragment(DesignCancelAccountFragment instance);
}
