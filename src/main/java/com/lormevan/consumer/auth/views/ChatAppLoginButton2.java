/*
 * A horizontal login row that shows one chat-app sign-in option as a titled button with an
 * optional icon and reports clicks to a registered listener. The constructor inflates the button
 * layout into this row and wires the click, but the handler reads the option fields only when a
 * click happens. So bindOption supplies the key and extra that a later click sends, and
 * setOnChatAppOptionClickListener can be called before or after it.
 */
package com.lormevan.consumer.auth.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppLoginBtnBinding;
import unnamed.ChatAppLoginOption;
import unnamed.ChatAppOptionClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import unnamed.ViewUtils;

/**
 * Extends OyoLinearLayout, so the three convenience constructors all end in the three-argument
 * one, which does the inflation and click wiring.
 */
public final class ChatAppLoginButton2 extends OyoLinearLayout {

    public AppLoginBtnBinding binding;
    public ChatAppLoginOption optionModel;
    public ChatAppOptionClickListener optionClickListener;
    public String optionText;

    public ChatAppLoginButton2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With attachToRoot true, the inflated children are added directly to this row, and the
        // returned binding is kept so bindOption can reach optionButton.
        AppLoginBtnBinding loginButtonBinding = (AppLoginBtnBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_login_btn, this, true);
        this.binding = loginButtonBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.START);
        // Fields are read when the click happens. A click before bindOption sends a null key and a
        // null extra, and a click with no listener set does nothing.
        loginButtonBinding.optionButton.setOnClickListener(view -> {
            if (optionClickListener != null) {
                optionClickListener.onOptionClick(optionText, optionModel != null ? optionModel.getExtra() : null);
            }
            return Unit.INSTANCE;
        });
    }

    // Bits set in the mask fall back to the default attrs (null) and defStyle (0).
    public ChatAppLoginButton2(Context context, AttributeSet attrs, int defStyle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Worked masks: the one-argument constructor passes 6 (bits 2 and 4), giving attrs null
        // and defStyle 0; the two-argument one passes 4, keeping attrs and forcing defStyle 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyle);
    }

    public ChatAppLoginButton2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ChatAppLoginButton2(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * A null option only hides the row and leaves the previous optionModel and optionText in
     * place. The older-theme styling is applied only while the new theme is off.
     */
    public final void bindOption(ChatAppLoginOption option) {
        if (option == null) {
            setVisibility(View.GONE);
            return;
        }
        if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
            OyoButtonView oyoButtonView = binding.optionButton;
            oyoButtonView.setTitleTextSize(16.0f);
            oyoButtonView.setTextColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
            oyoButtonView.setTypeface(ViewUtils.defaultTypeface);
        }
        this.optionModel = option;
        this.optionText = option.getKey();
        setVisibility(View.VISIBLE);
        binding.optionButton.setText(option.getTitle());
        Drawable drawable = option.getIcon();
        // A null icon leaves whatever image the button already had.
        if (drawable != null) {
            binding.optionButton.setImageDrawable(drawable);
        }
    }

    public final void setOnChatAppOptionClickListener(ChatAppOptionClickListener listener) {
        this.optionClickListener = listener;
    }
}
