/*
 * Shows share actions for two apps: the first entry of the config's app list in a styled item, and
 * the default app in a simpler row. render stores the config and then binds both slots, hiding a
 * slot when its AppConfig is null. A click on either slot sends event 1 with its AppConfig to the
 * event manager, if one is set. The theme flag, text size, corner radius and icon size are read in
 * the constructor and shape how the item is drawn.
 */
package com.lormevan.consumer.referral.nudge.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconCodes;
import unnamed.ImageLoader;
import kotlin.collections.CollectionsKt;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.ShareAppActionBinding;
import unnamed.ShareAppActionWidgetBinding;
import unnamed.ShareAppItemBinding;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;
import unnamed.WidgetEventManager;

public final class ShareAppActionWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ShareAppActionConfig> {
    /**
     * Inflated in the constructor and attached to this view.
     */
    public final ShareAppActionWidgetBinding binding;
    public ShareAppActionConfig config;
    public final float cornerRadius;
    /**
     * May stay null, in which case clicks send no event.
     */
    public WidgetEventManager eventManager;
    public final boolean newTheme;
    /**
     * Pixel size read from resources, applied to the item label.
     */
    public final float textSizeMedium;

    /**
     * Pixel size used for both width and height of the icon, whether an image or a font icon.
     */
    public float iconSize;

    public ShareAppActionWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 4 of mask replace attrs with null and defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Binds the app item, hiding it when appConfig is null.
     */
    public final void bindAppList(AppConfig appConfig) {
        if (appConfig == null) {
            this.binding.appItem.container.setVisibility(View.GONE);
            return;
        }
        ShareAppItemBinding itemBinding = this.binding.appItem;
        itemBinding.container.setOnClickListener(view -> bindAppList$lambda$3(this, appConfig, view));
        itemBinding.container.setVisibility(View.VISIBLE);
        itemBinding.tvLabel.setText(appConfig.getLabel());
        // In the legacy theme colors come from the config; a parsed value of -1 leaves the
        // existing color in place.
        if (!this.newTheme) {
            int backgroundColor = AppUtils.parseColor(appConfig.getBackgroundColor());
            int labelColor = AppUtils.parseColor(appConfig.getLabelColor());
            if (backgroundColor != -1) {
                itemBinding.container.setSheetColor(backgroundColor);
            }
            if (labelColor != -1) {
                itemBinding.tvLabel.setTextColor(labelColor);
                itemBinding.tvLabel.setIconColor(labelColor);
            }
        } else {
            // The new theme ignores the config colors and uses fixed resource colors.
            itemBinding.container.setSheetColor(ResourceUtils.getColor(R.color.asphalt_minus_3));
            itemBinding.tvLabel.setTextColor(ResourceUtils.getColor(R.color.white));
        }
        // Without an icon link or an app to take the icon from, a font icon is shown instead of an image.
        boolean noIconLink = true;
        CharSequence iconLink = appConfig.getIconLink();
        if (iconLink != null && iconLink.length() != 0) {
            noIconLink = false;
        }
        // The image view is used when there is an icon link or a non-null use-app-from-app-id
        // value; otherwise a font icon is tried.
        if (noIconLink && appConfig.getUseAppFromAppId() == null) {
            itemBinding.ivIcon.setVisibility(View.GONE);
            OyoIcon icon = IconCodes.getIcon(StringUtils.toSafeInt(appConfig.getIconId()));
            // The font icon is set only when the looked-up icon is a real icon with a nonzero id;
            // otherwise neither image nor icon is shown.
            if (icon.isIcon && icon.iconId != 0) {
                itemBinding.tvLabel.setIcons(icon, null, null, null, this.iconSize, this.iconSize);
                return;
            }
            return;
        }
        itemBinding.ivIcon.setVisibility(View.VISIBLE);
        // Loads the medium-size form of the icon link, resized to iconSize, falling back to the
        // icon of the app found by its app id.
        ImageLoader.with(getContext()).setUrl(UrlImageView.toMediumUrl(appConfig.getIconLink())).resize((int) this.iconSize, (int) this.iconSize).into(itemBinding.ivIcon).setFallbackIcon(AppUtils.getAppInfo(appConfig.getAppId()).icon).load();
    }

