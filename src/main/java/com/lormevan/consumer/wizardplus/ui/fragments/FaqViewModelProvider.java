/*
 * Builds a new WizardViewModel on every invoke; WizardFaqFragment hands its single INSTANCE to
 * BaseViewModelFactory to create the FAQ screen's view model.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WizardViewModel;

public final class FaqViewModelProvider extends Lambda<WizardViewModel> implements Function0<WizardViewModel> {
    public static final FaqViewModelProvider INSTANCE = new FaqViewModelProvider();

    public FaqViewModelProvider() {
        super(0);
    }

    @Override
    public final WizardViewModel invoke() {
        return new WizardViewModel();
    }
}
