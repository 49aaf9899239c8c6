/*
 * Renders one cancellation charge block: an optional prepaid warning, the charge text, an optional
 * policy link, and cancel and do-not-cancel buttons. The constructor inflates the binding and adds
 * its root. bind then fills the views from CancellationChargeData and installs click listeners
 * that forward to the CancellationActionListener given through setListener. Clicks that arrive
 * before a listener is set are dropped.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.booking.model.PrepaidWarning;
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig;

import unnamed.AppUtils;
import unnamed.CancellationChargeBinding;
import unnamed.CancellationChargeData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class CancellationChargeView extends FrameLayout {

    /**
     * Null until setListener is called; each click handler checks it and does nothing while it is
     * null.
     */
    public CancellationActionListener listener;
    public final Lazy bindingLazy = LazyKt.lazy(new Function0<CancellationChargeBinding>() {
        @Override
        public CancellationChargeBinding invoke() {
            return CancellationChargeBinding.inflate(getLayoutInflater());
        }
    });

    public CancellationChargeView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Reading the binding here forces the lazy inflation inside the constructor, so bind
        // always finds the views already attached.
        addView(getBinding().getRoot());
    }

    /**
     * A click on the policy link lands here and is forwarded as onPolicyClick.
     */
    private final void onCloseClicked(View view) {
        CancellationActionListener cancellationActionListener = this.listener;
        if (cancellationActionListener != null) {
            cancellationActionListener.onPolicyClick();
        }
    }

    private final void onCancelClicked(CancellationChargeData $viewData, View view) {
        CancellationActionListener cancellationActionListener = this.listener;
        if (cancellationActionListener != null) {
            // Forwards the reasons and reasonText of the view data captured at bind time, with
            // mask 4 so the third argument is null.
            CancellationActionListener.DefaultImpls.onCancelClick$default(cancellationActionListener, $viewData.reasons, $viewData.reasonText, null, 4, null);
        }
    }

    private final void onDoNotCancelClicked(View view) {
        CancellationActionListener cancellationActionListener = this.listener;
        if (cancellationActionListener != null) {
            // Mask 3 sends null and false, the defaults for both parameters.
            CancellationActionListener.DefaultImpls.onDoNotCancelClick$default(cancellationActionListener, null, false, 3, null);
        }
    }

    private final CancellationChargeBinding getBinding() {
        return (CancellationChargeBinding) bindingLazy.getValue();
    }

    private final LayoutInflater getLayoutInflater() {
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return from;
    }

    public final void bind(final CancellationChargeData viewData) {
        Unit unit;
        Unit unit2;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        CancellationChargeBinding binding = getBinding();
        PrepaidWarning warning = viewData.prepaidWarning;
        // A null warning hides the icon, title and subtitle; a warning makes them visible again.
        if (warning == null) {
            unit = null;
        } else {
            ViewExtensionsKt.setVisibleOrGone(binding.warningIcon, true);
            ViewExtensionsKt.setVisibleOrGone(binding.warningTitle, true);
            ViewExtensionsKt.setVisibleOrGone(binding.warningSubtitle, true);
            binding.warningTitle.setText(warning.getTitle());
            binding.warningTitle.setTextColor(AppUtils.parseColor(warning.getTitleColor()));
            binding.warningSubtitle.setText(warning.getSubtitle());
            binding.warningSubtitle.setTextColor(AppUtils.parseColor(warning.getSubtitleColor()));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            binding.warningIcon.setVisibility(View.GONE);
            ViewExtensionsKt.setVisibleOrGone(binding.warningTitle, false);
            ViewExtensionsKt.setVisibleOrGone(binding.warningSubtitle, false);
        }
        binding.chargeText.setText(viewData.text);
        View view = binding.policyLink;
        HotelRestrictionsConfig restrictions = viewData.restrictions;
        View it = view;
        // The link is shown and gets a click handler only when restrictions are present. Otherwise
        // it is hidden; any earlier click listener stays attached but cannot fire while the view
        // is gone.
        if (restrictions == null) {
            unit2 = null;
        } else {
            ViewExtensionsKt.setVisibleOrGone(it, true);
            it.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CancellationChargeView.this.onCloseClicked(view);
                }
            });
            unit2 = Unit.INSTANCE;
        }
        if (unit2 == null) {
            ViewExtensionsKt.setVisibleOrGone(it, false);
        }
        boolean z = true;
        // The bottom divider shows only when both policyDivider and policyLink are visible, so this
        // must run after the policy link's visibility has been set.
        if (binding.policyDivider.getVisibility() != View.VISIBLE || binding.policyLink.getVisibility() != View.VISIBLE) {
            z = false;
        }
        // policyDivider's visibility is never changed in this class, so whether the bottom divider
        // can show at all depends on the inflated layout's setting.
        ViewExtensionsKt.setVisibleOrGone(binding.bottomDivider, z);
        // Both buttons get new listeners on every bind, replacing earlier ones. The cancel
        // listener captures this viewData, so a later bind changes which reasons are sent.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationChargeView.this.onCancelClicked(viewData, view);
            }
        });
        binding.doNotCancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CancellationChargeView.this.onDoNotCancelClicked(view);
            }
        });
    }

    /**
     * Keeps the listener until it is replaced; the non-null check rejects null, so this setter
     * cannot clear the field.
     */
    public final void setListener(CancellationActionListener listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        listener = listener2;
    }
}
