/*
 * Shows a promotions widget: a title over a list of promotion items, using a view binding that is
 * inflated lazily through BindingFactory. The constructor builds the adapter and its click
 * handler, sets padding, and sets up the list, and each bind fills in the title, plugin and items
 * and then records an impression. Tapping an item opens its bottom sheet through widgetNavigator
 * and reports the click to the plugin, so a navigator must be set before any item that has details
 * is tapped. render only forwards to bind.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails;
import com.lormevan.consumer.hotel_v2.model.PromotionItem;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import unnamed.PromotionsAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.DrawableUtils;
import kotlin.Unit;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BcpPromotionWidgetBinding;
import kotlin.LazyKt;
import unnamed.PromotionsWidgetPlugin;
import unnamed.ActionNavigator;
import kotlin.collections.CollectionsKt;
import unnamed.OffersWidgetRenderer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BcpPromotionWidgetView extends Hilt_BcpPromotionWidgetView implements OffersWidgetRenderer<PromotionsWidgetConfig> {

    public ActionNavigator widgetNavigator;

    /**
     * The first getBinding call inflates the layout and attaches it to this view; later calls
     * return the same binding.
     */
    public final Lazy bindingLazy;
    /**
     * Its only read is in the constructor, before any caller can set it, so the list's layout
     * manager is horizontal.
     */
    public boolean isVerticalLayout;
    public final PromotionsAdapter promotionsAdapter;
    public PromotionsWidgetPlugin widgetPlugin;

    /**
     * Default-argument constructor: bit 2 of defaultsMask replaces attributeSet with null, and bit
     * 4 replaces defStyleAttr with 0. For example, mask 6 calls the three-argument constructor
     * with (context, null, 0).
     */
    public BcpPromotionWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bind(PromotionsWidgetConfig data) {
        // A null config changes nothing, so the earlier title, items and plugin stay.
        if (data != null) {
            getBinding().titleView.setText(data.getTitle());
            // A missing plugin, or one of another type, leaves widgetPlugin null, which turns off
            // both impression and item-click tracking.
            widgetPlugin = data.getWidgetPlugin() instanceof PromotionsWidgetPlugin ? (PromotionsWidgetPlugin) data.getWidgetPlugin() : null;

            PromotionsWidgetData promotionsWidgetData = data.getData();
            if (promotionsWidgetData != null) {
                List<PromotionItem> promotionsList = promotionsWidgetData.getPromotionsList();
                // A null list keeps the items already shown. A non-null list is copied into a new
                // mutable list before it is handed to the adapter.
                if (promotionsList != null) {
                    promotionsAdapter.setPromotions(CollectionsKt.toMutableList(promotionsList));
                    promotionsAdapter.notifyDataSetChanged();
                }
            }
            // trigger widget impression
            if (widgetPlugin != null) {
                PromotionsWidgetPlugin widgetPlugin = this.widgetPlugin;
                widgetPlugin.trackImpression();
            }
        }
    }

    public final void setWidgetNavigator(ActionNavigator widgetNavigator) {
        this.widgetNavigator = widgetNavigator;
    }

    public BcpPromotionWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        bindingLazy = LazyKt.lazy(new BindingFactory(context, this));
        promotionsAdapter = new PromotionsAdapter(new Function1<PromotionItem, Unit>() {
            @Override
            public Unit invoke(PromotionItem promotionItem) {
                // An item without details opens no sheet, but its click is still tracked.
                BottomSheetDetails details = promotionItem.getDetails();
                if (details != null) {
                    // Throws if setWidgetNavigator was never called, as described at
                    // getWidgetNavigator.
                    getWidgetNavigator().openBottomSheet(details);
                }
                PromotionsWidgetPlugin widgetPlugin = BcpPromotionWidgetView.this.widgetPlugin;
                if (widgetPlugin != null) {
                    widgetPlugin.trackItemClick();
                }
                return Unit.INSTANCE;
            }
        }, context);
        setOrientation(LinearLayoutCompat.VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT));

        // One 16dp value gives vertical padding to this view and horizontal padding to the list.
        final int padding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp);
        setPaddingRelative(0, padding, 0, padding);

        final RecyclerView recyclerView = getBinding().promotionsRecyclerView;
        recyclerView.setPaddingRelative(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, isVerticalLayout ? VERTICAL : HORIZONTAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL);
        // A transparent divider drawable adds blank space between items instead of a visible line.
        itemDecoration.setDrawable(DrawableUtils.createDividerDrawable(recyclerView.getContext(), 8, R.color.transparent));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(promotionsAdapter);
    }

    private final BcpPromotionWidgetBinding getBinding() {
        return (BcpPromotionWidgetBinding) bindingLazy.getValue();
    }

    /**
     * Raises an error through Intrinsics.throwUninitializedPropertyAccessException when no navigator was set. The null return is never
     * reached in that case.
     */
    public final ActionNavigator getWidgetNavigator() {
        ActionNavigator actionNavigator = this.widgetNavigator;
        if (actionNavigator != null) {
            return actionNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetNavigator");
        return null;
    }

    @Override
    public void render(PromotionsWidgetConfig widgetData, Object extra) {
        bind(widgetData);
    }
}
