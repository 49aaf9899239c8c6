/*
 * Builds a new WizardViewModel on every invoke; WizardBaseFragment passes its single INSTANCE to
 * BaseViewModelFactory to create the view model it shares with its parent.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WizardViewModel;

public final class WizardViewModelProvider extends Lambda<WizardViewModel> implements Function0<WizardViewModel> {
    public static final WizardViewModelProvider INSTANCE = new WizardViewModelProvider();

    public WizardViewModelProvider() {
        super(0);
    }

    @Override
    public final WizardViewModel invoke() {
        return new WizardViewModel();
    }
}
