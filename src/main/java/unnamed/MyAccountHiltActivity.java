/*
 * Hilt base for the account screen. The constructor registers a context-available listener that
 * injects the activity once, using the component from a lazily created ActivityComponentManager.
 * Injection casts this to MyAccountActivity, so the runtime instance must be one. The default
 * ViewModel factory is Hilt's activity factory wrapped around the inherited one.
 */
package unnamed;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.lormevan.consumer.activity.BaseNavActivity;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;

public abstract class MyAccountHiltActivity extends BaseNavActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;

    public MyAccountHiltActivity() {
        initInjection();
    }

    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                MyAccountHiltActivity.this.injectOnce();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile read outside the lock keeps later calls lock-free; the second check inside
        // stops two threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectOnce() {
        // The flag is set before injecting so repeated context callbacks do not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((MyAccountActivityInjector) generatedComponent()).inject((MyAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
