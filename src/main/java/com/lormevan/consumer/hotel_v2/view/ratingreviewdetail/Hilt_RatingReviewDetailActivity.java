/*
 * Base activity that injects RatingReviewDetailActivity's dependencies from its Hilt component.
 * The constructor registers a context-available listener, so injection runs while the activity is
 * being created. The component manager is created lazily under a lock. Injection runs at most
 * once, guarded by the injected flag.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lormevan.consumer.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RatingReviewDetailActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RatingReviewDetailActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked first null check in getComponentManager sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RatingReviewDetailActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RatingReviewDetailActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: the second check under componentLock stops two threads from both
     * creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The flag turns repeated calls into no-ops. The cast holds only when this object really is a
     * RatingReviewDetailActivity.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RatingReviewDetailActivity_GeneratedInjector) generatedComponent()).injectRatingReviewDetailActivity((RatingReviewDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default view model factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
