// Stand-in for the Facebook SDK's login entry (not served here), under the name the app imports.
// No Facebook app or server stands behind it: a login asked for ends in an error for the
// callback registered on the manager, and no one is signed in; only a test's own call
// (grantNextLogin, standing in for the user and Facebook) gives the next login an access token.
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class SocialLogin {

    public static final SocialLoginManager INSTANCE = new SocialLoginManager();

    private SocialLogin() {
    }

    public static final class SocialLoginManager {

        private final FacebookLogin manager = new FacebookLogin();

        public FacebookLogin getManager() {
            return manager;
        }
    }

    public static final class FacebookLogin {

        private final Map<LoginManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();
        private FacebookCallback<LoginResult> current;
        private String grantedToken;

        /** The next login asked for ends with this access token (the Facebook account's id). */
        public void grantNextLogin(String accessToken) {
            grantedToken = accessToken;
        }

        public void registerCallback(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
            callbacks.put(loginManager, callback);
            current = callback;
        }

        /** The answer comes on the main thread after the call returns, as Facebook's own screen gives it. */
        public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
            String token = grantedToken;
            grantedToken = null;
            FacebookCallback<LoginResult> callback = current;
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (token != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(token), new HashSet<>(permissions)));
                } else {
                    callback.onError(new FacebookException("Facebook login is not available"));
                }
            });
        }

        public void logOut(LoginManager loginManager) {
            if (callbacks.remove(loginManager) == current) {
                current = null;
            }
        }
    }
}
