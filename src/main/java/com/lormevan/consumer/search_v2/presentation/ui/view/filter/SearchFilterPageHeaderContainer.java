/*
 * Top bar of the filter page: an icon on the left that asks the listener to open an action URL, a
 * page title, and a text button on the right that asks the listener to clear all filters.
 * bindHeader passes each part of the header data to its own binder, in the order left, title,
 * right. The left and right binders skip a null part, which leaves what was bound before. Click
 * handlers read the listener field when tapped, so the listener can be set after binding.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.search_v2.network.model.FilterHeaderData;
import com.lormevan.consumer.search_v2.network.model.SearchCta;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import unnamed.SearchFilterHeaderBinding;
import unnamed.SearchFilterListener;
import kotlin.Unit;

public final class SearchFilterPageHeaderContainer extends OyoConstraintLayout {

    public final SearchFilterHeaderBinding binding;

    public SearchFilterListener listener;

    public SearchFilterPageHeaderContainer(Context context) {
        // Mask 6 sets attrs to null and defStyle to 0.
        this(context, null, 0, 6, null);
    }

    public SearchFilterPageHeaderContainer(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyle to 0.
        this(context, attrs, 0, 4, null);
    }

    public SearchFilterPageHeaderContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The search_filter_header layout is inflated into this view and cast to its binding type.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_header, this, true);
        this.binding = (SearchFilterHeaderBinding) binding;
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyle.
    public SearchFilterPageHeaderContainer(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * This is called from the left icon's click handler. It passes the tapped CTA's action URL to
     * the listener, and does nothing if no listener is set.
     */
    public static final void onLeftCtaClicked(SearchFilterPageHeaderContainer this$0, SearchCta data, View it) {
        SearchFilterListener listener = this$0.listener;
        if (listener != null) {
            listener.onActionUrlClicked(data.getActionUrl());
        }
    }

    public final void bindLeftCta(SearchCta data) {
        // A null CTA leaves the icon, color and click handler from any earlier bind.
        if (data == null) return;

        SmartIconView icon = binding.leftCtaIcon;
        // The icon code is converted with BooleanUtils.toInt before it is set.
        icon.setIcon(BooleanUtils.toInt(data.getIconCode()));
        icon.setIconColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
        icon.setOnClickListener(it -> onLeftCtaClicked(this, data, it));
    }

    public final void setPageTitle(String pageTitle) {
        // A null title becomes an empty string, so an earlier title is cleared rather than kept.
        binding.title.setText(pageTitle == null ? "" : pageTitle);
    }

    public final void bindRightCta(SearchCta data) {
        if (data == null) return;

        OyoButtonView cta = binding.rightCta;
        cta.setText(data.getTitle());
        // The right button always maps to onClearAllClicked. The CTA data supplies only its text.
        cta.setOnClickListener(it -> {
            SearchFilterListener listener = getListener$Consumer_12_0_0_my6Release();
            if (listener != null) {
                listener.onClearAllClicked();
            }
            return Unit.INSTANCE;
        });
    }

    public final void bindHeader(FilterHeaderData data) {
        // A null header changes none of the three parts.
        if (data == null) return;

        bindLeftCta(data.getLeftCta());
        setPageTitle(data.getPageTitle());
        bindRightCta(data.getRightCta());
    }

    public final SearchFilterHeaderBinding getBinding() {
        return binding;
    }

    /**
     * This reads the same field that the click handlers use. The field is also public.
     */
    public final SearchFilterListener getListener$Consumer_12_0_0_my6Release() {
        return listener;
    }

    public final void setListener$Consumer_12_0_0_my6Release(SearchFilterListener listener) {
        this.listener = listener;
    }
}
