/*
 * Base layout that injects dependencies into the concrete RatingReviewRowView as soon as it is
 * constructed. The constructor calls inject(), which gets the generated component from a
 * ViewComponentManager created on first use, casts that component to the row-view injector and
 * passes this view to it. The injected flag makes any later inject() call return at once.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RatingReviewRowViewGeneratedInjector;

public abstract class Hilt_RatingReviewRowView extends ConstraintLayout implements GeneratedComponentManager {

    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_RatingReviewRowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector runs, so a repeated or re-entrant call cannot inject
        // the same view twice.
        this.injected = true;
        ((RatingReviewRowViewGeneratedInjector) generatedComponent()).injectRatingReviewRowView((RatingReviewRowView) UnsafeCasts.unsafeCast(this));
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
