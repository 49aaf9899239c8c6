/*
 * Inflates a layout holding an icon and a highlight indicator into this frame and forwards icon
 * text and color to the inner icon view. Every constructor calls initView, which fills both
 * fields, so the setters work only after construction.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

public class AmenityIconView extends FrameLayout {

    public SimpleIconView iconView;

    public SimpleIconView highlightIndicator;

    public AmenityIconView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Inflation attaches the layout's views directly to this frame; attributeSet is accepted but
     * not read here.
     */
    public final void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.amenity_with_hightlight, this, true);
        this.iconView = (SimpleIconView) findViewById(R.id.amenity_icon_view);
        this.highlightIndicator = (SimpleIconView) findViewById(R.id.amenity_highlight_indicator);
    }

    public void setHighlighted(boolean z) {
        // Hiding uses INVISIBLE rather than GONE, so the indicator keeps its space and the
        // icon does not shift when highlighting toggles.
        this.highlightIndicator.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    public void setIcon(String iconString) {
        this.iconView.setIcon(iconString);
    }

    /**
     * Only the main icon is tinted; the highlight indicator keeps its own color.
     */
    public void setIconColor(int i) {
        this.iconView.setIconColor(i);
    }

    public AmenityIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public AmenityIconView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
