/*
 * A login button container that inflates the app_login_btn layout into itself. It fills the inner
 * loginButton from OAuthButtonData: a themed text colour, an icon and a label. Taps on that inner
 * button go to a caller's listener and are reported as taps on this container. bind ignores null
 * data and skips each missing field, so values from earlier calls stay in place.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.my6.android.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppLoginButtonBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OAuthButtonData;
import unnamed.ResourceUtils;
import kotlin.Unit;

public final class OAuthButton2 extends OyoLinearLayout {
    public AppLoginButtonBinding binding;

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // The handler goes on the inner loginButton, not on this layout, and is given as a Kotlin
        // Function1. The lambda helper passes this OAuthButton2, not the inner button, as the
        // clicked view.
        binding.loginButton.setOnClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OAuthButton2.setOnClickListener$lambda$1(onClickListener, OAuthButton2.this, it);
                return Unit.INSTANCE;
            }
        });
    }

    public OAuthButton2(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public OAuthButton2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public OAuthButton2(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout id comes from com.lormevan.consumer.R, while the unqualified R in bind is the
        // imported com.my6.android.R.
        this.binding = (AppLoginButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(context), com.lormevan.consumer.R.layout.app_login_btn, this, true);
    }

    // Default-arguments bridge: bit 2 drops the attribute set, bit 4 the style attribute.
    public OAuthButton2(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void bind(OAuthButtonData oAuthButtonData) {
        // Null data returns at once and leaves the button unchanged.
        if (oAuthButtonData == null) {
            return;
        }
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference is followed to its final value. If the theme lacks
        // o_auth_box_color, the text colour is left as it was.
        if (getContext().getTheme().resolveAttribute(R.attr.o_auth_box_color, typedValue, true)) {
            this.binding.loginButton.setTextColor(typedValue.data);
        }
        OyoIcon icon = oAuthButtonData.getIcon();
        if (icon != null) {
            // iconId is used as a drawable resource id and resolved in this view's context.
            this.binding.loginButton.setImageDrawable(ResourceUtils.getDrawable(getContext(), icon.iconId));
        }
        String text = oAuthButtonData.getText();
        if (text != null) {
            this.binding.loginButton.setText(text);
        }
    }

    /**
     * A null listener still installs a handler on loginButton, so taps are consumed and do
     * nothing.
     */
    public static final void setOnClickListener$lambda$1(View.OnClickListener onClickListener, OAuthButton2 oAuthButton2, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(oAuthButton2);
        }
    }
}
