/*
 * Supplies a fresh OyoCoinViewModel each time it is invoked. OyoCoinFragment wraps the shared
 * INSTANCE in a ViewModelFactory so the activity-scoped provider can build the view model.
 */
package com.lormevan.consumer.oyocoin.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.OyoCoinViewModel;

public final class OyoCoinFragment$ViewModelProducer$Creator extends Lambda<OyoCoinViewModel> implements Function0<OyoCoinViewModel> {
    public static final OyoCoinFragment$ViewModelProducer$Creator INSTANCE = new OyoCoinFragment$ViewModelProducer$Creator();

    public OyoCoinFragment$ViewModelProducer$Creator() {
        super(0);
    }

    @Override
    public final OyoCoinViewModel invoke() {
        return new OyoCoinViewModel();
    }
}
