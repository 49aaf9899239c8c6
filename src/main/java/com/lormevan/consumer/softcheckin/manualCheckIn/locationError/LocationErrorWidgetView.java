/*
 * Renders a location-error row and refills it on each bind. Every constructor chains into the
 * three-argument one, which inflates the layout into this view and applies full-width,
 * wrap-content params and padding. Binding hides the view, and for a non-null config shows it
 * again. It then adopts the config's plugin and calls its bind hook. Last, it fills the title
 * view's text, text colour, icon and icon colour from the config's data, using empty text and the
 * red colour resource when data is missing.
 */
package com.lormevan.consumer.softcheckin.manualCheckIn.locationError;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconMapper;
import unnamed.LocationErrorWidgetBinding;
import unnamed.LocationErrorWidgetPlugin;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;
import unnamed.WidgetPlugin;

public final class LocationErrorWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<LocationErrorWidgetConfig> {
    public final LocationErrorWidgetBinding binding;
    public LocationErrorWidgetPlugin widgetPlugin;

    public LocationErrorWidgetView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public LocationErrorWidgetView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-arguments constructor: bits in the mask mark which arguments fall back to their defaults
    public LocationErrorWidgetView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public LocationErrorWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Attaching to this view adds the inflated children here before initLayout runs, so they
        // are in place when params and padding are set.
        LocationErrorWidgetBinding inflate = LocationErrorWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        initLayout();
    }

    public final void initLayout() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Medium padding goes on both sides, large padding on top, and the bottom gets none.
        int dimension = (int) ResourceUtils.getDimension(R.dimen.padding_medium);
        setPadding(dimension, (int) ResourceUtils.getDimension(R.dimen.padding_large), dimension, 0);
    }

    @Override
    public void bind(LocationErrorWidgetConfig locationErrorWidgetConfig, Object obj) {
        bindConfig(locationErrorWidgetConfig);
    }

    @Override
    public void bindConfig(LocationErrorWidgetConfig locationErrorWidgetConfig) {
        // Hiding first means a null config leaves the widget gone rather than showing stale
        // content.
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (locationErrorWidgetConfig == null) {
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(this, true);
        WidgetPlugin configPlugin = locationErrorWidgetConfig.getWidgetPlugin();
        // A null plugin clears the field, while a plugin of another type leaves whatever an
        // earlier bind stored.
        if (configPlugin == null || configPlugin instanceof LocationErrorWidgetPlugin) {
            this.widgetPlugin = (LocationErrorWidgetPlugin) locationErrorWidgetConfig.getWidgetPlugin();
        }
        LocationErrorWidgetPlugin locationErrorWidgetPlugin = this.widgetPlugin;
        if (locationErrorWidgetPlugin != null) {
            locationErrorWidgetPlugin.onWidgetBind();
        }
        IconTextView iconTextView = this.binding.titleView;
        LocationErrorWidgetWidgetData data = locationErrorWidgetConfig.getData();
        String str = null;
        String title = data == null ? null : data.getTitle();
        iconTextView.setText(title == null ? "" : title);
        LocationErrorWidgetWidgetData data2 = locationErrorWidgetConfig.getData();
        // The red colour resource is the default passed alongside the data's title colour, which
        // is null when data is absent.
        iconTextView.setTextColor(AppUtils.parseColorWithDefault(data2 == null ? null : data2.getTitleColor(), ResourceUtils.getColor(R.color.red)));
        LocationErrorWidgetWidgetData data3 = locationErrorWidgetConfig.getData();
        OyoIcon icon = IconMapper.getIcon(BooleanUtils.orEmpty(data3 == null ? null : data3.getIconCode()));
        // Only the first of the four icon slots is filled; the other three are cleared with null.
        iconTextView.setIcons(icon, null, null, null);
        LocationErrorWidgetWidgetData data4 = locationErrorWidgetConfig.getData();
        if (data4 != null) {
            str = data4.getIconColor();
        }
        iconTextView.setIconColor(AppUtils.parseColorWithDefault(str, ResourceUtils.getColor(R.color.red)));
    }
}
