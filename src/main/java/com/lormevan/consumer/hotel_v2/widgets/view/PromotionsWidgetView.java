/*
 * Shows a titled list of promotions in a RecyclerView and routes item taps to a plugin taken from
 * the bound config. The constructor forces the lazy binding, which inflates the layout into this
 * view. It then sets padding, a vertical or horizontal layout manager chosen by the new-theme
 * flag, the shared adapter and a transparent divider. bind copies the title, picks the plugin,
 * pushes items into the adapter and finally calls the plugin's onBound.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.PromotionItem;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import unnamed.VersionConfigManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ListAccess;
import unnamed.OffersWidgetRenderer;
import unnamed.PromotionsAdapter;
import unnamed.PromotionsPlugin;
import unnamed.PromotionsWidgetBinding;
import unnamed.ResourceUtils;
import unnamed.ShapeUtils;
import kotlin.Unit;
import unnamed.WidgetPlugin2;

public final class PromotionsWidgetView extends OyoLinearLayout
        implements OffersWidgetRenderer<PromotionsWidgetConfig> {

    /**
     * Holds the layout binding; the first getValue inflates and attaches the layout, and later
     * reads return the same instance.
     */
    public final Lazy bindingLazy;

    /**
     * Read at tap time by the click handler, so it must be set by bind; while it is null, taps do
     * nothing.
     */
    public PromotionsPlugin widgetPlugin;

    public final PromotionsAdapter adapter;

    /**
     * Fixed at construction from the new-theme flag; true stacks items vertically and false
     * scrolls them sideways, for both the layout manager and the divider.
     */
    public final boolean isVerticalLayout;

    // Default-argument bridge: mask bit 2 drops attrs, bit 4 drops defStyleAttr.
    public PromotionsWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PromotionsWidgetView(@NotNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingLazy = LazyKt.lazy(new PromotionsWidgetBindingProvider(context, this));

        // Adapts the adapter's one-argument callback to this view, looking up the current plugin
        // on every call rather than capturing it once.
        final class PromotionItemClickHandler extends Lambda implements Function1 {

            final void handleItem(@NotNull PromotionItem item) {
                PromotionsPlugin plugin;
                // Throws NullPointerException if the adapter passes a null item.
                Intrinsics.checkNotNullParameter(item, "$this$$receiver");
                plugin = PromotionsWidgetView.this.widgetPlugin;
                if (plugin != null) {
                    plugin.onPromotionItemClicked(item);
                }

            }

            PromotionItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handleItem((PromotionItem) p1);
                return Unit.INSTANCE;
            }
        }

        this.adapter = new PromotionsAdapter(new PromotionItemClickHandler(), context);
        this.isVerticalLayout = VersionConfigManager.getInstance().isNewThemeEnabled();
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same pixel value pads this layout top and bottom and the list start and end.
        int padding16Dp = ResourceUtils
                .getDimensionPixelSize(R.dimen.dimen_16dp);
        setPaddingRelative(0, padding16Dp, 0, padding16Dp);

        // This is the first binding read, so the layout is inflated here, before the list is
        // configured.
        PromotionsWidgetBinding binding = this.getBinding();
        binding.recyclerView.setPaddingRelative(padding16Dp, 0, padding16Dp, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                context, (this.isVerticalLayout) ? LinearLayoutManager.VERTICAL :
                LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(this.adapter);
        final DividerItemDecoration dividerDecoration =
                new DividerItemDecoration(getContext(), (this.isVerticalLayout)
                        ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        // A transparent colour means the divider adds spacing between items without drawing a
        // visible line.
        dividerDecoration.setDrawable(
                ShapeUtils.createHorizontalLineDrawable(getContext(), 8,
                        R.color.transparent));
        binding.recyclerView.addItemDecoration(dividerDecoration);
    }

    private final PromotionsWidgetBinding getBinding() {
        return (PromotionsWidgetBinding) this.bindingLazy.getValue();
    }

    @Override
    public void bind(@Nullable PromotionsWidgetConfig config) {
        if (config != null) {
            PromotionsWidgetBinding binding = this.getBinding();
            binding.titleView.setText(config.getTitle());
            WidgetPlugin2 configPlugin = config.getWidgetPlugin();
            // Any other plugin type, or none, clears the field, so a rebind can turn item taps
            // off.
            this.widgetPlugin =
                    configPlugin instanceof PromotionsPlugin
                            ? (PromotionsPlugin) configPlugin
                            : null;
            PromotionsWidgetData data = config.getData();
            if (data != null) {
                List<PromotionItem> promotionsList =
                        data.getPromotionsList();

                // A null list leaves the adapter's previous items in place; an empty one is still
                // passed on.
                if (promotionsList != null) {
                    this.adapter.setItems(ListAccess.toList(promotionsList));
                    this.adapter.notifyChanged();
                }
            }
            // onBound runs after the title and items are applied, and only when the config carried
            // a PromotionsPlugin.
            if (this.widgetPlugin != null) {
                PromotionsPlugin promotionsPlugin = this.widgetPlugin;
                if (promotionsPlugin != null) {
                    promotionsPlugin.onBound();
                }
            }
        }
    }

    @Override
    public void bindWithPayload(PromotionsWidgetConfig config, @Nullable Object data) {
        // The payload is ignored; this widget needs only the config.
        this.bind(config);
    }
}
