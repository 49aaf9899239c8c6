// Stand-in for the Facebook SDK's login manager (not served here), under the name the app imports.
// No Facebook app or server stands behind it: it signs no one in, and a result handed to it is
// never taken as a login.
package unnamed;

import android.content.Intent;

public class LoginManager {

    public static final Companion Companion = new Companion();

    private static final LoginManager INSTANCE = new LoginManager();

    /** No login was started through this stand-in, so no result is ever its own. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class Companion {

        private Companion() {
        }

        /** One shared manager, as the SDK gives. */
        public LoginManager getInstance() {
            return INSTANCE;
        }
    }
}
