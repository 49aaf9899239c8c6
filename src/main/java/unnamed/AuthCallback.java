package unnamed;

import com.lormevan.consumer.core.api.model.User;

/**
 * Hears how a sign-in that LoginInterceptor started goes: started, signed in, or failed / given up
 * (the message may be null).
 */
public interface AuthCallback {

    /** The sign-in started; nothing by default (the booking button names it onLoginStarted). */
    default void onAuthStart() {
        onLoginStarted();
    }

    default void onLoginStarted() {
    }

    /** The hotel page names these onLoginSuccess / showUser and onLoginFailure / onLoginFailed: each calls the next. */
    default void onAuthSuccess(User user) {
        onLoginSuccess(user);
    }

    default void onLoginSuccess(User user) {
        showUser(user);
    }

    default void showUser(User user) {
    }

    default void onAuthFailure(String message) {
        onLoginFailure(message);
    }

    default void onLoginFailure(String message) {
        onLoginFailed(message);
    }

    default void onLoginFailed(String message) {
    }

    /** The sign-in was given up; nothing by default. */
    default void onLoginCancelled() {
    }
}
