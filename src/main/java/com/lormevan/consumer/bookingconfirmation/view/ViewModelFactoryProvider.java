/*
 * A Function0 handed to ViewModelLazy that returns the activity's default
 * ViewModelProvider.Factory at the moment it is invoked; for the Hilt-based activities here, that
 * is Hilt's wrapped factory.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
