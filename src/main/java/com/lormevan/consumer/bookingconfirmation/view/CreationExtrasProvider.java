/*
 * Supplies CreationExtras to a lazily created view model. The optional producer's extras are used
 * when present; the activity's default extras are the fallback when there is no producer or it
 * returns null.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    /**
     * May be null, as BookingConfirmationActivity passes it.
     */
    public final Function0<CreationExtras> extrasProducer;
    public final ComponentActivity activity;

    public CreationExtrasProvider(
            Function0<CreationExtras> extras,
            ComponentActivity activity) {
        super(0);
        this.extrasProducer = extras;
        this.activity = activity;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras extras = null;
        if (extrasProducer != null) {
            extras = extrasProducer.invoke();
        }
        if (extras != null) {
            return extras;
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
