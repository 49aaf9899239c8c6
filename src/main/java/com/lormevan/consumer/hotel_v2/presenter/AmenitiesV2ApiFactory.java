/*
 * Provides a no-argument function that builds a fresh AmenitiesV2Api on every invoke call; its
 * shared INSTANCE lazily initializes the API used by HotelAmenitiesPresenterV2.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import unnamed.AmenitiesV2Api;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmenitiesV2ApiFactory extends Lambda<AmenitiesV2Api> implements Function0<AmenitiesV2Api> {
   public static final AmenitiesV2ApiFactory INSTANCE = new AmenitiesV2ApiFactory();

   public AmenitiesV2ApiFactory() {
      super(0);
   }

   @Override
   public final AmenitiesV2Api invoke() {
      return new AmenitiesV2Api();
   }
}
