/*
 * Shows a horizontal message banner with an icon, text and a close button; tapping close calls an
 * optional listener and then hides the banner. It starts hidden when VersionConfigManager reports
 * the new theme enabled. Setters restyle the inflated children; setViewBackgroundColor switches
 * between a mustard background with black content and a dark background with white content and an
 * overlay tint.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.ResourceUtils;
import unnamed.VersionConfigManager;

public class SimpleMessageInfoView extends OyoLinearLayout implements View.OnClickListener {

    public OyoTextView messageText;
    public SimpleIconView iconView;
    public SimpleIconView closeButton;
    public View.OnClickListener closeListener;
    public View overlayView;

    public SimpleMessageInfoView(Context context) {
        super(context);
        initView();
    }

    public SimpleMessageInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleMessageInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            setVisibility(GONE);
        }
        setOrientation(HORIZONTAL);
        // Inflated with attachToRoot true, so the layout's views become children of this banner.
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.simple_message_info_view, this, true);
        this.messageText = (OyoTextView) parent.findViewById(R.id.simple_message_text);
        this.iconView = (SimpleIconView) parent.findViewById(R.id.simple_message_icon);
        this.closeButton = (SimpleIconView) parent.findViewById(R.id.simple_message_close_btn);
        overlayView = parent.findViewById(R.id.overlay);
        closeButton.setOnClickListener(this);
    }

    public void setCloseButtonVisible(boolean closeButtonVisible) {
        int closeButtonVisibility = closeButtonVisible ? VISIBLE : GONE;
        this.closeButton.setVisibility(closeButtonVisibility);
    }

    public void setIcon(String iconId) {
        iconView.setIcon(iconId);
    }

    public void setIconSize(int iconSize) {
        // The size is given in dp and converted to pixels; the icon view then switches to WRAP
        // mode.
        float result = AppUtils.dpToPx(iconSize);
        iconView.setIconSize(result);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setCloseBtnListener(OnClickListener closeBtnListener) {
        this.closeListener = closeBtnListener;
    }

    public void setTextSize(int size) {
        // The size is taken in sp, so it follows the user's font scale.
        this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Takes a colour resource id, resolved to a colour here, not a colour value.
     */
    public void setBackgroundClr(int colorRes) {
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), colorRes));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.simple_message_close_btn) {
            if (closeListener != null) {
                // The listener runs before hiding, and the banner hides even when no listener is
                // set.
                closeListener.onClick(view);
            }
            setVisibility(View.GONE);
        }
    }

    public void setViewBackgroundColor(boolean whiteTheme) {
        if (whiteTheme) {
            // This branch leaves the overlay's background as it was, so a tint set by an earlier
            // dark-theme call stays.
            this.setBackgroundColor(ResourceUtils.getColor(R.color.mustard));
            messageText.setTextColor(ResourceUtils.getColor(R.color.black));
            closeButton.setIconColor(ResourceUtils.getColor(R.color.black));
            iconView.setIconColor(ResourceUtils.getColor(R.color.black));
        } else {
            setBackgroundColor(ResourceUtils.getColor(R.color.simple_message_info_view_background));
            messageText.setTextColor(ResourceUtils.getColor(R.color.white));
            overlayView.setBackgroundColor(ResourceUtils.getColor(R.color.black_with_opacity_10));
            closeButton.setIconColor(ResourceUtils.getColor(R.color.white));
            iconView.setIconColor(ResourceUtils.getColor(R.color.white));
        }
    }

}
