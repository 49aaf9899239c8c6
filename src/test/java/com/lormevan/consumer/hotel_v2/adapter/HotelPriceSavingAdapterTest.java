package com.lormevan.consumer.hotel_v2.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.OyoAbResponse;
import com.lormevan.consumer.hotel_v2.model.PriceSaveDetailItem;
import com.lormevan.consumer.hotel_v2.model.PriceSaveItem;
import com.lormevan.consumer.hotel_v2.model.TagData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.payament.model.WizardPlusPaymentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.VersionConfigManager;

@RunWith(RobolectricTestRunner.class)
public class HotelPriceSavingAdapterTest {

    private static PriceSaveItem item(String title, List<CTA> ctas) {
        return new PriceSaveItem(title, null, "1200", null, null, null, null, null, null, null, null, null, null, ctas, null);
    }

    private static CTA cta(String category) {
        return new CTA(null, null, null, null, null, null, null, category);
    }

    @Test
    public void planPickedForABoundRowIsReportedAsASelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        RecordingListener listener = new RecordingListener();
        adapter.setListener(listener);
        PriceSaveItem row = item("Member price", Collections.singletonList(cta("PRICE_UPDATE")));
        adapter.submitList(new ArrayList<>(Collections.singletonList(row)));

        HotelPriceSavingAdapter.PriceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertSame(row, listener.boundItem);

