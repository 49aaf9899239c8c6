/*
 * A vertical LinearLayout base for search widgets that render a SearchItemWithIconConfig. Every
 * constructor ends in the three-argument one, which inflates WidgetRecyclerBinding into this view,
 * makes the view full width with content height, and gives its commonRecyclerview a vertical
 * LinearLayoutManager. Subclasses then only attach an adapter and bind data.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffersWidgetRenderer;
import unnamed.WidgetRecyclerBinding;

public abstract class SearchPopularRecentBaseClass extends OyoLinearLayout implements
        OffersWidgetRenderer<SearchItemWithIconConfig> {
    /**
     * Assigned once in the constructor; it gives subclasses access to commonRecyclerview and the
     * other inflated views.
     */
    public final WidgetRecyclerBinding binding;

    public SearchPopularRecentBaseClass(Context context) {
        // A mask of 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0,
        // whatever values are passed.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SearchPopularRecentBaseClass(Context context, AttributeSet attrs) {
        // A mask of 4 sets only bit 4, so attrs passes through unchanged and defStyleAttr becomes
        // 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // bits of mask mark the arguments that take their default value
    public SearchPopularRecentBaseClass(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SearchPopularRecentBaseClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes a child of this view before the
        // recycler view below is configured.
        WidgetRecyclerBinding inflated = WidgetRecyclerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView commonRecyclerview = this.binding.commonRecyclerview;
        Intrinsics.checkNotNullExpressionValue(commonRecyclerview, "commonRecyclerview");
        commonRecyclerview.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public final WidgetRecyclerBinding getBinding() {
        return this.binding;
    }
}
