/*
 * Single method that injects dependencies into the given LinkAccountFragment.
 */
package unnamed;

import com.lormevan.consumer.social_login.linking.view.LinkAccountFragment;

public interface LinkAccountInjector {

    void inject(LinkAccountFragment injectedFragment);
}
