/*
 * Base activity that lazily creates one ActivityComponentManager per instance. It uses the
 * manager's generated component to inject the activity as a PaymentActivityV2. Injection starts
 * from a context-available listener registered in the constructor, and the injected flag limits it
 * to one run. The default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package unnamed;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;

public abstract class InjectableBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * The volatile field and componentLock give double-checked creation, so concurrent callers
     * share a single manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseActivity() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        registerInjectionListener();
    }

    public final ActivityComponentManager getActivityComponent() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = createActivityComponent();
                }
            }
        }
        return activityComponent;
    }

    public ActivityComponentManager createActivityComponent() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // injected is set before the inject call, so any later call returns without injecting
        // again.
        if (!injected) {
            injected = true;
            ((PaymentActivityV2Injector) generatedComponent()).injectPaymentActivityV2((PaymentActivityV2) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return getActivityComponent().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
