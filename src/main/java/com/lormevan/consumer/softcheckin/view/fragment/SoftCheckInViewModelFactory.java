/*
 * Supplies a new SoftCheckInViewModel as a no-argument function; SoftCheckInFragment passes the
 * single INSTANCE to its view-model provider for use whenever a model must be created.
 */
package com.lormevan.consumer.softcheckin.view.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.SoftCheckInViewModel;

public final class SoftCheckInViewModelFactory extends Lambda<SoftCheckInViewModel> implements Function0<SoftCheckInViewModel> {
    public static final SoftCheckInViewModelFactory INSTANCE = new SoftCheckInViewModelFactory();

    public SoftCheckInViewModelFactory() {
        super(0);
    }

    @Override
    public final SoftCheckInViewModel invoke() {
        return new SoftCheckInViewModel();
    }
}
