// Stand-in for the one-tap phone authentication SDK (not served here), under the name the app
// imports. No carrier network stands behind it: the check of a number never completes, so the
// app falls back to its OTP.
package unnamed;

import android.content.Context;

import com.lormevan.consumer.social_login.presenter.AuthActivityPresenterV2;
import com.renvelia.onetaplogin.models.AuthenticationStatus;

public final class BureauAuth {
    private BureauAuth() {
    }

    public static void fetchAuthStatus(Context context, String sessionId, long phoneNumber,
                                       AuthActivityPresenterV2.AuthStatusCallback callback) {
        callback.onAuthStatus(AuthenticationStatus.AuthenticationFailed);
    }
}
