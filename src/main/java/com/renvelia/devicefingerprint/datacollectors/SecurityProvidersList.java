/*
 * Returns an ArrayList of Kotlin Pair values, one for each installed java.security Provider in the
 * order Security.getProviders gives, pairing each provider's name with its info text.
 */
package com.renvelia.devicefingerprint.datacollectors;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class SecurityProvidersList extends Lambda implements Function0 {
    public static final SecurityProvidersList INSTANCE = new SecurityProvidersList();

    public SecurityProvidersList() {
        super(0);
    }

    @Override
    public Object invoke() {
        Provider[] providers = Security.getProviders();
        // The list is presized to the provider count, since exactly one Pair is added per
        // provider.
        ArrayList list = new ArrayList<>(providers.length);
        for (Provider provider : providers) {
            String name = provider.getName();
            String info = provider.getInfo();
            // A null info string becomes an empty string, so the second component of a Pair is
            // never null.
            list.add(new Pair(name, info == null ? "" : info));
        }
        return list;
    }
}
