/*
 * Provides a no-argument function that builds a fresh CouponApi on every invoke call; its shared
 * INSTANCE lazily initializes the coupon presenter's API.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import unnamed.CouponApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponApiFactory extends Lambda<CouponApi> implements Function0<CouponApi> {
   public static final CouponApiFactory INSTANCE = new CouponApiFactory();

   public CouponApiFactory() {
      super(0);
   }

   @Override
   public final CouponApi invoke() {
      return new CouponApi();
   }
}
