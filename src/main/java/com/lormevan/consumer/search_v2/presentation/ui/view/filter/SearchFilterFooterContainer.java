/*
 * Bottom bar of the filter screen, holding an apply button, a clear-all button and a separator.
 * The apply button starts disabled and half transparent. bindFooter shows each button only when
 * the data gives it a title and routes its taps to the stored listener. The listener is read when
 * a tap happens, so it can be set before or after binding. bindFooter first reports a city change
 * when the data carries a city id that passes the check. hasVisibleCta lets callers ask whether
 * either button is showing.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.search_v2.network.model.FilterFooterData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.BooleanUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SearchFilterFooterBinding;
import unnamed.SearchFilterListener;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import unnamed.ViewExtensionsKt;

public final class SearchFilterFooterContainer extends OyoConstraintLayout {

    public final SearchFilterFooterBinding binding;

    public SearchFilterListener listener;

    public SearchFilterFooterContainer(Context context) {
        // Mask 6 sets attrs to null and defStyle to 0.
        this(context, null, 0, 6, null);
    }

    public SearchFilterFooterContainer(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyle to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyle.
    public SearchFilterFooterContainer(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SearchFilterFooterContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The search_filter_footer layout is inflated into this view and cast to its generated
        // binding type.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_footer, this, true);
        this.binding = (SearchFilterFooterBinding) binding;

        // The apply button stays unusable until bindFooter finds a title for it.
        setCtaState(false);
    }

    /**
     * true gives an enabled button at full opacity; false gives a disabled button at alpha 0.5.
     */
    private void setCtaState(boolean visible) {
        OyoButtonView cta = binding.cta;
        cta.setEnabled(visible);
        cta.setAlpha(visible ? 1f : 0.5f);
    }

    /**
     * A button counts only when its visibility is VISIBLE, so INVISIBLE and GONE both count as
     * hidden.
     */
    public final boolean hasVisibleCta() {
        boolean clearAll = binding.clearAllCta.getVisibility() == View.VISIBLE;
        boolean cta = binding.cta.getVisibility() == View.VISIBLE;

        return clearAll || cta;
    }

    public final void bindFooter(FilterFooterData data) {
        // The city is reported before the buttons are bound. Nothing is reported when data is
        // null, when BooleanUtils.isNullOrZero accepts the city id, or when no listener is set.
        if (data != null && !BooleanUtils.isNullOrZero(data.getCityId())) {
            SearchFilterListener listener = this.listener;
            if (listener != null) {
                listener.onCityChanged(data.getCityId(), null);
            }
        }

        // This is null when data, its CTA or the CTA title is null.
        String ctaTitle = data == null ? null : data.getCta()
                == null ? null : data.getCta().getTitle();

        // A non-null reference here means there is a title, and it picks the show branch or the
        // hide branch below.
        OyoButtonView cta = ctaTitle == null ? null : binding.cta;

        if (cta != null) {

            // The red sheet color is applied only when the new theme is off. Otherwise the
            // layout's own color stays.
            if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
                cta.setSheetColor(ContextCompat.getColor(cta.getContext(), R.color.red));
            }

            cta.setVisibility(View.VISIBLE);
            cta.setText(ctaTitle);
            // Each tap reads the current listener.
            cta.setOnClickListener(it -> {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    listener.onApplyClicked();
                }
                return Unit.INSTANCE;
            });

            // This enables the button. If a later bind has no title, the button is hidden, but its
            // enabled state is left as it is.
            setCtaState(true);
        }

        if (cta == null) {
            binding.cta.setVisibility(View.GONE);
        }

        // The clear-all title is worked out with the same null chain as the apply title. This
        // button is never disabled or dimmed.
        String clearAllText = data == null ? null : data.getClearAllCta()
                == null ? null : data.getClearAllCta().getTitle();

        OyoButtonView clearAll = clearAllText == null ? null : binding.clearAllCta;

        if (clearAll != null) {
            clearAll.setVisibility(View.VISIBLE);
            clearAll.setText(clearAllText);
            clearAll.setOnClickListener(it -> {
                SearchFilterListener listener = this.listener;
                if (listener != null) {
                    listener.onClearAllClicked();
                }
                return Unit.INSTANCE;
            });
        }

        if (clearAll == null) {
            binding.clearAllCta.setVisibility(View.GONE);
        }
    }

    public final SearchFilterFooterBinding getBinding() {
        return binding;
    }

    /**
     * Only the text is emptied. The visibility, enabled state and click handler stay as they were.
     */
    public final void resetCtaText() {
        getBinding().cta.setText("");
    }

    public final void setListener(SearchFilterListener listener) {
        this.listener = listener;
    }

    public final void setSeparatorVisible(boolean visible) {
        // false sets the separator to GONE, so it takes no space.
        ViewExtensionsKt.setVisibleOrGone(binding.separator, visible);
    }
}
