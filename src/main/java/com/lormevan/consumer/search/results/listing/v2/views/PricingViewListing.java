/*
 * A horizontal, full-width row that inflates the pricing listing layout through data binding and
 * exposes the binding so callers can fill its views. This class sets no content itself.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PricingViewListingBinding;

public final class PricingViewListing extends OyoLinearLayout {
    public final PricingViewListingBinding binding;

    public PricingViewListing(Context context) {
        // Mask 6 clears both attrs and defStyleAttr, giving null and 0.
        this(context, null, 0, 6, null);
    }

    public PricingViewListing(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public PricingViewListing(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final PricingViewListingBinding getBinding() {
        return this.binding;
    }

    public PricingViewListing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout to this view, and the binding is kept for
        // getBinding.
        this.binding = (PricingViewListingBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.pricing_view_listing, this, true);
        // Full width, with height wrapping the content.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
    }
}
