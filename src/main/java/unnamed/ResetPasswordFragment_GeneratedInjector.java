package unnamed;

import com.lormevan.consumer.resetPassword.views.ResetPasswordFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment instance);
}
