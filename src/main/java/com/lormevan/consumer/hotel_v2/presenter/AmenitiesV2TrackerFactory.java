/*
 * Provides a no-argument function that builds a fresh AmenitiesTracker on every invoke call; its
 * shared INSTANCE is the lazy initializer behind HotelAmenitiesPresenterV2's tracker field.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import unnamed.AmenitiesTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmenitiesV2TrackerFactory extends Lambda<AmenitiesTracker> implements Function0<AmenitiesTracker> {
   public static final AmenitiesV2TrackerFactory INSTANCE = new AmenitiesV2TrackerFactory();

   public AmenitiesV2TrackerFactory() {
      super(0);
   }

   @Override
   public final AmenitiesTracker invoke() {
      return new AmenitiesTracker();
   }
}
