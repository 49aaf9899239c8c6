/*
 * Provides a no-argument function that builds a fresh HotelV2AnalyticsLogger on every invoke call;
 * its shared INSTANCE lazily initializes the tracker used by HotelCouponsPresenter.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.functions.Function0;
import unnamed.HotelV2AnalyticsLogger;
import kotlin.jvm.internal.Lambda;

public final class CouponTrackerFactory extends Lambda<HotelV2AnalyticsLogger> implements Function0<HotelV2AnalyticsLogger> {
   public static final CouponTrackerFactory INSTANCE = new CouponTrackerFactory();

   public CouponTrackerFactory() {
      super(0);
   }

   @Override
   public final HotelV2AnalyticsLogger invoke() {
      return new HotelV2AnalyticsLogger();
   }
}
