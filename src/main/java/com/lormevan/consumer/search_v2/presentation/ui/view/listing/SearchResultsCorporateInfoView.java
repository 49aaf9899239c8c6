/*
 * Shows a corporate wallet banner in search results and reports user actions through a
 * SearchEventHub. render stores the config and fills title and subtitle from the on-wallet or
 * off-wallet texts, depending on whether the wallet filter is applied. It then logs a view event
 * and shows the view, or hides it when the config is null. Tapping the subtitle publishes the
 * config's CTA key/value and logs the filter toggle; tapping the info button logs a click, then
 * builds and shows a tips popup anchored to that button. The callback must be set before render
 * for the view event to be logged, and hasActiveTips reports whether that popup is showing.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchCtaKeyValue;
import com.lormevan.consumer.search_v2.network.model.SearchResultsCorporateData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsCorporateInfoConfig;
import com.lormevan.consumer.search_v2.network.model.TipData;
import com.lormevan.consumer.search_v2.network.model.TitleSubtitleData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.ArrayList;

import unnamed.BooleanUtils;
import unnamed.CorporateTipsView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeyValueEvent;
import unnamed.LogEvent;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchEventHub;
import unnamed.SearchResultsCorporateInfoBinding;
import unnamed.SheetContent;
import kotlin.Unit;

public final class SearchResultsCorporateInfoView extends OyoLinearLayout implements OffersWidgetRenderer<SearchResultsCorporateInfoConfig>, SheetContent {
    /**
     * Inflated in the constructor; bindData and bindTips read its views.
     */
    public final SearchResultsCorporateInfoBinding binding;
    public SearchEventHub callback;
    public SearchResultsCorporateInfoConfig config;
    /**
     * Popup from the latest info click; replaced on each click and null until the first.
     */
    public CorporateTipsView tipView;

    public SearchResultsCorporateInfoView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public void render(SearchResultsCorporateInfoConfig searchResultsCorporateInfoConfig, Object obj) {
        render(searchResultsCorporateInfoConfig);
    }

    public SearchResultsCorporateInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Chooses the on-wallet texts when isFilterApplied is true and the off-wallet texts when it is
     * false or null. If the data or the chosen entry is null, nothing is rebound, so texts and
     * click listeners from an earlier bind stay as they were. The subtitle listener captures the
     * data current at bind time.
     */
    public final void bindData() {
        SearchResultsCorporateData searchResultsCorporateData;
        SearchResultsCorporateInfoConfig searchResultsCorporateInfoConfig = this.config;
        if (searchResultsCorporateInfoConfig != null) {
            searchResultsCorporateData = searchResultsCorporateInfoConfig.getData();
        } else {
            searchResultsCorporateData = null;
        }
        TitleSubtitleData titleSubtitleData;
        if (BooleanUtils.orFalse(searchResultsCorporateData != null ? searchResultsCorporateData.isFilterApplied() : null)) {
            if (searchResultsCorporateData != null) {
                titleSubtitleData = searchResultsCorporateData.getOnWalletData();
            } else {
                titleSubtitleData = null;
            }
        } else if (searchResultsCorporateData != null) {
            titleSubtitleData = searchResultsCorporateData.getOffWalletData();
        } else {
            titleSubtitleData = null;
        }
        if (titleSubtitleData != null) {
            final SearchResultsCorporateInfoBinding binding = this.binding;
            binding.titleView.setText(titleSubtitleData.getTitle());
            binding.subtitleView.setText(titleSubtitleData.getSubtitle());
            final SearchResultsCorporateData corporateData = searchResultsCorporateData;
            binding.subtitleView.setOnClickListener(view -> onWalletFilterClick(this, corporateData, view));
            binding.infoButton.setOnClickListener(view -> onInfoClick(this, view));
        }
    }

    public final SearchEventHub getCallback() {
        return this.callback;
    }

    @Override
    public boolean hasActiveTips() {
        CorporateTipsView corporateTipsView = this.tipView;
        return BooleanUtils.orFalse(corporateTipsView != null ? Boolean.valueOf(corporateTipsView.isShowing()) : null);
    }

    public final void setCallback(SearchEventHub searchEventHub) {
        this.callback = searchEventHub;
    }

    /**
     * Builds a new tips popup with one item anchored to the info button, using empty strings for a
     * missing title or description. It sets room usage from used and total room, with 0 for
     * missing values, and shows the popup. Data is read fresh from config on each call.
     */
    public final void bindTips() {
        SearchResultsCorporateData searchResultsCorporateData;
        SearchResultsCorporateInfoConfig searchResultsCorporateInfoConfig = this.config;
        TipData tipData = null;
        if (searchResultsCorporateInfoConfig != null) {
            searchResultsCorporateData = searchResultsCorporateInfoConfig.getData();
        } else {
            searchResultsCorporateData = null;
        }
        if (searchResultsCorporateData != null) {
            tipData = searchResultsCorporateData.getTipData();
        }
        ArrayList<CorporateTipsView.Item> arrayList = new ArrayList<>();
        String title = tipData != null ? tipData.getTitle() : null;
        String description = tipData != null ? tipData.getDescription() : null;
        arrayList.add(new CorporateTipsView.Item(this.binding.infoButton, title == null ? "" : title, description != null ? description : ""));
        this.tipView = new CorporateTipsView(getContext(), arrayList);
        CorporateTipsView corporateTipsView = this.tipView;
        if (corporateTipsView != null) {
            corporateTipsView.setRoomUsage(BooleanUtils.orZero(tipData != null ? tipData.getUsedRoom() : null), BooleanUtils.orZero(tipData != null ? tipData.getTotalRoom() : null), true);
        }
        CorporateTipsView corporateTipsView2 = this.tipView;
        if (corporateTipsView2 != null) {
            corporateTipsView2.show();
        }
    }

    /**
     * Logs the info click with the row position stored in the list_item_position tag, which is
     * null when no tag is set, then shows the tips whether or not a callback exists.
     */
    public static final void onInfoClick(SearchResultsCorporateInfoView searchResultsCorporateInfoView, View view) {
        SearchEventHub searchEventHub = searchResultsCorporateInfoView.callback;
        if (searchEventHub != null) {
            searchEventHub.publish(9, new LogEvent(searchResultsCorporateInfoView.config, (Integer) searchResultsCorporateInfoView.getTag(R.id.list_item_position), LogEvent.Type.CORPORATE_INFO_CLICK, null, null, null, 56, null));
        }
        searchResultsCorporateInfoView.bindTips();
    }

    /**
     * Publishes the CTA key and value, with empty strings for missing ones. It then logs the
     * wallet filter tap with the negation of the current applied state, so an applied filter logs
     * false and an unapplied or unknown one logs true. Both steps are skipped when no callback is
     * set.
     */
    public static final void onWalletFilterClick(SearchResultsCorporateInfoView searchResultsCorporateInfoView, SearchResultsCorporateData searchResultsCorporateData, View view) {
        SearchEventHub searchEventHub = searchResultsCorporateInfoView.callback;
        if (searchEventHub != null) {
            SearchCtaKeyValue ctaKeyValue = searchResultsCorporateData != null ? searchResultsCorporateData.getCtaKeyValue() : null;
            String key = ctaKeyValue != null ? ctaKeyValue.getKey() : null;
            if (key == null) {
                key = "";
            }
            SearchCtaKeyValue ctaKeyValue1 = searchResultsCorporateData != null ? searchResultsCorporateData.getCtaKeyValue() : null;
            String value = ctaKeyValue1 != null ? ctaKeyValue1.getValue() : null;
            if (value == null) {
                value = "";
            }
            searchEventHub.publish(1, new KeyValueEvent(key, value, null, 4, null));
        }
        SearchEventHub searchEventHub2 = searchResultsCorporateInfoView.callback;
        if (searchEventHub2 != null) {
            searchEventHub2.publish(9, new LogEvent(searchResultsCorporateInfoView.config, (Integer) searchResultsCorporateInfoView.getTag(R.id.list_item_position), LogEvent.Type.CORPORATE_WALLET_FILTER, Boolean.valueOf(!BooleanUtils.orFalse(searchResultsCorporateData != null ? searchResultsCorporateData.isFilterApplied() : null)), null, null, 48, null));
        }
    }

    /**
     * Stores the config before bindData because bindData reads this.config. The view event carries
     * the current isFilterApplied value, which is null when the data is missing.
     */
    @Override
    public void render(SearchResultsCorporateInfoConfig searchResultsCorporateInfoConfig) {
        Boolean isFilterApplied = null;
        // Stays null without a config, which hides the view.
        Object result = null;
        if (searchResultsCorporateInfoConfig != null) {
            this.config = searchResultsCorporateInfoConfig;
            bindData();
            result = Unit.INSTANCE;
            SearchEventHub searchEventHub = this.callback;
            if (searchEventHub != null) {
                SearchResultsCorporateInfoConfig logConfig = this.config;
                Integer tag = (Integer) getTag(R.id.list_item_position);
                LogEvent.Type type = LogEvent.Type.CORPORATE_INFO_VIEWED;
                SearchResultsCorporateInfoConfig currentConfig = this.config;
                if (currentConfig != null) {
                    SearchResultsCorporateData data = currentConfig.getData();
                    if (data != null) {
                        isFilterApplied = data.isFilterApplied();
                        result = isFilterApplied;
                    }
                }
                searchEventHub.publish(9, new LogEvent(logConfig, tag, type, isFilterApplied, null, null, 48, null));
                result = Unit.INSTANCE;
            }
        }
        // Hides the view without a config and shows it otherwise.
        if (result == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Helper constructor: mask bit 2 replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0 before delegating to the three-argument constructor.
     */
    public SearchResultsCorporateInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Inflates the binding attached to this view and sets full-width wrap-content layout params,
     * equal content_margin padding on all sides, a large-item minimum height and vertical
     * orientation. It then enables the sheet background with the listing corporate colour.
     */
    public SearchResultsCorporateInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        SearchResultsCorporateInfoBinding inflatedBinding = SearchResultsCorporateInfoBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflatedBinding;
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int margin = (int) ResourceUtils.getDimension(R.dimen.content_margin);
        setPadding(margin, margin, margin, margin);
        setMinimumHeight((int) ResourceUtils.getDimension(R.dimen.item_height_large));
        setOrientation(VERTICAL);
        setHasSheet(true, ResourceUtils.getColor(context, R.color.listing_coporate_bg), 0);
    }
}
