// Stand-in for the one-tap phone authentication SDK (not served here), under the name the app
// imports. No carrier network stands behind it: the check of a number fails, so the app falls
// back to its OTP, unless a test's own call (completeNextCheck, standing in for the network)
// gives the check's status.
package unnamed;

import android.content.Context;

import com.lormevan.consumer.social_login.presenter.AuthActivityPresenterV2;
import com.renvelia.onetaplogin.models.AuthenticationStatus;

public final class BureauAuth {
    private static AuthenticationStatus nextStatus;

    private BureauAuth() {
    }

    /** The next check of a number ends in this status. */
    public static void completeNextCheck(AuthenticationStatus status) {
        nextStatus = status;
    }

    public static void fetchAuthStatus(Context context, String sessionId, long phoneNumber,
                                       AuthActivityPresenterV2.AuthStatusCallback callback) {
        AuthenticationStatus status = nextStatus != null ? nextStatus : AuthenticationStatus.AuthenticationFailed;
        nextStatus = null;
        callback.onAuthStatus(status);
    }
}
