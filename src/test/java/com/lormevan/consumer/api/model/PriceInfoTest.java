package com.lormevan.consumer.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hotel's price for the rooms searched: each room at the price of its occupancy. */
@RunWith(RobolectricTestRunner.class)
public class PriceInfoTest {

    private static Hotel hotel() {
        Hotel hotel = new Hotel();
        hotel.pricing = Arrays.asList(1000d, 1500d, 2000d);
        hotel.reducedPricing = Arrays.asList(800d, 1200d, 1600d);
        return hotel;
    }

    @Test
    public void roomsArePricedByOccupancyAndTheSlasherNeedsTheThreshold() {
        // Three guests in two rooms: one room for two (1500) and one for one (1000).
        PriceInfo shown = new PriceInfo(hotel(), 15, RoomsConfig.get(2, 3));
        assertEquals(2500, shown.getNormalPrice(), 0.001);
        assertEquals(2000, shown.getReducedPrice(), 0.001);
        assertEquals(1000, shown.getAverageReducedPrice(), 0.001);
        assertEquals(20, shown.getPercentageReduced(), 0.001);
        assertTrue(shown.hasSlasher());

        assertFalse(new PriceInfo(hotel(), 25, RoomsConfig.get(2, 3)).hasSlasher());
        assertFalse(new PriceInfo(hotel(), 0, RoomsConfig.get(2, 3)).hasSlasher());
    }

    @Test
    public void fullerRoomsTakeTheLastPriceAndMissingReducedPricesFallBack() {
        Hotel hotel = hotel();
        hotel.reducedPricing = null;
        // Four guests in one room: the last price (2000) stands for every fuller room.
        PriceInfo info = new PriceInfo(hotel, 10, RoomsConfig.get(1, 4));
        assertEquals(2000, info.getNormalPrice(), 0.001);
        assertEquals(2000, info.getReducedPrice(), 0.001);
    }
}
