/*
 * Placeholder listing view with no content: both render overloads ignore their config, and only
 * the minimum height set in the constructor from R.dimen.margin_dp_4 gives it size.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.ListingEmptyViewConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;

public final class ListingEmptyView extends FrameLayout implements OffersWidgetRenderer<ListingEmptyViewConfig> {
    public ListingEmptyView(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public void render(ListingEmptyViewConfig listingEmptyViewConfig, Object obj) {
        // Nothing to bind.
    }

    public ListingEmptyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Helper constructor: mask bit 2 replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0 before delegating to the three-argument constructor; the shorter
     * constructors rely on it.
     */
    public ListingEmptyView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void render(ListingEmptyViewConfig listingEmptyViewConfig) {
        // Nothing to bind.
    }

    public ListingEmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setMinimumHeight((int) ResourceUtils.getDimension(R.dimen.margin_dp_4));
    }
}
