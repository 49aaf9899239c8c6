/*
 * Displays a location snackbar widget from a config: title, subtitle, an icon mapped from a
 * numeric code, and a CTA button. The layout binding is inflated lazily on first access and
 * attached to this view. setConfig first resolves a CTA listener from the config's widget plugin,
 * then fills the views and installs click handlers. Both the whole view and the button forward the
 * data's CTA to that listener, and the listener is looked up again at click time, so a later
 * setConfig changes where later clicks go.
 */
package com.lormevan.consumer.widgets.locationsnackbarwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.CtaListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.IconMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ListenerPlugin;
import unnamed.LocationSnackbarBinding;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import kotlin.Unit;
import unnamed.WidgetPlugin;

public final class LocationSnackbarWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<LocationSnackbarWidgetConfig> {
    /**
     * Wraps LocationSnackbarBindingFactory, so the layout is inflated on the first getBinding call
     * and not in the constructor.
     */
    public final Lazy bindingLazy;
    /**
     * Replaced on every setConfig call and read again on each click; it stays null when no
     * CtaListener can be resolved.
     */
    public CtaListener listener;

    @Override
    public void bind(LocationSnackbarWidgetConfig locationSnackbarWidgetConfig, Object obj) {
        // The second argument is ignored, so binding is the same as setConfig.
        setConfig(locationSnackbarWidgetConfig);
    }

    public static final CtaListener access$getListener$p(LocationSnackbarWidgetView locationSnackbarWidgetView) {
        // Static accessor to the private listener field, used by the button's local click class.
        return locationSnackbarWidgetView.listener;
    }

    // Click on the whole snackbar forwards its CTA to the listener.
    public static final void onRootClick(LocationSnackbarWidgetView this$0, CTA cta, View view) {
        // The listener is read here at click time, so clicks before any config, or with no
        // resolved listener, do nothing.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CtaListener ctaListener = this$0.listener;
        if (ctaListener != null) {
            ctaListener.onCtaClick(cta);
        }
    }

    public LocationSnackbarWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only captures the factory here, so the layout is inflated on the first getBinding call.
        this.bindingLazy = LazyKt.lazy(new LocationSnackbarBindingFactory(context, this));
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Applies the same 16dp resource value as padding on all four sides.
        int dimenPx = ResourceUtils.dimenPx(com.lormevan.consumer.R.dimen.dimen_16dp);
        setPadding(dimenPx, dimenPx, dimenPx, dimenPx);
    }

    // Substitutes defaults for the attribute set and style when their bits are set in the mask.
    public LocationSnackbarWidgetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 drops the attribute set and bit 4 drops the style attribute, so a mask of 6 gives
        // (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void setConfig(LocationSnackbarWidgetConfig locationSnackbarWidgetConfig) {
        // Fetching the binding first forces inflation even when the config turns out to be null.
        LocationSnackbarBinding binding = getBinding();
        WidgetPlugin widgetPlugin;
        ListenerPlugin listenerPlugin;
        CtaListener ctaListener;
        if (locationSnackbarWidgetConfig != null && (widgetPlugin = locationSnackbarWidgetConfig.getWidgetPlugin()) != null && (listenerPlugin = widgetPlugin.getListenerPlugin()) != null) {
            // Whatever the plugin's reference yields is kept only if it is a CtaListener; any
            // other object, or a missing config, plugin or listener plugin, leaves the listener
            // null.
            Object obj = listenerPlugin.getListenerRef().get();
            ctaListener = (CtaListener) (!(obj instanceof CtaListener) ? null : obj);
        } else {
            ctaListener = null;
        }
        this.listener = ctaListener;
        // With no config or no data, the earlier texts, icon and click handlers stay in place;
        // only the listener has been reset.
        if (locationSnackbarWidgetConfig != null) {
            LocationSnackbarWidgetData data = locationSnackbarWidgetConfig.getData();
            if (data != null) {
                binding.titleView.setText(data.getTitle());
                OyoSmartIconImageView oyoSmartIconImageView = binding.iconView;
                Number num2 = data.getIconCode();
                // A missing icon code passes null to setIcon, not a mapped icon.
                oyoSmartIconImageView.setIcon(num2 != null ? IconMapper.fromCode(num2.intValue()) : null);
                binding.subtitleView.setText(data.getSubtitle());
                CTA cta = data.getCta();
                // The CTA is captured now, but the listener is read when the click happens.
                setOnClickListener(view -> onRootClick(this, cta, view));
                OyoButtonView oyoButtonView = binding.ctaButton;
                int dimenPx = ResourceUtils.dimenPx(com.lormevan.consumer.R.dimen.padding_dp_8);
                oyoButtonView.setTextViewPadding(dimenPx, 0, dimenPx, 0);
                // Without a CTA the button text is set to null and the button still gets a click
                // handler that forwards null.
                oyoButtonView.setText(cta != null ? cta.getTitle() : null);
                // A Kotlin-style one-argument function handed to the button as its click action;
                // invoke unwraps the View and returns Unit.
                final class CtaButtonClickAction extends Lambda implements Function1 {
                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Goes through the static accessor to read the current listener, so clicks
                        // follow the latest setConfig.
                        CtaListener ctaListener1 = LocationSnackbarWidgetView.access$getListener$p(LocationSnackbarWidgetView.this);
                        if (ctaListener1 != null) {
                            ctaListener1.onCtaClick(cta);
                        }
                    }

                    public CtaButtonClickAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onClick((View) o);
                        return Unit.INSTANCE;
                    }
                }
                oyoButtonView.setOnClickListener(new CtaButtonClickAction());
            }
        }
    }

    private final LocationSnackbarBinding getBinding() {
        // Triggers the lazy inflation on the first call and returns the same binding after that.
        return (LocationSnackbarBinding) this.bindingLazy.getValue();
    }
}
