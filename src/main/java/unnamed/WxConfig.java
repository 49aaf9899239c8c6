package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/**
 * WeChat settings of the app.
 */
public final class WxConfig {
    public static final Companion Companion = new Companion();

    private WxConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The app's WeChat app id, a resource setting (R.string.wechat_app_id). */
        public final String getAppId() {
            return AppController.getInstance().getString(R.string.wechat_app_id);
        }
    }
}
