/*
 * A check-in widget that shows a title, subtitle and call-to-action button from a
 * LocationWidgetConfig. It implements OffersWidgetRenderer so a renderer host can pass it configs.
 * The binding is inflated lazily on the first render with a non-null config, and the view is
 * hidden whenever the config is null. The config's LocationWidgetPlugin is notified when the
 * widget binds and when the button is tapped, with the keyboard hidden first.
 */
package com.lormevan.consumer.softcheckin.manualCheckIn.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LocationWidgetBinding;
import unnamed.LocationWidgetPlugin;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;

public final class LocationWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<LocationWidgetConfig> {
    public final Lazy<LocationWidgetBinding> bindingLazy;
    public LocationWidgetPlugin widgetPlugin;

    public LocationWidgetView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LocationWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LocationWidgetView(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is inflated into this view on first access.
        this.bindingLazy = LazyKt.lazy(new Function0<LocationWidgetBinding>() {
            @Override
            public final LocationWidgetBinding invoke() {
                LocationWidgetBinding inflated = LocationWidgetBinding.inflate(LayoutInflater.from(context), LocationWidgetView.this, true);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                return inflated;
            }
        });
        // The view is full width and wraps its height. Padding is padding_medium on left and
        // right, padding_large on top and zero at the bottom.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int horizontalPadding = (int) ResourceUtils.getDimension(R.dimen.padding_medium);
        setPadding(horizontalPadding, (int) ResourceUtils.getDimension(R.dimen.padding_large), horizontalPadding, 0);
    }

    // Default-arguments bridge: bit 2 drops the attribute set, bit 4 the style attribute.
    public LocationWidgetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final LocationWidgetBinding getBinding() {
        return (LocationWidgetBinding) this.bindingLazy.getValue();
    }

    @Override
    public void renderWithPayload(LocationWidgetConfig data, Object payload) {
        render(data);
    }

    @Override
    public void render(LocationWidgetConfig data) {
        // The view is hidden before the null check, so a null config leaves it gone. It is shown
        // again only for non-null data.
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (data == null) {
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(this, true);
        LocationWidgetBinding binding = getBinding();
        // The stored plugin changes only when the new one is null or a LocationWidgetPlugin. A
        // null plugin clears it, while a plugin of another type keeps the previous one, which then
        // still receives onWidgetBound.
        if (data.getWidgetPlugin() == null || (data.getWidgetPlugin() instanceof LocationWidgetPlugin)) {
            this.widgetPlugin = (LocationWidgetPlugin) data.getWidgetPlugin();
        }
        LocationWidgetPlugin locationWidgetPlugin = this.widgetPlugin;
        if (locationWidgetPlugin != null) {
            locationWidgetPlugin.onWidgetBound();
        }
        // If the data block is missing, null is set and the text view shows empty text.
        binding.titleText.setText(data.getData() != null ? data.getData().getTitle() : null);
        binding.subtitleText.setText(data.getData() != null ? data.getData().getSubTitle() : null);
        // The button label is null when either the data block or its cta is missing.
        binding.ctaButton.setText(data.getData() != null ? data.getData().getCta() != null ? data.getData().getCta().getTitle() : null : null);
        // The handler is replaced on each render. It reads widgetPlugin when tapped, so it always
        // uses the latest stored plugin.
        binding.ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LocationWidgetView.onCtaClick(LocationWidgetView.this, view);
            }
        });
    }

    /**
     * The keyboard is hidden before the plugin is notified. A null plugin makes the tap only hide
     * the keyboard.
     */
    public static final void onCtaClick(LocationWidgetView locationWidgetView, View view) {
        Intrinsics.checkNotNullParameter(locationWidgetView, "this$0");
        AppUtils.hideKeyboard(locationWidgetView);
        LocationWidgetPlugin locationWidgetPlugin = locationWidgetView.widgetPlugin;
        if (locationWidgetPlugin != null) {
            locationWidgetPlugin.onLocationCtaClick();
        }
    }
}
