/*
 * Provides a no-argument function that builds a fresh AmenitiesApi on every invoke call, shared
 * through INSTANCE as the lazy initializer for the amenities presenter's API.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import unnamed.AmenitiesApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmenitiesApiFactory extends Lambda<AmenitiesApi> implements Function0<AmenitiesApi> {
   public static final AmenitiesApiFactory INSTANCE = new AmenitiesApiFactory();

   public AmenitiesApiFactory() {
      super(0);
   }

   @Override
   public final AmenitiesApi invoke() {
      return new AmenitiesApi();
   }
}
