/*
 * Stateless singleton function that returns the Build.PRODUCT string; the shared INSTANCE suffices
 * because invoke depends on no instance state.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductNameProvider extends Lambda implements Function0 {
    public static final ProductNameProvider INSTANCE = new ProductNameProvider();

    public ProductNameProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Build.PRODUCT.toString();
    }
}
