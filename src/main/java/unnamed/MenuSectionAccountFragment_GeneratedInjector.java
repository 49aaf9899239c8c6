package unnamed;

import com.lormevan.consumer.activity.MenuSectionAccountFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface MenuSectionAccountFragment_GeneratedInjector {
    void injectMenuSectionAccountFragment(MenuSectionAccountFragment instance);
}
