/*
 * Renders a horizontal row with an icon, a title and an action button from a couple-mode config,
 * and reports what happens to an optional event hub. bindConfig fills the views from the config
 * data, wires the button, and publishes a COUPLE_FRIENDLY_VIEWED log event. A button click
 * publishes a key/value event built from the CTA, then a COUPLE_FILTER_CLICK log event. Both log
 * events read the list position from the R.id.list_item_position tag and are sent only when
 * callback is non-null. The tag and callback therefore have to be set before bindConfig runs if
 * the view event should be sent with a position.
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
import com.lormevan.consumer.search_v2.network.model.SearchResultsCoupleModeConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsCoupleModeData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconCodes;
import unnamed.KeyValueEvent;
import unnamed.LogEvent;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SearchEventHub;
import unnamed.SearchResultsCoupleModeBinding;

public final class SearchResultsCoupleModeView extends OyoLinearLayout implements OffersWidgetRenderer<SearchResultsCoupleModeConfig> {
    /**
     * Nullable hook for all outgoing events. While it is null, clicks and binds still update the
     * UI but publish nothing.
     */
    public SearchEventHub callback;
    public final SearchResultsCoupleModeBinding binding;

    /**
     * Runs on each tap of the action button, with the data and config captured by the listener
     * from the bind that installed it.
     */
    public static final void onButtonClicked(SearchResultsCoupleModeView this$0, SearchResultsCoupleModeData data, SearchResultsCoupleModeConfig searchResultsCoupleModeConfig, View view) {
        String key;
        String value;
        SearchEventHub callback = this$0.getCallback();
        if (callback != null) {
            SearchCtaKeyValue ctaKeyValue = data.getCtaKeyValue();
            // A missing CTA, or a null key or value, becomes an empty string, so the published
            // event never carries null for either part.
            if (ctaKeyValue == null || (key = ctaKeyValue.getKey()) == null) {
                key = "";
            }
            SearchCtaKeyValue ctaKeyValue2 = data.getCtaKeyValue();
            if (ctaKeyValue2 == null || (value = ctaKeyValue2.getValue()) == null) {
                value = "";
            }
            callback.publish(1, new KeyValueEvent(key, value, null, 4, null));
        }
        SearchCtaKeyValue ctaKeyValue3 = data.getCtaKeyValue();
        String ctaValue = ctaKeyValue3 != null ? ctaKeyValue3.getValue() : null;
        // True only when the CTA value is present and non-empty. For example, a value of "" or no
        // CTA at all gives false.
        boolean z = !(ctaValue == null || ctaValue.length() == 0);
        SearchEventHub callback2 = this$0.getCallback();
        if (callback2 != null) {
            // A missing tag gives a null position, while a tag that is not an Integer throws
            // ClassCastException here.
            Integer num = (Integer) this$0.getTag(R.id.list_item_position);
            callback2.publish(9, new LogEvent(searchResultsCoupleModeConfig, num, LogEvent.Type.COUPLE_FILTER_CLICK, Boolean.valueOf(z), null, null, 48, null));
        }
    }

    public SearchResultsCoupleModeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Passing true attaches the inflated layout to this view, so the binding's widgets become
        // children of this row.
        SearchResultsCoupleModeBinding binding = SearchResultsCoupleModeBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
    }

    // Default-argument bridge: mask bits 2 and 4 select the defaults for attributeSet and i.
    public SearchResultsCoupleModeView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SearchResultsCoupleModeView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only the bit for i, so the given attributeSet is kept and i becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SearchResultsCoupleModeView(Context context) {
        // Mask 6 is 2 | 4, so attributeSet becomes null and i becomes 0.
        this(context, null, 0, 6, null);
    }

    @Override
    public void bind(SearchResultsCoupleModeConfig searchResultsCoupleModeConfig, Object obj) {
        bindConfig(searchResultsCoupleModeConfig);
    }

    public final SearchEventHub getCallback() {
        return this.callback;
    }

    public final void setCallback(SearchEventHub searchEventHub) {
        this.callback = searchEventHub;
    }

    @Override
    public void bindConfig(SearchResultsCoupleModeConfig searchResultsCoupleModeConfig) {
        // A null config or null data returns without touching the views, so a reused row keeps
        // whatever the previous bind showed.
        if (searchResultsCoupleModeConfig != null) {
            SearchResultsCoupleModeData data = searchResultsCoupleModeConfig.getData();
            if (data != null) {
                SearchResultsCoupleModeBinding searchResultsCoupleModeBinding = this.binding;
                SimpleIconView iconView = searchResultsCoupleModeBinding.iconView;
                Integer iconCode = data.getIconCode();
                // 1204 is the fallback icon code when none is sent
                iconView.setIcon(IconCodes.getIcon(iconCode != null ? iconCode.intValue() : 1204));
                // If the color string cannot be used, R.color.black is passed as the fallback.
                searchResultsCoupleModeBinding.iconView.setBackgroundColor(AppUtils.parseColorWithDefault(data.getIconColor(), R.color.black));
                searchResultsCoupleModeBinding.titleText.setText(data.getTitle());
                searchResultsCoupleModeBinding.actionButton.setText(data.getBtnText());
                // Each bind replaces the listener, so a click always uses the data and config from
                // the latest bind that had data.
                searchResultsCoupleModeBinding.actionButton.setOnClickListener(view -> onButtonClicked(this, data, searchResultsCoupleModeConfig, view));
                // The callback is read at bind time, so a callback set after this point misses the
                // view event for this bind.
                SearchEventHub searchEventHub = this.callback;
                if (searchEventHub != null) {
                    Integer num = (Integer) getTag(R.id.list_item_position);
                    searchEventHub.publish(9, new LogEvent(searchResultsCoupleModeConfig, num, LogEvent.Type.COUPLE_FRIENDLY_VIEWED, null, null, null, 56, null));
                }
            }
        }
    }
}
