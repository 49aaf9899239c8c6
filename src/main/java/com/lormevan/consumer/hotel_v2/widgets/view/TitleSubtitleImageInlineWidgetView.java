/*
 * Renders a title, subtitle and inline image from a config, with an optional button, and turns
 * taps into navigation through a BcpNavigator. Nothing is inflated until bind first reads the lazy
 * binding. bind stores the config, which onClick later reads to decide between showing a churned
 * message, following the widget CTA or following the button CTA. A plugin taken from the config is
 * told when binding happens and, before navigation, is told of the action.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineConfig;
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineDataConfig;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.TitleSubtitleImageInlineBindingModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.BcpNavigator;
import unnamed.ButtonType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.TitleSubtitleImageInlineBinding;
import unnamed.TitleSubtitlePlugin;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtils;
import unnamed.WidgetPlugin2;

public final class TitleSubtitleImageInlineWidgetView extends LinearLayout
        implements OffersWidgetRenderer<TitleSubtitleImageInlineConfig>, View.OnClickListener {

    /**
     * Its provider inflates the layout straight into this view on the first read, which happens in
     * bind.
     */
    public final Lazy bindingLazy;

    /**
     * Set by bind to the config's plugin when it is a TitleSubtitlePlugin, otherwise null; onClick
     * reads it at tap time.
     */
    public TitleSubtitlePlugin widgetPlugin;

    /**
     * The last config passed to bind, including null; onClick works only from this field.
     */
    public TitleSubtitleImageInlineConfig config;

    public final BcpNavigator bcpNavigator;

    public TitleSubtitleImageInlineWidgetView(@NotNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingLazy = LazyKt.lazy(new TitleSubtitleBindingProvider(context, this));
        // The context must be a BaseActivity, or this cast throws ClassCastException and the view
        // cannot be created.
        this.bcpNavigator = new BcpNavigator((BaseActivity) context);

        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The (int) cast drops any fraction of the dimension; the value pads only start and end.
        int padding16Dp = (int) ResourceUtils
                .getDimension(R.dimen.dimen_16dp);
        this.setPaddingRelative(padding16Dp, 0, padding16Dp, 0);

        // Taps anywhere on the widget reach onClick, where they count as non-button clicks.
        this
                .setOnClickListener((OnClickListener) this);
    }

    private final TitleSubtitleImageInlineBinding getBinding() {
        return (TitleSubtitleImageInlineBinding) this.bindingLazy.getValue();
    }

    @Override
    public void bind(@Nullable TitleSubtitleImageInlineConfig config) {
        // Stored before the null check, so binding null makes later taps do nothing.
        this.config = config;
        if (config != null) {
            TitleSubtitleImageInlineDataConfig data = config.getData();
            if (data != null) {
                // The container's visibility is reset on each bind that has data.
                ViewUtils.resetVisibility(
                        this.getBinding().container);
                // Stays null unless the button CTA branch runs; the check further down relies on
                // that to hide the button.
                OyoButtonView buttonView = null;
                WidgetPlugin2 configPlugin = config.getWidgetPlugin();
                this.widgetPlugin = configPlugin instanceof TitleSubtitlePlugin ?
                        (TitleSubtitlePlugin) configPlugin : null;

                // onBound is called before any view is filled in.
                if (this.widgetPlugin != null) {
                    TitleSubtitlePlugin plugin = this.widgetPlugin;
                    if (plugin != null) {
                        plugin.onBound();
                    }
                }
                // The model takes every display field from the same data object checked above.
                TitleSubtitleImageInlineBindingModel model = new TitleSubtitleImageInlineBindingModel(
                        config.getData().getTitle(),
                        config.getData().getTitleSize(),
                        config.getData().getTitle_color(),
                        config.getData().getSubtitle(),
                        config.getData().getSubtitleSize(),
                        config.getData().getSubtitle_color(),
                        config.getData().getImage_url(),
                        config.getData().getImageSize());
                TitleSubtitleImageInlineBinding binding = this.getBinding();
                // The layout's bound click listener also points here; onClick tells the button
                // apart from other views by id.
                binding.setClickListener((OnClickListener) this);
                binding.setModel(model);

                // Width and height both become dpToPx of the integer size; a size of 40.6 is
                // truncated to 40 and applied to both sides.
                if (config.getData().getImageSize() != null) {
                    Number size = config.getData().getImageSize();
                    int sizeInt = size != null ? size.intValue() : 0;
                    ViewExtensionsKt.setLayoutWidth(binding.coupleImage,
                            AppUtils.dpToPx((float) sizeInt));
                    ViewExtensionsKt.setLayoutHeight(binding.coupleImage,
                            AppUtils.dpToPx((float) sizeInt));
                }

                // The image URL is loaded on every bind, with a cross-fade, whether or not a size
                // was given.
                ImageLoader.with(this.getContext())
                        .load(config.getData().getImage_url())
                        .into(binding.coupleImage)
                        .crossFade(true)
                        .start();

                // A button CTA makes the button visible with its title, plus a text colour and
                // style when they are given.
                CTA btnCta = data.getBtnCta();
                if (btnCta != null) {
                    buttonView = this.getBinding().btn;
                    // Throws if the binding has no btn view.
                    Intrinsics.checkNotNull(buttonView);
                    buttonView.setVisibility(View.VISIBLE);
                    buttonView.setText(btnCta.getTitle());
                    String titleColor = btnCta.getTitleColor();
                    if (titleColor != null) {
                        buttonView.setTextColor(
                                AppUtils.parseColor(titleColor));
                    }

                    ButtonType btnStyle = btnCta.getBtnStyle();
                    if (btnStyle != null) {
                        buttonView.setButtonType(btnStyle);
                    }
                }

                // Without a button CTA the button is hidden, so a rebind clears a button shown
                // earlier.
                if (buttonView == null) {
                    View btnView = this.getBinding().btn;
                    Intrinsics
                            .checkNotNullExpressionValue(btnView, "btn");
                    btnView.setVisibility(View.GONE);
                }

            }
        }

    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        String clickType = null;
        // A null view gives a null id and follows the non-button path, like a tap on the root.
        if (viewId == null || viewId != R.id.btn) {
            CharSequence churnedText = null;
            TitleSubtitleImageInlineConfig currentConfig = this.config;
            if (currentConfig != null) {
                TitleSubtitleImageInlineDataConfig data = currentConfig.getData();
                if (data != null) {
                    churnedText = data.getChurnedString();
                }
            }
            // Null and zero-length strings count as empty; a string of spaces does not.
            boolean churnedStringEmpty = (churnedText == null || churnedText.length() == 0);
            // An empty or missing churned string lets the widget CTA navigate; otherwise the
            // string is shown as a message and no navigation happens.
            if (churnedStringEmpty) {
                TitleSubtitleImageInlineConfig ctaConfig = this.config;
                if (ctaConfig != null) {
                    TitleSubtitleImageInlineDataConfig data = ctaConfig.getData();
                    if (data != null) {
                        CTA cta = data.getCta();
                        if (cta != null) {
                            CTAData ctaData = cta.getCtaData();
                            if (ctaData != null) {
                                String actionUrl = ctaData.getActionUrl();
                                if (actionUrl != null) {
                                    // Non-button actions always report this fixed label to the
                                    // plugin, whereas button taps send the CTA's click type.
                                    String clickAction = "Show Hotel Details";
                                    TitleSubtitlePlugin widgetPlugin = this.widgetPlugin;
                                    if (widgetPlugin != null) {
                                        Context context = this.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                        widgetPlugin
                                                .handleAction(clickAction, actionUrl, context);
                                    }
                                    // Navigation happens even without a plugin, as long as an
                                    // action URL exists.
                                    bcpNavigator.navigate(actionUrl);
                                }

                            }
                        }
                    }
                }
            } else {
                // The same churned string is re-read from the config and passed to showMessage,
                // with null as the second argument.
                TitleSubtitleImageInlineConfig messageConfig = this.config;
                String churnedString = null;
                if (messageConfig != null) {
                    TitleSubtitleImageInlineDataConfig data = messageConfig.getData();
                    if (data != null) {
                        churnedString = data.getChurnedString();
                    }

                }
                AppUtils.showMessage(churnedString, null);
            }
        } else {
            // Button taps ignore the churned string and go straight to the button CTA's URL.
            TitleSubtitleImageInlineConfig btnConfig = this.config;
            if (btnConfig != null) {
                TitleSubtitleImageInlineDataConfig data = btnConfig.getData();
                if (data != null) {
                    CTA btnCta = data.getBtnCta();
                    if (btnCta != null) {
                        CTAData ctaData = btnCta.getCtaData();
                        if (ctaData != null) {
                            String actionUrl = ctaData.getActionUrl();
                            if (actionUrl != null) {
                                TitleSubtitlePlugin plugin = this.widgetPlugin;
                                if (plugin != null) {
                                    TitleSubtitleImageInlineConfig currentConfig = this.config;
                                    if (currentConfig != null) {
                                        TitleSubtitleImageInlineDataConfig currentData = currentConfig.getData();
                                        if (currentData != null) {
                                            CTA currentBtnCta = currentData.getBtnCta();
                                            if (currentBtnCta != null) {
                                                // Re-read from the stored config; the click type may
                                                // be null, and is passed on as it is.
                                                clickType = currentBtnCta
                                                        .getClickType();
                                            }
                                        }
                                    }

                                    Context context =
                                            this.getContext();
                                    Intrinsics
                                            .checkNotNullExpressionValue(context, "getContext(...)");
                                    plugin.handleAction(clickType, actionUrl, context);
                                }

                                // As with the widget CTA, navigation follows the plugin call and
                                // does not depend on it.
                                bcpNavigator.navigate(actionUrl);
                            }

                        }
                    }
                }
            }
        }
    }

    public final BcpNavigator getBcpNavigator() {
        return this.bcpNavigator;
    }

    @Override
    public void bindWithPayload(TitleSubtitleImageInlineConfig config, @Nullable Object data) {
        // The payload is unused; only the config matters.
        this.bind(config);
    }

    public TitleSubtitleImageInlineWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleSubtitleImageInlineWidgetView(Context context) {
        // Mask 6 drops both attrs and defStyleAttr, giving null and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    // Default-argument bridge: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
    public TitleSubtitleImageInlineWidgetView(Context context, AttributeSet attrs, int defStyleAttr,
            int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
