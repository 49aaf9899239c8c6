package com.lormevan.consumer.offerzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiResult;
import unnamed.OfferZoneSecondaryViewModel;

/** The config that OfferZoneActivity loads from the intent that opens it. */
@RunWith(RobolectricTestRunner.class)
public class OfferZoneActivityTest {

    @Test
    public void configCarriesTheBookingSourceAndAMissingIntentFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferZoneActivity.class)
                .putExtra("booking_source", "offer_zone_deeplink");
        OfferZoneActivity activity = Robolectric.buildActivity(OfferZoneActivity.class, intent).get();
        OfferZoneSecondaryViewModel viewModel = activity.getSecondaryViewModel();
        assertSame(viewModel, activity.getSecondaryViewModel());

        viewModel.loadConfig(activity.getIntent());
        ApiResult<OzDataConfigIntent> loaded = viewModel.getConfigLiveData().getValue();
        assertEquals(ApiResult.Status.SUCCESS, loaded.getStatus());
        assertEquals("offer_zone_deeplink", loaded.getData().bookingSource);

        viewModel.loadConfig(null);
        ApiResult<OzDataConfigIntent> failed = viewModel.getConfigLiveData().getValue();
        assertEquals(ApiResult.Status.ERROR, failed.getStatus());
        assertNull(failed.getData());
    }
}
