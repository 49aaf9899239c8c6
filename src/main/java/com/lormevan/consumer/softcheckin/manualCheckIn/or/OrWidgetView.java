/*
 * Renders a single "or" divider row whose text comes from the bound config. Constructors chain
 * into the three-argument one, which inflates the layout into this view and sets full-width,
 * wrap-content params and padding. A bind hides the view, returns on a null config, and otherwise
 * shows the view. It then takes the config's plugin and calls its bind hook before setting the
 * divider text.
 */
package com.lormevan.consumer.softcheckin.manualCheckIn.or;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.softcheckin.view.customview.OyoOrView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OffersWidgetRenderer;
import unnamed.OrWidgetBinding;
import unnamed.OrWidgetPlugin;
import unnamed.ResourceUtils;
import unnamed.ViewExtensionsKt;
import unnamed.WidgetPlugin;

public final class OrWidgetView extends OyoConstraintLayout implements OffersWidgetRenderer<OrWidgetConfig> {
    public final OrWidgetBinding binding;
    public OrWidgetPlugin widgetPlugin;

    public OrWidgetView(Context context) {
        // Mask 6 defaults both the attribute set to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public OrWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-arguments constructor: bits in the mask mark which arguments fall back to their defaults
    public OrWidgetView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public OrWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The binding is inflated attached to this view before initLayout, so the children exist
        // when padding is applied.
        OrWidgetBinding inflate = OrWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        initLayout();
    }

    public final void initLayout() {
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dimension = (int) ResourceUtils.getDimension(R.dimen.padding_medium);
        setPadding(dimension, (int) ResourceUtils.getDimension(R.dimen.padding_large), dimension, 0);
    }

    @Override
    public void bind(OrWidgetConfig orWidgetConfig, Object obj) {
        bindConfig(orWidgetConfig);
    }

    @Override
    public void bindConfig(OrWidgetConfig orWidgetConfig) {
        // The view starts hidden, so a null config leaves it gone.
        ViewExtensionsKt.setVisibleOrGone(this, false);
        if (orWidgetConfig == null) {
            return;
        }
        ViewExtensionsKt.setVisibleOrGone(this, true);
        WidgetPlugin configPlugin = orWidgetConfig.getWidgetPlugin();
        // A null plugin resets the field; a plugin that is not an OrWidgetPlugin keeps the one
        // from a previous bind.
        if (configPlugin == null || configPlugin instanceof OrWidgetPlugin) {
            this.widgetPlugin = (OrWidgetPlugin) orWidgetConfig.getWidgetPlugin();
        }
        OrWidgetPlugin orWidgetPlugin = this.widgetPlugin;
        if (orWidgetPlugin != null) {
            orWidgetPlugin.onWidgetBind();
        }
        OyoOrView oyoOrView = this.binding.orView;
        OrWidgetWidgetData data = orWidgetConfig.getData();
        String title = data == null ? null : data.getTitle();
        // A missing data object or title gives empty text instead of null.
        oyoOrView.setText(title == null ? "" : title);
    }
}
