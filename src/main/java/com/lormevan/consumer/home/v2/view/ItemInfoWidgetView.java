/*
 * Hosts a Compose-rendered list of info items inside a layout view, titled either as trending
 * items or as recent searches depending on a stored preference. updateView keeps the config and
 * its plugin, picks the title, and sets new Compose content that renders the current config
 * through itemListener. Item clicks and errors go through itemListener to the plugin when one is
 * set, and clicks also open the item's parsed action URL.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetItemConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.ActionNavigator;
import unnamed.ActionUrlParser;
import unnamed.AppPreferences;
import unnamed.BooleanUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import unnamed.ItemInfoContent;
import unnamed.ItemInfoListener;
import unnamed.ItemInfoWidgetBinding;
import unnamed.ItemInfoWidgetPlugin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.StringUtils;
import unnamed.OffersWidgetRenderer;
import kotlin.Unit;

public final class ItemInfoWidgetView extends OyoLinearLayout implements OffersWidgetRenderer<ItemInfoWidgetConfig> {
    public ItemInfoWidgetConfig widgetConfig;
    public ItemInfoWidgetPlugin widgetPlugin;
    public ActionNavigator actionHandler;

    /**
     * Holds the binding lazily; the layout is inflated the first time getBinding is called, which
     * happens in updateView.
     */
    public final Lazy binding$delegate;

    public final ItemInfoListener itemListener=new ItemInfoListener() {

        @Override
        public void onItemClick(ItemInfoWidgetItemConfig item,
                                     int position) {
            // The URL is parsed before the plugin is told, and the action opens even when no
            // plugin is set.
            String actionUrl = new ActionUrlParser().parse(item.getActionURL());
            ItemInfoWidgetPlugin widgetPlugin = ItemInfoWidgetView.this.widgetPlugin;
            if (widgetPlugin != null) {
                widgetPlugin.onItemClick(item, position);
            }
            actionHandler.openAction(actionUrl);
        }

        @Override
        public void onItemError(int position, String message) {
            ItemInfoWidgetPlugin widgetPlugin = ItemInfoWidgetView.this.widgetPlugin;
            if (widgetPlugin != null) {
                widgetPlugin.onItemError(position, message);
            }
        }
    };

    public ItemInfoWidgetView(Context context) {
        super(context);
        binding$delegate = LazyKt.lazy(new ItemInfoWidgetView$BindingFactory(context, this));
        // The context must be a BaseActivity for this cast to succeed.
        actionHandler = new ActionNavigator((BaseActivity) context);
    }

    @Override
    public void updateView(final ItemInfoWidgetConfig config) {
        if (config == null) {
            return;
        }
        widgetPlugin = (ItemInfoWidgetPlugin) config.getWidgetPlugin();
        this.widgetConfig = config;
        // When the stored recent searches string is empty, the config title is used, with
        // "Trending" as its fallback; otherwise the subtitle is used, with "Recent Searches" as
        // its fallback.
        String titleText = StringUtils.isEmpty(AppPreferences.getHomesRecentSearches()) ? BooleanUtils.defaultIfEmpty(config.getTitle(), "Trending") : BooleanUtils.defaultIfEmpty(config.getSubTitle(), "Recent Searches");

        final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // Follows the Compose changed-flags convention: when the flags show no change and
                // the composer is skipping, the group is skipped and nothing is re-rendered.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-101160999, changed, -1, "com.lormevan.consumer.home.v2.view.ItemInfoWidgetView.updateView.<anonymous> (ItemInfoWidgetView.kt:56)");
                    }

                    // Reads widgetConfig at composition time rather than the config argument, so
                    // the config last stored by updateView is the one rendered.
                    ItemInfoWidgetConfig itemConfig = ItemInfoWidgetView.this.widgetConfig;
                    if (itemConfig != null) {
                        ItemInfoContent.render(itemConfig,titleText, ItemInfoWidgetView.this.itemListener, composer, 8);
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // Each call replaces the ComposeView's content with a new lambda that captures this call's
        // titleText.
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-101160999, true, new ContentLambda()));

    }

    private final ItemInfoWidgetBinding getBinding() {
        return (ItemInfoWidgetBinding) this.binding$delegate.getValue();
    }

    @Override
    public void updateView(ItemInfoWidgetConfig config, Object payload) {
        updateView(config);
    }

}
