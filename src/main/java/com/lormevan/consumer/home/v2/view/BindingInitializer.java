/*
 * Supplies the lazy initializer HomeHeaderViewV2 uses for its binding: each invoke inflates a
 * HomeHeaderBinding from the stored context and attaches it to the stored view.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.HomeHeaderBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BindingInitializer extends Lambda<HomeHeaderBinding> implements Function0<HomeHeaderBinding> {
   public final Context context;
   public final HomeHeaderViewV2 view;

   public BindingInitializer(Context context, HomeHeaderViewV2 homeHeaderViewV2) {
      // Arity 0 matches Function0.
      super(0);
      this.context = context;
      this.view = homeHeaderViewV2;
   }

   @Override
   public final HomeHeaderBinding invoke() {
      return HomeHeaderBinding.inflate(LayoutInflater.from(this.context), this.view, true);
   }
}
