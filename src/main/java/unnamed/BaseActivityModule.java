package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lormevan.consumer.activity.BaseActivity;

/** The activity component's view of its activity: as the app's BaseActivity, and its scope. */
public final class BaseActivityModule {

    public BaseActivity provideBaseActivity(Activity activity) {
        return (BaseActivity) activity;
    }

    public CoroutineScopeHolder provideScopeHolder(BaseActivity activity) {
        return new CoroutineScopeHolder(LifecycleOwnerKt.getLifecycleScope(activity));
    }
}