    public static final void bindAppList$lambda$3(ShareAppActionWidgetView this$0, AppConfig appList, View view) {
        WidgetEventManager manager = this$0.eventManager;
        if (manager != null) {
            // Event 1 carries the AppConfig that was bound, not one read at click time.
            manager.sendEvent(1, appList);
        }
    }

    /**
     * Binds the default app row, hiding it when appConfig is null; unlike the app item, it takes
     * no colors or icon.
     */
    public final void bindDefaultApp(AppConfig appConfig) {
        ShareAppActionBinding shareAppActionBinding = this.binding.defaultApp;
        if (appConfig == null) {
            shareAppActionBinding.container.setVisibility(View.GONE);
            return;
        }
        shareAppActionBinding.container.setVisibility(View.VISIBLE);
        shareAppActionBinding.tvLabel.setText(appConfig.getLabel());
        shareAppActionBinding.container.setOnClickListener(view -> bindDefaultApp$lambda$2$lambda$1(this, appConfig, view));
    }

    public static final void bindDefaultApp$lambda$2$lambda$1(ShareAppActionWidgetView this$0, AppConfig defaultApp, View view) {
        WidgetEventManager manager = this$0.eventManager;
        if (manager != null) {
            manager.sendEvent(1, defaultApp);
        }
    }

    public final WidgetEventManager getEventManager() {
        return this.eventManager;
    }

    @Override
    public void render(ShareAppActionConfig widgetConfig) {
        // The config is stored first, since the default app below is read back from this field.
        this.config = widgetConfig;
        AppConfig appConfig = null;
        if (widgetConfig != null) {
            ShareAppActionData data = widgetConfig.getData();
            if (data != null) {
                List<AppConfig> appList = data.getAppList();
                // With a null app list the item is left as it was; an empty list yields null from
                // firstOrNull, which hides it.
                if (appList != null) {
                    bindAppList(CollectionsKt.firstOrNull(appList));
                }
            }
        }
        ShareAppActionConfig shareAppActionConfig = this.config;
        if (shareAppActionConfig != null) {
            ShareAppActionData configData = shareAppActionConfig.getData();
            if (configData != null) {
                appConfig = configData.getDefaultApp();
            }
        }
        // Runs on each render, so a missing default app hides its row.
        bindDefaultApp(appConfig);
    }

    public final void setEventManager(WidgetEventManager manager) {
        this.eventManager = manager;
    }

    @Override
    public void renderWithPayload(ShareAppActionConfig widgetConfig, Object payload) {
        // The payload is ignored, so a payload update redraws the whole widget.
        render(widgetConfig);
    }

    public ShareAppActionWidgetView(Context context) {
        // Mask 6 sets attrs to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public ShareAppActionWidgetView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public ShareAppActionWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShareAppActionWidgetBinding inflated = ShareAppActionWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflated;
        VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
        boolean isNewThemeEnabled = versionConfigManager.isNewThemeEnabled();
        this.newTheme = isNewThemeEnabled;
        this.textSizeMedium = ResourceUtils.getDimension(R.dimen.text_size_medium);
        this.cornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius_large);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Set before the icon layout params below, which read it.
        this.iconSize = ResourceUtils.getDimension(R.dimen.icon_size_medium);
        ShareAppItemBinding itemBinding = inflated.appItem;
        itemBinding.container.setHasSheet();
        // The item gets a sheet with the large corner radius, which bindAppList later colors.
        itemBinding.container.setSheetRadius(this.cornerRadius);
        if (isNewThemeEnabled) {
            // The legacy-theme view is hidden under the new theme.
            inflated.legacyThemeView.setVisibility(View.GONE);
        }
        // Pixels, because getDimension returns pixels.
        itemBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSizeMedium);
        ViewGroup.LayoutParams layoutParams = itemBinding.ivIcon.getLayoutParams();
        // The float size is cut to whole pixels, so a size of 24.8 becomes 24.
        layoutParams.height = (int) this.iconSize;
        layoutParams.width = (int) this.iconSize;
        // Both spacer views are hidden whatever the theme.
        inflated.topView.setVisibility(View.GONE);
        inflated.bottomView.setVisibility(View.GONE);
    }
}
