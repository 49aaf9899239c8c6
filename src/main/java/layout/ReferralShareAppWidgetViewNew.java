/*
 * Renders a referral share widget from a ShareAppActionConfig. bind fills three sections from the
 * config's data: the first entry of the app list, a default-app entry and a copy-code button. When
 * the data carries a boundary value, bind also passes the top and bottom spacers to the boundary
 * helper. Taps are not handled here; they are forwarded to the EventHub given to setCallback, and
 * with no callback set they do nothing. The code used by the copy button is kept in a field
 * between binds.
 */
package layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BoundaryVisibilityHelper;
import kotlin.collections.CollectionsKt;
import unnamed.DefaultAppBinding;
import unnamed.EventHub;
import unnamed.IconCodes;
import unnamed.ImageLoader;
import unnamed.OffersWidgetRenderer;
import unnamed.ReferralShareAppWidgetNewBinding;
import unnamed.ShareAppItemBinding;
import unnamed.StringUtils;

public final class ReferralShareAppWidgetViewNew extends OyoLinearLayout implements OffersWidgetRenderer<ShareAppActionConfig> {

    /**
     * Inflated and attached in the constructor. Every section is reached through it.
     */
    public final ReferralShareAppWidgetNewBinding binding;
    /**
     * May be null. Each click handler reads it at tap time, so a callback set after bind still
     * receives taps.
     */
    public EventHub callback;
    public ShareAppActionConfig shareConfig;
    /**
     * Holds the code stored by the latest setUpCopyButton call. The copy listener reads this field
     * rather than a captured value.
     */
    public String referralCode;
    public BoundaryVisibilityHelper boundaryController;

    public ReferralShareAppWidgetViewNew(Context context) {
        this(context, null, 0);
    }

    public ReferralShareAppWidgetViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralShareAppWidgetViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot true adds the inflated layout as children of this view.
        ReferralShareAppWidgetNewBinding binding = ReferralShareAppWidgetNewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.boundaryController = new BoundaryVisibilityHelper();
        // Requests full width and content height.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private final void setUpCopyButton(ShareAppActionData shareAppActionData) {
        // Stored before the empty check, so a blank code also replaces the code from an earlier
        // bind.
        this.referralCode = shareAppActionData != null ? shareAppActionData.getCode() : null;
        // The button hides when the data is null or its code is null or empty. A listener set by
        // an earlier bind stays attached, but the button is gone.
        if (TextUtils.isEmpty(shareAppActionData != null ? shareAppActionData.getCode() : null)) {
            this.binding.copyCode.copyButton.setVisibility(View.GONE);
            return;
        }
        // Sends whatever code the latest bind stored, not the code seen when this listener was
        // created.
        this.binding.copyCode.copyButton.setOnClickListener(view -> {
            String str = this.referralCode;
            if (str != null) {
                EventHub eventHub = this.callback;
                if (eventHub != null) {
                    // Event code 5 carries the code string to the callback.
                    eventHub.onEvent(5, str);
                    return;
                }
                return;
            }
            return;
        });

