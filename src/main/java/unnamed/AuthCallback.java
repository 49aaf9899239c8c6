package unnamed;

import com.lormevan.consumer.core.api.model.User;

/**
 * Hears how a sign-in that LoginInterceptor started goes: started, signed in, or failed / given up
 * (the message may be null).
 */
public interface AuthCallback {

    void onAuthStart();

    void onAuthSuccess(User user);

    void onAuthFailure(String message);
}
