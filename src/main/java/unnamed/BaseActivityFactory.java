package unnamed;

import android.app.Activity;

import com.lormevan.consumer.activity.BaseActivity;

/** Hands DaggerAppComponent the component's activity as a BaseActivity (BaseActivityModule). */
public final class BaseActivityFactory {
    private BaseActivityFactory() {
    }

    public static BaseActivity provideBaseActivity(BaseActivityModule module, Activity activity) {
        return module.provideBaseActivity(activity);
    }
}
