/*
 * Login button variant that supplies the social login layout through getLayoutId and exposes that
 * layout's icon view so callers can set its drawable.
 */
package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.UrlImageView;

public class OyoLoginButtonView extends OyoButtonView {

    public final UrlImageView iconView;


    public OyoLoginButtonView(Context context) {
        this(context, null);
    }

    public OyoLoginButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The superclass constructor is expected to have inflated the layout from getLayoutId,
        // since the icon is looked up right after it returns.
        View view = findViewById(R.id.icon_view);

        this.iconView = (UrlImageView) view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oyo_button_view_social;
    }

    public final void setImageDrawable(Drawable drawable) {
        this.iconView.setImageDrawable(drawable);
    }
}
