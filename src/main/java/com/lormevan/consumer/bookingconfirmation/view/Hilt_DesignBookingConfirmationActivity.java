/*
 * Adds Hilt injection to DesignBookingConfirmationActivity on top of BasePaymentAttachedActivity.
 * A listener registered in the constructor injects the activity once its context becomes
 * available. The component manager behind the injector is created lazily, and the default view
 * model factory is wrapped with Hilt's activity factory.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BasePaymentAttachedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.DesignBookingConfirmationActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DesignBookingConfirmationActivity extends BasePaymentAttachedActivity implements GeneratedComponentManager {
    /**
     * Double-checked in getComponent with componentLock; volatile ensures that a thread seeing it
     * non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a second context callback skips injection.
     */
    public boolean injected = false;

    public Hilt_DesignBookingConfirmationActivity() {
        registerInjectionListener();
    }

    public final ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DesignBookingConfirmationActivity_GeneratedInjector injector = (DesignBookingConfirmationActivity_GeneratedInjector) this.generatedComponent();
            injector.injectDesignBookingConfirmationActivity(UnsafeCasts.<DesignBookingConfirmationActivity>unsafeCast(this));
        }
    }

    public final void registerInjectionListener() {
        // The callback fires during ComponentActivity's onCreate, so injected fields are ready
        // once super.onCreate returns in the subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which still serves view models that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
