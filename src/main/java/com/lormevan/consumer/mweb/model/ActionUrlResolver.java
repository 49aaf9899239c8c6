/*
 * Gets an action URL for an autocomplete item: the factory builds an adapter for that item, and
 * the adapter resolves the same item. Both arguments must be non-null.
 */
package com.lormevan.consumer.mweb.model;

import com.lormevan.consumer.search.autocomplete.vm.AutocompleteViewModel;

import unnamed.AdapterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ActionUrlResolver {
    public static final int $stable = 0;

    public final String getActionUrl(AutocompleteViewModel data, AdapterFactory adapterFactory) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(adapterFactory, "adapterFactory");
        return adapterFactory.create(data).resolve(data);
    }
}
