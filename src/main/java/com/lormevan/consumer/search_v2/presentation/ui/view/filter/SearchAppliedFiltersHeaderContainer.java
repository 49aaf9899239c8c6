/*
 * Shows the filters currently applied as wrapping chips in a list, with a divider under them, and
 * hides both when there are none. The constructor inflates the layout, attaches a flexbox row
 * layout manager and a lazily created chip adapter, and adds spacing between chips. The stored
 * listener reaches the adapter only inside setAppliedFilters, so setListener must come before the
 * next setAppliedFilters call for chip events to reach the new listener.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.AppliedFilterData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.List;

import unnamed.AppliedFilterAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SearchAppliedFiltersHeaderBinding;
import unnamed.SearchFilterListener;
import unnamed.SpacingItemDecoration;
import unnamed.ViewExtensionsKt;
import unnamed.BooleanUtils;

public final class SearchAppliedFiltersHeaderContainer extends OyoLinearLayout {

    public final Lazy<AppliedFilterAdapter> appliedFilterAdapterLazy;

    public SearchFilterListener listener;

    public SearchAppliedFiltersHeaderBinding binding;

    public SearchAppliedFiltersHeaderContainer(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0.
        this(context, null, 0, 6, null);
    }

    public SearchAppliedFiltersHeaderContainer(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyle to 0.
        this(context, attrs, 0, 4, null);
    }

    public SearchAppliedFiltersHeaderContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The adapter is built on the first getValue call, and the constructor makes that call
        // when it attaches the adapter below.
        appliedFilterAdapterLazy = LazyKt.lazy(() -> new AppliedFilterAdapter(context));

        // With attachToRoot true, the inflated views become children of this container.
        SearchAppliedFiltersHeaderBinding binding = SearchAppliedFiltersHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        RecyclerView chips = binding.appliedFiltersList;
        // A row-direction flexbox starts a new line when chips no longer fit the width.
        chips.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW));
        chips.setAdapter(getAppliedFilterAdapter());

        SpacingItemDecoration decoration = new SpacingItemDecoration(chips.getContext());
        // The divider is a transparent 8 by 8 drawable, so it adds gaps between chips without
        // drawing anything visible.
        decoration.setSpanCount(3);
        decoration.setDivider(DrawableUtils.createSizedColorDrawable(
                chips.getContext(),
                8,
                8,
                R.color.transparent)
        );
        chips.addItemDecoration(decoration);
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyle.
    public SearchAppliedFiltersHeaderContainer(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private AppliedFilterAdapter getAppliedFilterAdapter() {
        return appliedFilterAdapterLazy.getValue();
    }

    public final void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    public final void setAppliedFilters(List<AppliedFilterData> appliedFilters) {
        // The adapter gets whatever listener is stored at the time of this call.
        getAppliedFilterAdapter().setListener(listener);

        // A null list does not reach the adapter, so its previous items stay loaded while the
        // branch below hides the list.
        if (appliedFilters != null) {
            getAppliedFilterAdapter().submitList(appliedFilters);
        }

        // A null list passes null to BooleanUtils.toInt. With 3 filters the count is 3, so the
        // list and divider are shown. With an empty list the empty list is submitted and both
        // views are set to GONE.
        if (BooleanUtils.toInt(appliedFilters != null ? appliedFilters.size() : null) > 0) {
            ViewExtensionsKt.setVisibleOrGone(binding.appliedFiltersList, true);
            ViewExtensionsKt.setVisibleOrGone(binding.divider, true);
        } else {
            ViewExtensionsKt.setVisibleOrGone(binding.appliedFiltersList, false);
            ViewExtensionsKt.setVisibleOrGone(binding.divider, false);
        }

    }
}
