package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The wizard-plus screens' navigation (BasePresenter2) for the actions their widgets send: an
 * action with an "action_url" opens it, any other leaves the screen as back does.
 */
public class BasePresenter extends BasePresenter2 {

    public BasePresenter(BaseActivity activity) {
        super(activity);
    }

    public void handleEvent(String event, Bundle data) {
        String url = data != null ? data.getString("action_url") : null;
        if (!StringUtils.isEmpty(url)) {
            openScreen(url);
        } else {
            handleDefaultAction();
        }
    }
}
