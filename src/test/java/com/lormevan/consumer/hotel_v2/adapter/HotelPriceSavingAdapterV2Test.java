package com.lormevan.consumer.hotel_v2.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.PriceSaveDetailItem;
import com.lormevan.consumer.hotel_v2.model.PriceSaveItem;
import com.lormevan.consumer.hotel_v2.model.TagData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HotelPriceSavingAdapterV2Test {

    @Test
    public void tappingAWizardPlanRowTwiceHandsOnItsCtasOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapterV2 adapter = new HotelPriceSavingAdapterV2();
        List<PriceSaveDetailItem> opened = new ArrayList<>();
        adapter.setListener(new RecordingListener(opened));
        CTA plans = new CTA("See plans", null, null, null, null, null, "api", "WIZARD_PLAN", new CTAData());
        PriceSaveDetailItem banner = new PriceSaveDetailItem("Plan", null, null, null, "900", null, null, null, null, null, null, null, null);
        PriceSaveItem row = new PriceSaveItem("Member price", null, "1200", null, null, null, null, null, null, null, null, null, null,
                new ArrayList<>(Collections.singletonList(plans)), banner);
        adapter.updateItems(new ArrayList<>(Collections.singletonList(row)));

        HotelPriceSavingAdapterV2.PriceSaveViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.details_tv).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        holder.itemView.findViewById(R.id.details_tv).performClick();

        assertEquals(2, opened.size());
        assertEquals(Collections.singletonList(plans), row.getCtas());
        assertEquals(Collections.singletonList(plans), banner.getCtas());
    }

    @Test
    public void aRowReboundToARowThatAllowsNoEditingHidesItsEditButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapterV2 adapter = new HotelPriceSavingAdapterV2();
        adapter.setListener(new RecordingListener(new ArrayList<>()));
        CTA priceUpdate = new CTA(null, null, null, null, null, null, null, "PRICE_UPDATE");
        PriceSaveItem editable = new PriceSaveItem("Coupon", null, "1200", null, null, null, null, "SAVE10", "Edit", null, null, null, null,
                new ArrayList<>(Collections.singletonList(priceUpdate)), null);
        PriceSaveItem fixed = new PriceSaveItem("Member price", null, "1100", null, null, null, null, null, null, null, null, null, null, null, null);
        adapter.updateItems(new ArrayList<>(Arrays.asList(editable, fixed)));

        HotelPriceSavingAdapterV2.PriceSaveViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.edit_button).getVisibility());

        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.edit_button).getVisibility());
    }

    /** Records the banners that a details tap hands on. */
    private static final class RecordingListener implements HotelPriceSavingAdapter.PriceSaveListener {
        private final List<PriceSaveDetailItem> opened;

        RecordingListener(List<PriceSaveDetailItem> opened) {
            this.opened = opened;
        }

        @Override
        public void onPriceItemBound(PriceSaveItem priceSaveItem) {
        }

        @Override
        public void onCouponEdit(String couponCode, PriceSaveItem item) {
        }

        @Override
        public void onSelectionChanged(boolean isSelected, PriceSaveItem item, boolean isWizard, String policyName) {
        }

        @Override
        public void onCouponApply(String couponCode, PriceSaveItem item) {
        }

        @Override
        public void onTagClick(String clickTag, PriceSaveItem itemAdapter, TagData tag) {
        }

        @Override
        public void onPriceDetailClick(PriceSaveDetailItem priceDetail, HotelPriceSavingAdapter.PolicyCallback policyCallback) {
            opened.add(priceDetail);
        }

        @Override
        public void onCtaDataClick(CTAData ctaData) {
        }
    }
}
