package com.lormevan.consumer.offerzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lormevan.consumer.R;

import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void theScreenOpensOnTheOffersPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferZoneActivity.class);
        OfferZoneActivity activity = Robolectric.buildActivity(OfferZoneActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.currentFragment, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(activity.getString(R.string.offers),
                ((TextView) activity.findViewById(R.id.offer_zone_title)).getText().toString());
    }
}
