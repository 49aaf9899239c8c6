package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/**
 * Starts a WeChat sign-in: the WeChat app answers in the callback activities (BaseWxActivity),
 * which post its code on the EventBus for the sign-in host's presenter.
 */
public final class WeChatLoginAssistant {
    public static final String TAG = "WeChatLogin";

    private final BaseActivity activity;

    public WeChatLoginAssistant(BaseActivity activity) {
        this.activity = activity;
    }

    /** The WeChat SDK stand-in sends no request: no WeChat app is there to answer it. */
    public void login() {
        AppUtils.showToastById(R.string.error_occurred, activity);
    }
}
