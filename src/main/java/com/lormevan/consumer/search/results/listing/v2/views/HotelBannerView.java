/*
 * An elevated banner that shows a hotel category through HotelCategoryBinder, which fills an
 * image, a title and a subtitle from the bound layout. setCategory hides the banner for a null
 * category, and otherwise makes it visible and hands all content to the binder. The constructor
 * inflates the binding that setCategory reads.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotelBannerBinding;
import unnamed.HotelCategoryBinder;

public final class HotelBannerView extends OyoConstraintLayout {
    public final HotelBannerBinding binding;

    public HotelBannerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final void setCategory(String category) {
        // Only null hides the banner; an empty string is still shown and passed to the binder.
        if (category == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            HotelCategoryBinder.bind(
                    getContext(),
                    category,
                    binding.imageView,
                    binding.titleView,
                    binding.subtitleView);
        }
    }

    public HotelBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public HotelBannerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final HotelBannerBinding getBinding() {
        return this.binding;
    }

    public HotelBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout to this view; the binding is kept so
        // setCategory can reach its views.
        HotelBannerBinding it = (HotelBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hotel_banner_view, this, true);
        this.binding = it;

        // Both dimensions wrap their content.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The elevation is 4 dp converted to pixels.
        setElevation(AppUtils.dpToPx(4.0F));
    }
}
