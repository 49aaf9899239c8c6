/*
 * Supplies, when first needed, the saved-state ViewModel factory for an activity, seeding it with
 * the launching Intent's extras as default arguments, or with an empty Bundle when there are none.
 */
package com.lormevan.consumer.userrating;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ComponentActivity owner = this.activity;
        // getExtras returns null when the Intent carries no extras; the empty Bundle keeps the
        // factory's defaults non-null.
        Bundle extras = owner.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        return new UserFeedbackViewModelFactory(owner, extras);
    }

    public ActivityViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
