package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.AuthMessageModel;

/**
 * The messages that a sign-in started from a screen (auth mode 2) shows above the sign-in options.
 */
public final class LoginFlowFactory {

    public static final LoginFlowFactory INSTANCE = new LoginFlowFactory();
    public static final LoginFlowFactory Companion = INSTANCE;

    private LoginFlowFactory() {
    }

    /** The message of a sign-in that a screen needs before it can show the user's own data. */
    public AuthMessageModel getDefaultFlowType() {
        return new AuthMessageModel(ResourceUtils.getString(R.string.login_required_title),
                ResourceUtils.getString(R.string.login_required_subtitle));
    }
    /** getDefaultFlowType under the name the referral screen gives it. */
    public AuthMessageModel createAuthMessage() {
        return getDefaultFlowType();
    }

    /** The message of a sign-in that the play-and-win game page needs. */
    public AuthMessageModel getPlayAndWinMessage() {
        return new AuthMessageModel(ResourceUtils.getString(R.string.play_and_win_login_title),
                ResourceUtils.getString(R.string.play_and_win_login_subtitle));
    }

    /** The message of a sign-in that a web page of the app needs, naming the app. */
    public AuthMessageModel getDefaultMessage(String appName) {
        return new AuthMessageModel(ResourceUtils.getString(R.string.login_required_title),
                ResourceUtils.getString(R.string.web_login_subtitle, appName));
    }
}