        // Shown again because an earlier bind with an empty code may have hidden it.
        this.binding.copyCode.copyButton.setVisibility(View.VISIBLE);
    }

    public final void bindAppItem(final AppConfig appConfig) {
        ShareAppItemBinding appItemBinding = this.binding.appItem;
        // A null config hides the whole item, including its name and icon.
        if (appConfig == null) {
            appItemBinding.container.setVisibility(View.GONE);
            return;
        }
        appItemBinding.container.setVisibility(View.VISIBLE);
        appItemBinding.container.setOnClickListener(view -> {
            EventHub eventHub = this.callback;
            if (eventHub != null) {
                eventHub.onEvent(1, appConfig);
            }
        });
        String appName = appConfig.getAppName();
        appItemBinding.appName.setText(appName);
        // Every icon view is reset before one is chosen because the view can be rebound with a
        // different icon source. INVISIBLE keeps the container's space while it is reset.
        appItemBinding.iconContainer.setVisibility(View.INVISIBLE);
        appItemBinding.iconImage.setVisibility(View.GONE);
        appItemBinding.iconView.setVisibility(View.GONE);
        CharSequence iconLink = appConfig.getIconLink();
        // A non-empty link wins. For example, a null or "" link falls through to the icon id.
        if (iconLink == null || iconLink.length() == 0) {
            OyoIcon icon = IconCodes.getIcon(StringUtils.safeInt(appConfig.getIconId()));
            // A non-zero id from an icon entry is drawn as an icon view. Otherwise the id is
            // loaded as a drawable resource, with the app's own icon looked up by app id as the
            // placeholder.
            if (icon.isIcon && icon.iconId != 0) {
                appItemBinding.iconContainer.setVisibility(View.VISIBLE);
                appItemBinding.iconView.setVisibility(View.VISIBLE);
                appItemBinding.iconView.setIcons(icon, null, null, null);
            } else {
                appItemBinding.iconContainer.setVisibility(View.VISIBLE);
                appItemBinding.iconImage.setVisibility(View.VISIBLE);
                ImageLoader
                        .with(getContext())
                        .loadResource(icon.iconId)
                        .placeholder(AppUtils.getAppInfo(appConfig.getAppId()).icon)
                        .into(appItemBinding.iconImage)
                        .start();
            }
        } else {
            appItemBinding.iconContainer.setVisibility(View.VISIBLE);
            appItemBinding.iconImage.setVisibility(View.VISIBLE);
            // The link is converted with toMediumUrl before loading.
            ImageLoader
                    .with(getContext())
                    .loadUrl(UrlImageView.toMediumUrl(appConfig.getIconLink()))
                    .placeholder(AppUtils.getAppInfo(appConfig.getAppId()).icon)
                    .into(appItemBinding.iconImage)
                    .start();
        }
    }

    public final void bindDefaultApp(final AppConfig appConfig) {
        DefaultAppBinding defaultAppBinding = this.binding.defaultApp;
        if (appConfig != null) {
            defaultAppBinding.container.setVisibility(View.VISIBLE);
            defaultAppBinding.label.setText(appConfig.getLabel());
            defaultAppBinding.container.setOnClickListener(view -> {
                EventHub eventHub = this.callback;
                if (eventHub != null) {
                    // Uses the same event code 1 as the app item, so the handler tells the two
                    // apart only by the AppConfig it receives.
                    eventHub.onEvent(1, appConfig);
                }
            });
        } else defaultAppBinding.container.setVisibility(View.GONE);
    }


    public final EventHub getCallback() {
        return this.callback;
    }

    @Override
    public void bindWithPayload(ShareAppActionConfig shareAppActionConfig, Object obj) {
        bind(shareAppActionConfig);
    }

    @Override
    public void bind(ShareAppActionConfig shareConfig) {
        ReferralShareAppWidgetNewBinding binding = this.binding;
        // With no data, only the content is hidden. The root's visibility and the stored
        // shareConfig keep their earlier values.
        if ((shareConfig != null ? shareConfig.getData() : null) == null) {
            binding.content.setVisibility(View.GONE);
            return;
        }
        // The root and content are made visible again here because a recycled view may have been
        // hidden earlier.
        setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.VISIBLE);
        this.shareConfig = shareConfig;
        ShareAppActionData data = shareConfig.getData();
        List<AppConfig> appList = data.getAppList();
        // Only the first app is shown. A null or empty list hides the item.
        bindAppItem(appList != null ? CollectionsKt.firstOrNull(appList) : null);
        bindDefaultApp(data.getDefaultApp());
        setUpCopyButton(data);

        String boundaryVis = data.getBoundaryVis();
        // Spacers are only adjusted when a boundary value is present. Otherwise they keep whatever
        // an earlier bind set.
        if (boundaryVis != null) {
            BoundaryVisibilityHelper boundaryHelper = this.boundaryController;
            Space space = binding.spaceTop;
            Space space2 = binding.spaceBottom;
            boundaryHelper.applyBoundaryVisibility(this, boundaryVis, space, space2);
        }
    }

    public final void setCallback(EventHub eventHub) {
        this.callback = eventHub;
    }
}
