/*
 * Builds the location snackbar's view binding when it is first needed. It inflates the layout with
 * the inflater of the captured context and attaches it to the owning widget, which holds this
 * factory inside a Kotlin lazy.
 */
package com.lormevan.consumer.widgets.locationsnackbarwidget;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocationSnackbarBinding;

public final class LocationSnackbarBindingFactory extends Lambda<LocationSnackbarBinding> implements Function0<LocationSnackbarBinding> {
    public final Context $context;
    public final LocationSnackbarWidgetView this$0;

    public LocationSnackbarBindingFactory(Context context, LocationSnackbarWidgetView locationSnackbarWidgetView) {
        super(0);
        this.$context = context;
        this.this$0 = locationSnackbarWidgetView;
    }

    @Override
    public final LocationSnackbarBinding invoke() {
        // Passing true attaches the inflated views straight to the widget, so the caller never has
        // to add the root view itself.
        return LocationSnackbarBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
    }
}
