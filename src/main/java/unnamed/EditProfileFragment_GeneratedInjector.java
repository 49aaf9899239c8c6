package unnamed;

import com.lormevan.consumer.fragment.EditProfileFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface EditProfileFragment_GeneratedInjector {
    void injectEditProfileFragment(EditProfileFragment instance);
}
