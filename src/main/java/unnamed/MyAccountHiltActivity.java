package unnamed;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.lormevan.consumer.activity.BaseNavActivity;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;

public abstract class MyAccountHiltActivity extends BaseNavActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile g6 componentManager = null;
    public boolean injected = false;

    public MyAccountHiltActivity() {
        initInjection();
    }

    private void initInjection() {
        // Injection runs from the context-available callback, which fires before onCreate, so
        // injected fields are ready early.
        addOnContextAvailableListener(new c99() {

            @Override // unnamed.c99
            public void a(Context context) {
                MyAccountHiltActivity.this.injectOnce();
            }
        });
    }

    public g6 createComponentManager() {
        return new g6(this);
    }

    @Override // unnamed.jf4
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final g6 getComponentManager() {
        // Double-checked locking: volatile lets the fast path skip the lock, and the inner check
        // stops two threads creating managers.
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
        // The flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((MyAccountActivityInjector) generatedComponent()).inject((MyAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.u.b getDefaultViewModelProviderFactory() {
        return jo2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
