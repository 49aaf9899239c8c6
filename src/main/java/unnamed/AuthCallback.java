package unnamed;

import com.lormevan.consumer.core.api.model.User;

/**
 * Hears how a sign-in that LoginInterceptor started goes: started, signed in, or failed / given up
 * (the message may be null).
 */
public interface AuthCallback {

    default void onAuthStart() {
    }

    default void onAuthSuccess(User user) {
        onLoginSuccess(user);
    }

    default void onAuthFailure(String message) {
        onLoginFailed(message);
    }

    /** The same as onAuthSuccess, as the wizard page names it. */
    default void onLoginSuccess(User user) {
    }

    default void onLoginCancelled() {
    }

    default void onLoginFailed(String message) {
    }
}