        holder.getPolicyCallback().onPolicySelected(new WizardPlusPaymentModel("Gold"));
        assertTrue(listener.selected);
        assertSame(row, listener.selectedItem);
        // The row updates its price itself (a PRICE_UPDATE CTA), so the plan is not a Wizard-only pick.
        assertFalse(listener.isWizard);
        assertEquals("Gold", listener.policyName);
    }

    @Test
    public void aRowReboundToAnotherItemReportsNoSelectionForTheItemBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        RecordingListener listener = new RecordingListener();
        adapter.setListener(listener);
        adapter.submitList(new ArrayList<>(Arrays.asList(planRow(true), planRow(false))));
        // The old layout's plan checkbox, then the new theme's banner checkbox.
        for (String abConfig : Arrays.asList("1700", "1700|newTheme:1")) {
            OyoAbResponse ab = new OyoAbResponse();
            ab.config = abConfig;
            VersionConfigManager.getInstance().applyAbResponse(ab, false);
            HotelPriceSavingAdapter.PriceViewHolder holder;
            try {
                holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            } finally {
                VersionConfigManager.instance = null;
                VersionConfigManager.abData = null;
                VersionConfigManager.abConfigString = null;
            }
            adapter.onBindViewHolder(holder, 0);
            adapter.onBindViewHolder(holder, 1);
            assertNull(listener.selectedItem);
        }
    }

    @Test
    public void aNewThemeRowReboundToAnItemWithoutPriceDetailsHidesTheBannerOfTheItemBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        adapter.setListener(new RecordingListener());
        adapter.submitList(new ArrayList<>(Arrays.asList(planRow(false), item("Plain price", null))));
        OyoAbResponse ab = new OyoAbResponse();
        ab.config = "1700|newTheme:1";
        VersionConfigManager.getInstance().applyAbResponse(ab, false);
        HotelPriceSavingAdapter.PriceViewHolder holder;
        try {
            holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        } finally {
            VersionConfigManager.instance = null;
            VersionConfigManager.abData = null;
            VersionConfigManager.abConfigString = null;
        }
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.new_banner).getVisibility());

        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.new_banner).getVisibility());
    }

    @Test
    public void anOldLayoutRowReboundBetweenNewPricingAndAMemberPriceShowsOnlyTheBannerOfItsItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        adapter.setListener(new RecordingListener());
        PriceSaveDetailItem member = new PriceSaveDetailItem("Member", null, null, null, "950", null, null, null, null, null, null,
                false, null);
        PriceSaveItem memberRow = new PriceSaveItem("Member price", null, "1200", null, null, null, null, null, null, null, null, null, null, null, member);
        adapter.submitList(new ArrayList<>(Arrays.asList(planRow(false), memberRow)));
        HotelPriceSavingAdapter.PriceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.price_banner).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.price_banner).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.wizard_member_wrapper).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.wizard_member_wrapper).getVisibility());
    }

    @Test
    public void aDisabledItemsRowReboundToAnEnabledItemGetsBackTheEnabledColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        adapter.setListener(new RecordingListener());
        PriceSaveItem disabled = new PriceSaveItem("Sold out", "Not available", "1200", null, null, null, null, null, null, true, null, null, null, null, null);
        PriceSaveItem enabled = new PriceSaveItem("Member price", "Save more", "1200", null, null, null, null, null, null, false, null, null, null, null, null);
        adapter.submitList(new ArrayList<>(Arrays.asList(disabled, enabled)));
        HotelPriceSavingAdapter.PriceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView subTitle = holder.itemView.findViewById(R.id.tv_sub_title);
        int titleColor = title.getCurrentTextColor();
        int subTitleColor = subTitle.getCurrentTextColor();

        adapter.onBindViewHolder(holder, 0);
        assertEquals(0xFF757575, title.getCurrentTextColor());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(titleColor, title.getCurrentTextColor());
        assertEquals(subTitleColor, subTitle.getCurrentTextColor());
    }

    private static PriceSaveItem planRow(boolean planSelected) {
        PriceSaveDetailItem plan = new PriceSaveDetailItem("Plan", null, null, null, "900", null, null, null, null, null, null,
                planSelected, new ArrayList<>(Collections.singletonList(cta("PRICE_UPDATE"))));
        return new PriceSaveItem("Member price", null, "1200", null, null, null, null, null, null, null, null, null, true, null, plan);
    }

    @Test
    public void oneAddedRowIsInsertedInPlaceAndSeveralChangesRedrawTheList() {
        HotelPriceSavingAdapter adapter = new HotelPriceSavingAdapter();
        RecordingObserver observer = new RecordingObserver();
        adapter.registerAdapterDataObserver(observer);
        PriceSaveItem first = item("First", null);
        PriceSaveItem second = item("Second", null);
        adapter.submitList(new ArrayList<>(Arrays.asList(first, second)));
        observer.events.clear();

        adapter.submitList(new ArrayList<>(Arrays.asList(first, item("Added", null), second)));
        assertEquals(Collections.singletonList("inserted 1"), observer.events);
        assertEquals(3, adapter.getItemCount());

        observer.events.clear();
        adapter.submitList(new ArrayList<>(Collections.singletonList(item("Other", null))));
        assertEquals(Collections.singletonList("changed"), observer.events);
        assertEquals(1, adapter.getItemCount());
    }

    private static final class RecordingObserver extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("changed");
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            events.add("inserted " + positionStart);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            events.add("removed " + positionStart);
        }
    }

    private static final class RecordingListener implements HotelPriceSavingAdapter.PriceSaveListener {
        PriceSaveItem boundItem;
        PriceSaveItem selectedItem;
        boolean selected;
        boolean isWizard;
        String policyName;

        @Override
        public void onPriceItemBound(PriceSaveItem priceSaveItem) {
            boundItem = priceSaveItem;
        }

        @Override
        public void onCouponEdit(String couponCode, PriceSaveItem item) {
        }

        @Override
        public void onSelectionChanged(boolean isSelected, PriceSaveItem item, boolean isWizard, String policyName) {
            this.selected = isSelected;
            this.selectedItem = item;
            this.isWizard = isWizard;
            this.policyName = policyName;
        }

        @Override
        public void onCouponApply(String couponCode, PriceSaveItem item) {
        }

        @Override
        public void onTagClick(String clickTag, PriceSaveItem itemAdapter, TagData tag) {
        }

        @Override
        public void onPriceDetailClick(PriceSaveDetailItem priceDetail, HotelPriceSavingAdapter.PolicyCallback policyCallback) {
        }

        @Override
        public void onCtaDataClick(CTAData ctaData) {
        }
    }
}
