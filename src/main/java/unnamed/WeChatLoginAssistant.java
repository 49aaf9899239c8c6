package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

    /**
     * Asks WeChat for a sign-in code; the screen waits for the answer, which hides its loader. No
     * WeChat app to take the request (not installed): no wait.
     */
    public void login() {
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        activity.showDefaultLoading();
        if (!WXAPIFactory.createWXAPI(activity, WxConfig.Companion.getAppId()).sendReq(request)) {
            activity.dismissLoadingDialog();
        }
    }
}
