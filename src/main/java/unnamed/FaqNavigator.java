package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Navigation of an FAQ or T&C page: its errors are shown on its activity. */
public class FaqNavigator extends BaseNavigator {
    public FaqNavigator(BaseActivity activity) {
        super(activity);
    }
}
