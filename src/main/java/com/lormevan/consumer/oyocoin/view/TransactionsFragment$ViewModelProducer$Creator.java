/*
 * Supplies a new TransactionsViewModel on each invocation. TransactionsFragment hands the shared
 * INSTANCE to a ViewModelFactory so the activity-scoped provider can construct that view model
 * when needed.
 */
package com.lormevan.consumer.oyocoin.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TransactionsViewModel;

public final class TransactionsFragment$ViewModelProducer$Creator extends Lambda<TransactionsViewModel> implements Function0<TransactionsViewModel> {
    public static final TransactionsFragment$ViewModelProducer$Creator INSTANCE = new TransactionsFragment$ViewModelProducer$Creator();

    public TransactionsFragment$ViewModelProducer$Creator() {
        super(0);
    }

    @Override
    public final TransactionsViewModel invoke() {
        return new TransactionsViewModel();
    }
}
