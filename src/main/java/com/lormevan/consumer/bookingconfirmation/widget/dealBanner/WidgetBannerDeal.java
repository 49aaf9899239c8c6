/*
 * Renders a vertical list of deal items inside a padded linear layout, as an offers widget that
 * receives a banner config. Construction creates a lazily inflated binding and a lazily built
 * adapter, then configures the RecyclerView, which forces both. The adapter reads coroutineScope
 * and appDispatchers, so they must already be set when the constructor reaches initView; otherwise
 * their getters throw. The click handler reads the navigator only when a tap happens. bindConfig
 * stores the config's plugin, refreshes it and hands the content list to the adapter, and
 * onConfigUpdated simply rebinds.
 */
package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

import unnamed.AppDispatchers;
import unnamed.BcpNavigatorHost;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DealAdapter;
import unnamed.DealItemDecoration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.WidgetBannerDealBinding;
import unnamed.WidgetPlugin;
import unnamed.BookingManageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WidgetBannerDeal extends Hilt_WidgetBannerDeal implements OffersWidgetRenderer<ModelBannerDealConfig> {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public AppDispatchers appDispatchers;
    /**
     * Both delegates are created in the constructor, but each value is built only on its first
     * getValue.
     */
    public final Lazy adapter$delegate;
    public final Lazy binding$delegate;
    public CoroutineScope coroutineScope;
    public BcpNavigatorHost navigator;
    public WidgetPlugin widgetPlugin;
    public BookingManageView widgetsToViewListener;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public WidgetBannerDeal(Context context) {
        // Mask 6 sets bits 2 and 4, so both arguments default, giving (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public final AppDispatchers getAppDispatchers() {
        // Reading the value before the field is set throws UninitializedPropertyAccessException
        // naming the property; the same holds for the two getters below.
        AppDispatchers appDispatchers2 = this.appDispatchers;
        if (appDispatchers2 != null) {
            return appDispatchers2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDispatchers");
        return null;
    }

    public final CoroutineScope getCoroutineScope() {
        CoroutineScope coroutineScope2 = this.coroutineScope;
        if (coroutineScope2 != null) {
            return coroutineScope2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        return null;
    }

    public final BcpNavigatorHost getNavigator() {
        BcpNavigatorHost bcpNavigatorHost = this.navigator;
        if (bcpNavigatorHost != null) {
            return bcpNavigatorHost;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public WidgetBannerDeal(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    // Bit 2 of the mask defaults the attribute set, bit 4 the style attribute.
    public WidgetBannerDeal(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final WidgetBannerDealBinding getBinding() {
        return (WidgetBannerDealBinding) this.binding$delegate.getValue();
    }

    public static void getCoroutineScope$annotations() {
    }

    /**
     * The click handler uses this static accessor to read the current plugin, which stays null
     * until bindConfig stores one.
     */
    public static final WidgetPlugin access$getWidgetPlugin$p(WidgetBannerDeal widgetBannerDeal) {
        return widgetBannerDeal.widgetPlugin;
    }

    public WidgetBannerDeal(Context context, AttributeSet attributeSet, int i) {
        // The superclass constructor calls inject before any line below runs, and initView at the
        // end reads dependencies through the adapter.
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must be assigned before initView, which reads the binding.
        this.binding$delegate = LazyKt.lazy(new BindingInflater(context, this));
        final class AdapterFactory extends Lambda<DealAdapter> implements Function0<DealAdapter> {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final DealAdapter invoke() {
                // Each adapter gets one click handler, bound to this banner and the constructor's
                // context.
                return new DealAdapter(WidgetBannerDeal.this.getCoroutineScope(), WidgetBannerDeal.this.getAppDispatchers(), new ItemClickHandler(WidgetBannerDeal.this, context));
            }
        }
        // Assigned before initView because getAdapter dereferences this delegate, which would
        // still be null in the reverse order.
        this.adapter$delegate = LazyKt.lazy(new AdapterFactory());
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same 16dp dimension pads all four sides.
        int dimensionSize = ResourceUtils.getDimensionSize(R.dimen.dimen_16dp);
        setPaddingRelative(dimensionSize, dimensionSize, dimensionSize, dimensionSize);
        initView();
    }

    private final DealAdapter getAdapter() {
        return (DealAdapter) this.adapter$delegate.getValue();
    }

    public final void initView() {
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // The single-argument LinearLayoutManager lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        DealItemDecoration dealItemDecoration = new DealItemDecoration(recyclerView.getContext(), 1);
        // The divider drawable is built from the 8dp dimension and the transparent color.
        dealItemDecoration.setDrawable(DrawableUtils.getDividerDrawable(recyclerView.getContext(), recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_8dp), R.color.transparent));
        recyclerView.addItemDecoration(dealItemDecoration);
    }

    public final BookingManageView getWidgetsToViewListener() {
        return this.widgetsToViewListener;
    }

    public final void setAppDispatchers(AppDispatchers appDispatchers2) {
        Intrinsics.checkNotNullParameter(appDispatchers2, "<set-?>");
        this.appDispatchers = appDispatchers2;
    }

    public final void setCoroutineScope(CoroutineScope coroutineScope2) {
        Intrinsics.checkNotNullParameter(coroutineScope2, "<set-?>");
        this.coroutineScope = coroutineScope2;
    }

    public final void setNavigator(BcpNavigatorHost bcpNavigatorHost) {
        Intrinsics.checkNotNullParameter(bcpNavigatorHost, "<set-?>");
        this.navigator = bcpNavigatorHost;
    }

    public final void setWidgetsToViewListener(BookingManageView bookingManageView) {
        // Unlike the other setters, this one accepts null; with null, bnpl taps do nothing beyond
        // notifying the plugin.
        this.widgetsToViewListener = bookingManageView;
    }

    @Override
    public void bindConfig(ModelBannerDealConfig modelBannerDealConfig) {
        ModalBannerDealContentList data;
        // A null config or null data leaves the widget unchanged, keeping the previous plugin and
        // items.
        if (!(modelBannerDealConfig == null || (data = modelBannerDealConfig.getData()) == null)) {
            // Every successful bind replaces the plugin, even with null, before the items are set.
            this.widgetPlugin = (WidgetPlugin) modelBannerDealConfig.getWidgetPlugin();
            WidgetPlugin widgetPlugin2 = this.widgetPlugin;
            if (widgetPlugin2 != null) {
                widgetPlugin2.refresh();
            }
            getAdapter().setItems(data.getDealContentList());
        }
    }

    @Override
    public void onConfigUpdated(ModelBannerDealConfig modelBannerDealConfig, Object payload) {
        // The payload is not consulted; every update rebinds the whole config.
        bindConfig(modelBannerDealConfig);
    }
}
