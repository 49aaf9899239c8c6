package com.lormevan.consumer.cancelAccount.model;

/**
 * The key under which the view-model factory finds CancelAccountViewModel.
 */
public final class CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory {
    private CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel";
    }
}
