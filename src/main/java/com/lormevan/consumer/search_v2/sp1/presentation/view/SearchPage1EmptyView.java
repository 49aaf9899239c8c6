/*
 * Renders a blank spacer widget whose height comes from a SearchPage1EmptyConfig. bind sets the
 * minimum height from the config's minHeight in dp, or from the padding_dp_4 dimension when the
 * config or that value is null. It then optionally replaces the children with a single full-width
 * spacer of that height. The minimum height has to be set before addSpacerIfNeeded runs, because
 * the spacer takes its height from getMinimumHeight().
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1EmptyConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.BooleanUtils;
import unnamed.ResourceUtils;
import unnamed.UiUtils;
import unnamed.WidgetBinder;

public final class SearchPage1EmptyView extends OyoConstraintLayout implements WidgetBinder<SearchPage1EmptyConfig> {

    /* ---------------------------------------------------------------------
       ── Constructors
    --------------------------------------------------------------------- */

    public SearchPage1EmptyView(Context context) {
        this(context, null, 0);
    }

    public SearchPage1EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchPage1EmptyView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /* ---------------------------------------------------------------------
       ── Public API
    --------------------------------------------------------------------- */

    @Override
    public void bind(SearchPage1EmptyConfig config) {
        int minHeight;
        if (config != null && config.getMinHeight() != null) {
            // The value is in dp, so a minHeight of 24 becomes dpToPx(24f) pixels.
            minHeight = UiUtils.dpToPx(config.getMinHeight().floatValue());
        } else {
            minHeight = (int) ResourceUtils.getDimension(R.dimen.padding_dp_4);
        }
        // Must run before addSpacerIfNeeded, which reads this value back.
        setMinimumHeight(minHeight);

        addSpacerIfNeeded(config);
    }

    /* ---------------------------------------------------------------------
       ── Internal helpers
    --------------------------------------------------------------------- */

    public final void addSpacerIfNeeded(SearchPage1EmptyConfig config) {
        // Runs only when shouldAddView is true; a null config or a null or false flag leaves the
        // children as they are. Clearing the children first means repeated binds never stack
        // spacers.
        if (BooleanUtils.isTrue(config != null ? config.getShouldAddView() : null)) {
            removeAllViews();
            View spacer = new View(getContext());
            spacer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getMinimumHeight()));
            addView(spacer);
        }
    }

    @Override
    public void bindWithPayload(SearchPage1EmptyConfig model, Object payload) {
        // The payload is ignored; every update does a full bind.
        bind(model);
    }
}
