/*
 * A function that returns the fragment it was built with. It serves as the owner producer, so the
 * fragment itself becomes the view model store owner.
 */
package com.lormevan.consumer.oyoCurrency.referral;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment this$0;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.this$0;
    }
}
