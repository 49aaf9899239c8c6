/*
 * Builds the search-results header from a toolbar, two alternative date/guest views (new and old)
 * and a filter view inside a collapsible container, mostly by forwarding calls to those children.
 * showDateGuest, showRatePlan and showFilter make the header visible, reveal their child, bind its
 * config and record in hasDateGuestData or hasRatePlanData that data arrived. setDateGuestVisible,
 * setRatePlanVisible and setToolbarAndDateGuestVisibility read those flags and hide or skip when
 * they are unset. isExpanded tracks the container state so that collapse and expand run only on a
 * change, and one listener passed to setListener is shared by every child.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import static unnamed.ViewExtensionsKt.setVisibleOrGone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.search_v2.network.model.SearchResultHeaderRatePlanConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.DateRoomSelectionVm;
import unnamed.SearchResultsHeaderListener;
import unnamed.SearchResultsPresenter;
import unnamed.ViewExtensionsKt;
import unnamed.VersionConfigManager;
import unnamed.ViewSearchResultsHeaderBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchResultsHeaderView extends MotionLayout {

    public final boolean useNewToolbar;
    public final ViewSearchResultsHeaderBinding binding;
    public boolean hasDateGuestData;
    public boolean hasRatePlanData;
    public boolean isExpanded;

    public static final Companion companion = new Companion(null);
    public static final int hiddenVisibility = View.GONE;

    public SearchResultsHeaderView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SearchResultsHeaderView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    public SearchResultsHeaderView(Context context, AttributeSet set, int attr, int flags, DefaultConstructorMarker marker) {
        // Bit 4 of flags defaults attr to 0, meaning no default style, unlike the toolbar's
        // R.style.Sheet.
        this(context, (flags & 2) != 0 ? null : set, (flags & 4) != 0 ? 0 : attr);
    }

    public SearchResultsHeaderView(Context context, AttributeSet set, int attr) {
        super(context, set, attr);
        useNewToolbar = VersionConfigManager.getInstance().isNewThemeEnabled();
        ViewSearchResultsHeaderBinding inflated = ViewSearchResultsHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflated;
        // Starting expanded means the first collapseHeader call collapses, while an early
        // expandHeader does nothing.
        isExpanded = true;
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The new date/guest view starts disabled, and no method here enables it.
        binding.dateGuestView.setEnabled(false);
    }


    public final boolean isToolbarAndDateVisible() {
        OyoConstraintLayout toolbarAndDateGuestContainer = binding.toolbarAndDateGuestContainer;
        return ViewExtensionsKt.isVisible(toolbarAndDateGuestContainer);
    }


    public final void setSavedHotelsEnabled(boolean enabled) {
        binding.toolbarView.setSavedHotelsEnabled(enabled);
    }

    public final void updateSavedCount(int i) {
        binding.toolbarView.updateSavedCount(i);
    }

    public final void setDateGuestViewWithDefaultConfig(DateRoomSelectionVm defaultConfig) {
        // Both date/guest views get the same default, so either one is ready when visibility
        // switches between them.
        binding.dateGuestView.setDefaultConfig(defaultConfig);
        binding.oldDateGuestView.setDefaultConfig(defaultConfig);
    }

    public final void setLogger(SearchResultsPresenter logger) {
    }

    public final void showToolbar(SearchResultsHeaderToolbarConfig config) {
        setVisibleOrGone(this, true);
        setVisibleOrGone(binding.toolbarView, true);
        binding.toolbarView.bindData(config);
    }

    public final void showDateGuest(SearchResultsHeaderDateGuestConfig config) {
        this.hasDateGuestData = true;
        setVisibleOrGone(this, true);
        // The theme setting picks which of the two views is shown and bound; the other is hidden
        // and not bound.
        if (this.useNewToolbar) {
            setVisibleOrGone(binding.dateGuestView, true);
            setVisibleOrGone(binding.oldDateGuestView, false);
            binding.dateGuestView.bindConfig(config);
            return;
        }
        setVisibleOrGone(binding.oldDateGuestView, true);
        setVisibleOrGone(binding.dateGuestView, false);
        binding.oldDateGuestView.bindConfig(config);
    }

    public final void updateDateGuestVisibility(boolean isRescheduleBooking) {
        // A reschedule booking forces the new view even under the old theme, while showDateGuest
        // has bound only the theme's view.
        if (this.useNewToolbar || isRescheduleBooking) {
            setVisibleOrGone(binding.dateGuestView, true);
            setVisibleOrGone(binding.oldDateGuestView, false);
        } else {
            setVisibleOrGone(binding.dateGuestView, false);
            setVisibleOrGone(binding.oldDateGuestView, true);
        }
    }

    public final void showRatePlan(SearchResultHeaderRatePlanConfig config) {
        this.hasRatePlanData = true;
        setVisibleOrGone(this, true);
        setVisibleOrGone(binding.filterView, true);
        binding.filterView.bindRatePlanChip(config);
    }

    public final void showFilter(SearchResultsHeaderFilterConfig config) {
        // A filter bind also sets hasRatePlanData, so setRatePlanVisible and
        // setToolbarAndDateGuestVisibility respond after a filter bind as well.
        this.hasRatePlanData = true;
        setVisibleOrGone(this, true);
        setVisibleOrGone(binding.filterView, true);
        binding.filterView.bindConfig(config);
    }

    public final void setHeaderVisible(boolean z) {
        // Both date/guest views follow z whatever the theme, and the filter view is left
        // untouched.
        setVisibleOrGone(this, z);
        setVisibleOrGone(binding.toolbarView, z);
        setVisibleOrGone(binding.dateGuestView, z);
        setVisibleOrGone(binding.oldDateGuestView, z);
    }

    public final void setDateGuestVisible(boolean isVisible) {
        // Without date/guest data both views are hidden regardless of isVisible.
        if (this.hasDateGuestData) {
            if (this.useNewToolbar) {
                setVisibleOrGone(binding.dateGuestView, isVisible);
            } else {
                setVisibleOrGone(binding.oldDateGuestView, isVisible);
            }
        } else {
            setVisibleOrGone(binding.dateGuestView, false);
            setVisibleOrGone(binding.oldDateGuestView, false);
        }
    }

    public final void setToolbarViewDefaultState() {
        binding.toolbarView.setDefault();
    }

    public final void setToolbarAndDateGuestVisibility(boolean isExpanded) {
        // The parameter shadows the field; the field itself is updated inside expandHeader or
        // collapseHeader.
        if (this.hasRatePlanData) {
            if (isExpanded) {
                expandHeader();
            } else {
                collapseHeader();
            }
        }
    }

    public final void setRatePlanVisible(boolean visible) {
        if (this.hasRatePlanData) {
            setVisibleOrGone(binding.filterView, visible);
        } else {
            setVisibleOrGone(binding.filterView, false);
        }
    }

    public final void collapseHeader() {
        if (this.isExpanded) {
            this.isExpanded = false;
            binding.headerContainer.collapse();
        }
    }

    public final void expandHeader() {
        if (!this.isExpanded) {
            this.isExpanded = true;
            binding.headerContainer.expand();
        }
    }

    public final void bindDateGuestData(DateRoomSelectionVm config) {
        // Both views are updated so the selection is current whichever one is visible.
        binding.dateGuestView.setDateRoomSelection(config);
        binding.oldDateGuestView.setDateRoomSelection(config);
    }

    public final void bindFilterConfig(SearchResultsHeaderFilterConfig config) {
        binding.filterView.bindConfig(config);
    }

    public final void setListener(SearchResultsHeaderListener listener) {
        // The same listener is passed as the toolbar's ToolbarListener and to each other child, so
        // its type must satisfy all of their listener types.
        binding.toolbarView.setListener(listener);
        binding.dateGuestView.setListener(listener);
        binding.oldDateGuestView.setCallback(listener);
        binding.filterView.setListener(listener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
