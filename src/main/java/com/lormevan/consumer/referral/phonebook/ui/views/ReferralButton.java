/*
 * Shows one share target as a tappable row with its name and icon, and reports each tap to a
 * listener together with the bound AppConfig. The constructor inflates the layout and keeps its
 * four child views; setData fills them, or hides the row when given null. The icon comes from a
 * URL when one is given, with the AppUtils.getAppInfo icon for the app id as placeholder.
 * Otherwise it comes from an icon code, and no icon is shown when that code gives none.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.ImageLoader;
import unnamed.IconCodes;
import unnamed.AppUtils;
import unnamed.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferralButton extends OyoLinearLayout {
    public ReferralButton(@NotNull Context context) {
        // mask 6 sends null attrs and defStyle 1 through the masked constructor.
        this(context, null, 0, 6, null);
    }

    /**
     * Last non-null AppConfig passed to setData. A null call hides the row but keeps this value.
     */
    @Nullable public AppConfig config;
    @NotNull public View view;

    @NotNull public OyoTextView labelView;
    @NotNull public LinearLayout shareContainer;

    @NotNull public UrlImageView iconImage;
    @NotNull public SimpleIconView icon;

    /**
     * Called with the bound config on each tap; taps are ignored while this is null.
     */
    @Nullable public ReferralButtonListener listener;

    /**
     * Callback for taps on the share container.
     */
    public interface ReferralButtonListener {
        void onButtonClick(@Nullable AppConfig appConfig);
    }

    public ReferralButton(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // All four child lookups below depend on these ids existing in this layout. A missing id
        // fails at the Intrinsics check.
        View view = LayoutInflater.from(context).inflate(R.layout.referral_text_button, this, true);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.view = view;

        View shareContainerView = this.view.findViewById(R.id.share_container);
        Intrinsics.checkNotNullExpressionValue(shareContainerView, "findViewById(...)");
        this.shareContainer = (LinearLayout) shareContainerView;

        View iconTextView = this.view.findViewById(R.id.icon_text);
        Intrinsics.checkNotNullExpressionValue(iconTextView, "findViewById(...)");
        this.labelView = (OyoTextView) iconTextView;

        View iconImageView = this.view.findViewById(R.id.icon_image);
        Intrinsics.checkNotNullExpressionValue(iconImageView, "findViewById(...)");
        this.iconImage = (UrlImageView) iconImageView;

        View iconView = this.view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (SimpleIconView) iconView;

        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
    }

    @Nullable
    public final ReferralButtonListener getListener() {
        return this.listener;
    }

    /**
     * Binds the name, colour and icon and wires the tap handler. Null hides the row and leaves the
     * previous texts and handler in place.
     */
    public final void setData(@Nullable AppConfig appConfig) {
        Unit value = null;
        if (appConfig != null) {
            setVisibility(View.VISIBLE);
            this.config = appConfig;
            this.labelView.setText(appConfig.getAppName());

            // A result of -1 keeps the current text colour.
            int parseColor = AppUtils.parseColor(appConfig.getLabelColor());
            if (parseColor != -1) {
                this.labelView.setTextColor(parseColor);
            }
            CharSequence iconLink = appConfig.getIconLink();
            // A non-empty link takes priority over the icon code: the code-based icon view is
            // hidden, and the image loads the medium-size form of the URL.
            if (iconLink != null && iconLink.length() != 0) {
                UrlImageView urlImageView = this.iconImage;
                urlImageView.setVisibility(View.VISIBLE);
                this.icon.setVisibility(View.GONE);
                String mediumUrl = UrlImageView.toMediumUrl(appConfig.getIconLink());
                ImageLoader.with(getContext())
                        .setUrl(mediumUrl)
                        .setPlaceholder(AppUtils.getAppInfo(appConfig.getAppId()).icon)
                        .setTarget(urlImageView)
                        .start();
            } else {
                this.iconImage.setVisibility(View.GONE);
                // The icon id string is parsed to a number. The view is shown only for a real icon
                // with a non-zero id, and is hidden otherwise.
                OyoIcon oyoIcon = IconCodes.getIcon(StringUtils.parseInt(appConfig.getIconId()));
                Intrinsics.checkNotNullExpressionValue(oyoIcon, "getIcon(...)");
                if (oyoIcon.isIcon && oyoIcon.iconId != 0) {
                    this.icon.setVisibility(View.VISIBLE);
                    this.icon.setIcon(oyoIcon);
                } else {
                    this.icon.setVisibility(View.GONE);
                }
            }
            // The handler is replaced on each bind and reads listener at tap time, so a listener
            // set after binding still receives taps.
            this.shareContainer.setOnClickListener(view -> {
                if (this.listener != null) {
                    this.listener.onButtonClick(appConfig);
                }
            });
            value = Unit.INSTANCE;
        }
        if (value == null) {
            setVisibility(View.GONE);
        }
    }

    public final void setListener(@Nullable ReferralButtonListener referralButtonListener) {
        this.listener = referralButtonListener;
    }

    /**
     * mask 4 keeps the attribute set and replaces defStyle with 1.
     */
    public ReferralButton(@NotNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ReferralButton(@NotNull Context context, AttributeSet attributeSet, int defStyle,
            int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 1 before delegating.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 1 : defStyle);
    }
}
