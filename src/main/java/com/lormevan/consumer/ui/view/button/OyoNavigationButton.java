/*
 * Frame-layout navigation button that inflates a single image view and shows either a cross or a
 * left arrow, chosen by an XML attribute. In right-to-left layouts the icon is mirrored by
 * rotating it 180 degrees. isRtl is updated in onRtlPropertiesChanged and checked again whenever
 * the icon image is replaced.
 */
package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormevan.consumer.R;

public final class OyoNavigationButton extends FrameLayout {

    public final AppCompatImageView navigationIcon;

    public boolean isRtl;


    public OyoNavigationButton(Context context) {
        this(context, null);
    }

    public OyoNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.oyo_navigation_button_view, this, true);

        View view = findViewById(R.id.navigationIcon);

        this.navigationIcon = (AppCompatImageView) view;

        // Attributes are read after inflation so navigationIcon already exists when
        // applyAttributes sets its image; the array is recycled right afterwards.
        TypedArray obtain = context.getTheme().obtainStyledAttributes(attrs,
                com.lormevan.app.theming.R.styleable.OyoNavigationButton, 0, 0);

        applyAttributes(obtain);
        obtain.recycle();
    }

    public final void applyAttributes(TypedArray attrs) {
        // A value of 0 at index 0, or a missing attribute, gives the cross; any other value gives
        // the back arrow.
        if (attrs.getInt(0, 0) == 0) {
            setNavigationTypeCross();
        } else {
            setNavigationTypeBack();
        }
    }

    public final void setNavigationTypeCross() {
        setImageResource(R.drawable.ic_cross);
    }

    public final void setNavigationTypeBack() {
        setImageResource(R.drawable.ic_arrow_left);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        boolean rtl = false;

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            rtl = true;
        }

        this.isRtl = rtl;
        // Rotation is applied before the superclass handles the direction change.
        this.navigationIcon.setRotation(rtl ? 180.0F : 0.0F);

        super.onRtlPropertiesChanged(layoutDirection);
    }

    public final void setColorFilter(int color, PorterDuff.Mode srcIn) {
        this.navigationIcon.setColorFilter(color, srcIn);
    }

    public final void setImageResource(int resId) {
        this.navigationIcon.setImageResource(resId);

        // Rotation is also applied in onRtlPropertiesChanged, so the icon follows later direction
        // changes.
        if (this.isRtl) {
            this.navigationIcon.setRotation(180.0F);
        }
    }
}
