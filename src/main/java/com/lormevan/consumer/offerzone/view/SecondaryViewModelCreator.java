/*
 * Supplies OfferZoneActivity's secondary view model. invoke reads the activity's Application,
 * fails fast if it is null, and builds a new OfferZoneSecondaryViewModel from it.
 * OfferZoneActivity passes an instance of this class to BaseViewModelFactory.
 */
package com.lormevan.consumer.offerzone.view;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.OfferZoneSecondaryViewModel;

public final class SecondaryViewModelCreator extends Lambda<OfferZoneSecondaryViewModel> implements Function0<OfferZoneSecondaryViewModel> {
    public final OfferZoneActivity activity;

    public SecondaryViewModelCreator(OfferZoneActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final OfferZoneSecondaryViewModel invoke() {
        Application application = this.activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return new OfferZoneSecondaryViewModel(application);
    }
}
