/*
 * Renders the booking-confirmation payment widget: a row of payment tabs keyed by category and,
 * for the selected tab, its amount, an optional preferred payment method, an offer countdown,
 * payment offers and a CTA button. bind merges tab headers, option data and price breakups into
 * tabsByCategory, picks selectedTab and draws it through bindPaymentData; tab clicks redraw
 * through selectTab. CTA and price-breakup clicks go to the pay-select listener, the plugin
 * callbacks and the navigator. setBaseActivity and setBcpNavigator must be called before bind and
 * before clicks, as their getters throw while unset.
 */
package com.lormevan.consumer.bookingconfirmation.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.common.PartialWidgetTabData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OptionWisePriceBreakup;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs;
import com.lormevan.consumer.bookingconfirmation.model.widgets.PricingDetail;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.bookingconfirmation.view.custom.PartialPaymentTabV2View;
import com.lormevan.consumer.bookingconfirmation.view.custom.PartialPaymentTabView;
import com.lormevan.consumer.bookingconfirmation.widget.paymentOffers.DesignWidgetPaymentOffers;
import com.lormevan.consumer.hotel_v2.model.MarqueeWidgetItem;
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ApiResult;
import unnamed.AppUtils;
import unnamed.BaseNavigator;
import unnamed.BcpNavigator;
import unnamed.BcpNavigatorHost;
import unnamed.BooleanUtils;
import unnamed.BookingManageView;
import kotlin.collections.CollectionsKt;
import unnamed.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultPartialPaymentWidgetPlugin;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function1;
import unnamed.HtmlFormatter;
import unnamed.IconCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OfferTimerView;
import unnamed.OffersWidgetPlugin;
import unnamed.OffersWidgetRenderer;
import androidx.lifecycle.Observer;
import unnamed.PartialPaymentWidgetPlugin;
import unnamed.PaySelectListener;
import unnamed.PreferredPaymentBinding;
import unnamed.PreferredPaymentRenderer;
import unnamed.ResourceUtils;
import unnamed.StringsKt;
import unnamed.TimerViewStyler;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import unnamed.ViewExtensionsKt;
import unnamed.WidgetPartialPaymentBinding;

public final class BookingPartialPaymentWidgetView extends Hilt_BookingPartialPaymentWidgetView implements OffersWidgetRenderer<BookingPartialPaymentWidgetConfig>, View.OnClickListener {

    /**
     * Holds the inflated binding; the constructor's initListeners call reads it, so the layout is
     * inflated during construction.
     */
    public final Lazy bindingLazy;

    /**
     * Change-mode CTA from the last setPaymentMode; null whenever the listener or mode data was
     * missing, which also keeps the preferred payment section off in bindPreferredPayment.
     */
    public CTA changeModeCta;

    /**
     * Current offer countdown; setUpTimer cancels it before starting another, so at most one
     * countdown started by this view keeps ticking.
     */
    public CountDownTimer countDownTimer;

    public BaseActivity baseActivity;

    public BcpNavigatorHost bcpNavigator;
    /**
     * Set by bindPreferredPayment and setPreferredPayment; when true, bindPaymentData shows the
     * preferred CTA instead of the regular one.
     */
    public boolean hasPreferredPayment;
    /**
     * True when any bound tab header has a non-blank subtitle; the same value is passed to every
     * V2 tab view.
     */
    public boolean hasTabSubtitles;
    /**
     * Makes the 'Offer Timer Viewed' event fire once per view instance; nothing resets it.
     */
    public boolean offerTimerViewed;
    /**
     * Set by bindOffers; while offers are shown, updatePreferredPaymentVisibility keeps the
     * separator hidden.
     */
    public boolean offersVisible;

    public PaySelectListener paySelectViewListener;

    /**
     * Entry of tabsByCategory whose content is drawn; null before any bind, when no list gave a
     * category, or after selectTab was given an unknown category.
     */
    public PartialWidgetTabData selectedTab;

    public PartialPaymentWidgetPlugin.Callbacks widgetPlugin;

    public BookingManageView widgetsToViewListener;

    /**
     * Per-category merge of tab header, option data and price breakup, in first-seen order; that
     * order sets the V2 tab order and the first/last flags.
     */
    public LinkedHashMap<String, PartialWidgetTabData> tabsByCategory;

    /**
     * Payment method shown in the preferred section; it comes from the listener in setPaymentMode
     * or from a diff update through setPreferredPayment.
     */
    public PaymentOptionItemConfig selectedPaymentOption;

    public PricingDetail pricingDetail;

    public BcpPriceBreakupData priceBreakupData;

    /**
     * Number of option-data entries with a category in the last bindPaymentOptions, duplicates
     * included; sent with the analytics events.
     */
    public int paymentOptionCount;

    /**
     * GA labels of those entries joined with a comma, e.g. labels A then B give 'A, B'; sent with
     * the analytics events.
     */
    public String gaLabel;

    /**
     * LiveData being observed, kept so observeNavigationData can skip observing it again and can
     * remove the old observer when the plugin hands out another one.
     */
    private LiveData<ApiResult<BcpPaymentNavigationData>> observedNavigationData;

    private Observer<ApiResult<BcpPaymentNavigationData>> navigationObserver;

    /**
     * Read once at construction; chooses between V2 tab views built at run time and the three
     * fixed layout tabs, and picks the default CTA background colour.
     */
    public boolean tabsV2Enabled;

    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE_TABS = (int) 8.0d;

    public BookingPartialPaymentWidgetView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BookingPartialPaymentWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Bit 2 of mask swaps attributeSet for null and bit 4 swaps i for 0; the one-argument
     * constructor passes 6 (both defaults), the two-argument one passes 4 (style only).
     */
    public BookingPartialPaymentWidgetView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public BookingPartialPaymentWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lazy holder must exist before initListeners, which calls getBinding and so inflates
        // the layout.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, this));
        this.tabsV2Enabled = VersionConfigManager.getInstance().isNewThemeEnabled();
        this.tabsByCategory = new LinkedHashMap<>();
        initListeners();
    }

    /**
     * Inflates on the first call, then returns that same binding.
     */
    public final WidgetPartialPaymentBinding getBinding() {
        return (WidgetPartialPaymentBinding) this.bindingLazy.getValue();
    }

    /**
     * Redraws the tab row from tabsByCategory. With V2 tabs it drops views of categories no longer
     * in the map, refreshes views found by their category tag and creates views for new
     * categories; otherwise it toggles the three fixed tabs. Call it after any change to the map
     * or to a header's selected flag.
     */
    private final void getTabView() {
        ViewExtensionsKt.setVisibleOrGone(getBinding().tabsContainer, true);
        AppUtils.setViewBackground(getBinding().tabsContainer, null);
        if (this.tabsV2Enabled) {
            View tabsContainer = getBinding().tabsContainer;
            // V2 tab views whose category is no longer in the map are removed.
            for (int k = getBinding().tabsContainer.getChildCount() - 1; k >= 0; k--) {
                // The loop runs from the last child down so a removal does not shift the indices
                // still to be visited; children that are not V2 tab views are kept.
                View child = getBinding().tabsContainer.getChildAt(k);
                if (child instanceof PartialPaymentTabV2View && !this.tabsByCategory.containsKey(child.getTag())) {
                    getBinding().tabsContainer.removeViewAt(k);
                }
            }
            int i = 0;
            // Walks a copy of the keys in insertion order; i counts from 1, so i - 1 is the
            // zero-based position, e.g. with three categories position 0 gets the first flag and
            // position 2 the last flag.
            for (String str : CollectionsKt.toMutableList(this.tabsByCategory.keySet())) {
                i++;
                PartialPaymentTabV2View partialPaymentTabV2View = (PartialPaymentTabV2View) tabsContainer.findViewWithTag(str);
                Unit unit = null;
                // An existing view for this category is only refreshed, keeping its click listener
                // and its place in the container.
                if (partialPaymentTabV2View != null) {
                    Intrinsics.checkNotNull(partialPaymentTabV2View);
                    int i2 = i - 1;
                    PartialWidgetTabData partialWidgetTabData = this.tabsByCategory.get(str);
                    partialPaymentTabV2View.setData(partialWidgetTabData != null ? partialWidgetTabData.getPaymentOptionTab() : null, this.hasTabSubtitles, i2 == 0, i2 == this.tabsByCategory.size() - 1);
                    unit = Unit.INSTANCE;
                }
                // No child carries this tag yet: a new view is built, tagged with the category so
                // later redraws find it, and appended at the end of the container.
                if (unit == null) {
                    Context context = tabsContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    PartialPaymentTabV2View partialPaymentTabV2View2 = new PartialPaymentTabV2View(context, null, 0, 6, null);
                    partialPaymentTabV2View2.setTag(str);
                    PartialWidgetTabData partialWidgetTabData2 = this.tabsByCategory.get(str);
                    partialPaymentTabV2View2.setData(partialWidgetTabData2 != null ? partialWidgetTabData2.getPaymentOptionTab() : null, this.hasTabSubtitles, i + (-1) == 0, i + (-1) == this.tabsByCategory.size() - 1);
                    // Clicks go through getTabView$lambda$3, which ignores a click on the tab that
                    // is already selected.
                    partialPaymentTabV2View2.setOnClickListener(view -> BookingPartialPaymentWidgetView.getTabView$lambda$3(this, str, view));
                    // Every V2 tab gets the same layout weight of 1.
                    partialPaymentTabV2View2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    getBinding().tabsContainer.addView(partialPaymentTabV2View2);
                }
            }
            return;
        }
        // The classic layout has only three fixed tabs. Categories other than these are not shown.
        // All three are hidden first, so a tab whose category left the map is not shown.
        getBinding().payAtHotelTab.setVisibility(View.GONE);
        getBinding().partialPayTab.setVisibility(View.GONE);
        getBinding().fullPayTab.setVisibility(View.GONE);
        // Keys other than the three fixed categories match no case and are skipped.
        for (String str2 : this.tabsByCategory.keySet()) {
            switch (str2) {
                case "pay_at_hotel":
                    getBinding().payAtHotelTab.setVisibility(View.VISIBLE);
                    PartialPaymentTabView partialPaymentTabView = getBinding().payAtHotelTab;
                    PartialWidgetTabData partialWidgetTabData3 = this.tabsByCategory.get(str2);
                    partialPaymentTabView.setData(partialWidgetTabData3 != null ? partialWidgetTabData3.getPaymentOptionTab() : null);
                    break;
                case "partial_pay":
                    getBinding().partialPayTab.setVisibility(View.VISIBLE);
                    PartialPaymentTabView partialPaymentTabView2 = getBinding().partialPayTab;
                    PartialWidgetTabData partialWidgetTabData4 = this.tabsByCategory.get(str2);
                    partialPaymentTabView2.setData(partialWidgetTabData4 != null ? partialWidgetTabData4.getPaymentOptionTab() : null);
                    break;
                case "full_pay":
                    getBinding().fullPayTab.setVisibility(View.VISIBLE);
                    PartialPaymentTabView partialPaymentTabView3 = getBinding().fullPayTab;
                    PartialWidgetTabData partialWidgetTabData5 = this.tabsByCategory.get(str2);
                    partialPaymentTabView3.setData(partialWidgetTabData5 != null ? partialWidgetTabData5.getPaymentOptionTab() : null);
                    break;
            }
        }
    }

    /**
     * Click handler of a V2 tab. It compares, case-sensitively, the clicked category with the
     * category in the selected tab's header; on a match nothing happens, otherwise selectTab
     * switches to it. With no selected tab or no header the comparison is against null, so the
     * switch happens.
     */
    public static final void getTabView$lambda$3(BookingPartialPaymentWidgetView this$0, String tabCategory, View view) {
        String str;
        PaymentOptionTabs paymentOptionTab;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tabCategory, "$key");
        PartialWidgetTabData partialWidgetTabData = this$0.selectedTab;
        if (partialWidgetTabData == null || (paymentOptionTab = partialWidgetTabData.getPaymentOptionTab()) == null) {
            str = null;
        } else {
            str = paymentOptionTab.getCategory();
        }
        if (BooleanUtils.isTrue(StringsKt.equals$default(str, tabCategory, false, 2, null))) {
            return;
        }
        this$0.selectTab(tabCategory);
    }

    /**
     * Wires clicks: the three fixed tabs and the price-breakup icon go to onClick, the CTA button
     * goes to onCtaClicked. It runs from the constructor and forces the binding to inflate.
     */
    public final void initListeners() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WidgetPartialPaymentBinding binding = getBinding();
        binding.payAtHotelTab.setOnClickListener(this);
        binding.partialPayTab.setOnClickListener(this);
        binding.fullPayTab.setOnClickListener(this);
        binding.priceBreakupIcon.setOnClickListener(this);
        // Adapts the CTA button's one-argument click function to onCtaClicked; the clicked view is
        // checked for null and otherwise unused.
        final class CtaClickAction extends Lambda implements Function1 {
            public final void handleClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BookingPartialPaymentWidgetView.this.onCtaClicked();
            }

            public CtaClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }
        }
        binding.ctaButton.setOnClickListener(new CtaClickAction());
    }

    /**
     * Moves the selection to category str: clears the selected flag on the old tab's header, sets
     * it on the new one, redraws the tabs, binds the new tab's payment data and logs 'Tab
     * Clicked'. An unknown str leaves selectedTab null and the old flag cleared, and
     * bindPaymentData(null) leaves the old content on screen.
     */
    public final void selectTab(String str) {
        LinkedHashMap<String, PartialWidgetTabData> linkedHashMap = this.tabsByCategory;
        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
        // The old entry is looked up by its own category, so its flag is cleared only while that
        // entry is still in the map.
        PartialWidgetTabData partialWidgetTabData2 = linkedHashMap.get(partialWidgetTabData != null ? partialWidgetTabData.getCategory() : null);
        if (partialWidgetTabData2 != null) {
            PaymentOptionTabs paymentOptionTab = partialWidgetTabData2.getPaymentOptionTab();
            if (paymentOptionTab != null) {
                paymentOptionTab.setSelected(Boolean.FALSE);
            }
        }
        LinkedHashMap<String, PartialWidgetTabData> linkedHashMap2 = this.tabsByCategory;
        PartialWidgetTabData partialWidgetTabData3 = this.selectedTab;
        String category = partialWidgetTabData3 != null ? partialWidgetTabData3.getCategory() : null;
        if (category == null) {
            category = "";
        }
        if (partialWidgetTabData2 != null) {
            // Putting an existing key back into a LinkedHashMap keeps its position, so the tab
            // order does not change.
            linkedHashMap2.put(category, partialWidgetTabData2);
        }
        PartialWidgetTabData partialWidgetTabData4 = this.tabsByCategory.get(str);
        if (partialWidgetTabData4 != null) {
            PaymentOptionTabs paymentOptionTab2 = partialWidgetTabData4.getPaymentOptionTab();
            if (paymentOptionTab2 != null) {
                paymentOptionTab2.setSelected(Boolean.TRUE);
            }
        }
        if (partialWidgetTabData4 != null) {
            this.tabsByCategory.put(str, partialWidgetTabData4);
        }
        this.selectedTab = this.tabsByCategory.get(str);
        // Redraws before binding the content so the tab row shows the new selected flags.
        getTabView();
        PartialWidgetTabData partialWidgetTabData5 = this.selectedTab;
        bindPaymentData(partialWidgetTabData5 != null ? partialWidgetTabData5.getPaymentOptionData() : null);
        PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
        if (callbacks != null) {
            int i = this.paymentOptionCount;
            String str2 = this.gaLabel;
            PaymentOptionItemConfig paymentOptionItemConfig = this.selectedPaymentOption;
            // The trailing 64 leaves only the seventh argument at its default; the held option's
            // payment mode, if any, is sent.
            PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "Tab Clicked", null, str, Integer.valueOf(i), str2, paymentOptionItemConfig != null ? paymentOptionItemConfig.getPaymentMode() : null, null, 64, null);
        }
    }

    /**
     * Shows an offer countdown for item, cancelling any earlier countdown first. The timestamp is
     * read as seconds and multiplied by 1000 to compare with the clock in milliseconds; a null
     * item, a null timestamp or a time already passed hides the timer.
     */
    private final void setUpTimer(final MarqueeWidgetItem marqueeWidgetItem) {
        Unit unit = null;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (marqueeWidgetItem != null) {
            OfferTimerView offerTimerView = getBinding().timer;
            Intrinsics.checkNotNull(offerTimerView);
            TimerViewStyler.setVisible(offerTimerView, true);
            TimerViewStyler.setTextColor(offerTimerView, AppUtils.parseColorWithDefault(marqueeWidgetItem.getTextColor(), -16777216));
            TimerViewStyler.setIcon(offerTimerView, marqueeWidgetItem.getIcon(), AppUtils.parseColorWithDefault(marqueeWidgetItem.getIconColor(), ResourceUtils.getColor(R.color.black)));
            TimerViewStyler.setBackgroundColor(offerTimerView, AppUtils.parseColorWithDefault(marqueeWidgetItem.getBgColor(), ResourceUtils.getColor(R.color.white)));
            TimerViewStyler.setPadding(offerTimerView, AppUtils.dpToPx(8.0f), AppUtils.dpToPx(8.0f), AppUtils.dpToPx(12.0f), AppUtils.dpToPx(8.0f));
            if (marqueeWidgetItem.getTimeStamp() == null || marqueeWidgetItem.getTimeStamp().longValue() * 1000 <= System.currentTimeMillis()) {
                OfferTimerView offerTimerView2 = getBinding().timer;
                Intrinsics.checkNotNullExpressionValue(offerTimerView2, "timer");
                TimerViewStyler.setVisible(offerTimerView2, false);
                unit = Unit.INSTANCE;
            } else {
                // Example: a timestamp 90 seconds ahead gives about 90,000 ms left, so onTick runs
                // about once a second until onFinish.
                long jLongValue = (marqueeWidgetItem.getTimeStamp().longValue() * 1000) - System.currentTimeMillis();
                final long j = 1000;
                (this.countDownTimer = new CountDownTimer(jLongValue, j) {
                    @Override
                    public void onFinish() {
                        // On expiry the widgets listener, if set, is told the timer ran out and
                        // 'Timer End' is logged; the timer view keeps its last text.
                        BookingManageView widgetsToViewListener = BookingPartialPaymentWidgetView.this.getWidgetsToViewListener();
                        if (widgetsToViewListener != null) {
                            widgetsToViewListener.setTimerExpired(true);
                        }
                        PartialPaymentWidgetPlugin.Callbacks widgetPlugin2 = BookingPartialPaymentWidgetView.this.widgetPlugin;
                        if (widgetPlugin2 != null) {
                            widgetPlugin2.logEvent("Booking Confirmed Page", "Timer End");
                        }
                        CountDownTimer countDownTimer = BookingPartialPaymentWidgetView.this.countDownTimer;
                        if (countDownTimer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCountDownTimer");
                            countDownTimer = null;
                        }
                        countDownTimer.cancel();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick re-renders the remaining time with the item's text as the
                        // format.
                        BookingPartialPaymentWidgetView.this.updateOfferTimer(millisUntilFinished, marqueeWidgetItem.getText());
                    }
                }).start();
                unit = Unit.INSTANCE;
            }
        }
        // unit stays null only when item is null; the expired case has already hidden the timer.
        if (unit == null) {
            OfferTimerView offerTimerView3 = getBinding().timer;
            Intrinsics.checkNotNullExpressionValue(offerTimerView3, "timer");
            TimerViewStyler.setVisible(offerTimerView3, false);
        }
    }

    /**
     * Adds option data as a tab only when its category is new; an existing entry is left as it is.
     * Either way that category becomes selected. Data without a category is ignored, and neither
     * tabs nor content are redrawn here.
     */
    public final void addPaymentOption(PaymentOptionData paymentOptionData) {
        Intrinsics.checkNotNullParameter(paymentOptionData, "paymentOptionData");
        String category = paymentOptionData.getCategory();
        if (category == null) {
            return;
        }
        if (this.tabsByCategory.get(category) == null) {
            // Mask 10 leaves the tab header and the price breakup at their defaults.
            this.tabsByCategory.put(category, new PartialWidgetTabData(category, null, paymentOptionData, null, 10, null));
        }
        this.selectedTab = this.tabsByCategory.get(category);
    }

    /**
     * Full bind: takes the config's plugin, hands it the widgets listener, starts observing
     * navigation results, rebuilds title, tabs and content, then reports the payment mode with the
     * count and labels from bindPaymentOptions. A null config changes nothing.
     */
    @Override
    public void bind(BookingPartialPaymentWidgetConfig bookingPartialPaymentWidgetConfig) {
        if (bookingPartialPaymentWidgetConfig != null) {
            // The plugin is cast to DefaultPartialPaymentWidgetPlugin, so the config must carry
            // that type or null.
            this.widgetPlugin = (DefaultPartialPaymentWidgetPlugin) bookingPartialPaymentWidgetConfig.getWidgetPlugin();
            PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
            if (callbacks != null) {
                // Only the listener set before bind reaches the plugin; a later
                // setWidgetsToViewListener does not forward it.
                callbacks.setWidgetsListener(this.widgetsToViewListener);
            }
            // Runs after the plugin is assigned because it reads the plugin's LiveData; when that
            // exists, baseActivity must already be set.
            observeNavigationData();
            BookingPartialPaymentData data = bookingPartialPaymentWidgetConfig.getData();
            if (data != null) {
                bindTitle(data.getTitle());
                bindPaymentOptions(data.getPaymentOptionTabs(), data.getPaymentOptionData(), data.getPricingDetails(), data.getPaymentModeData());
                // Stored after bindPaymentOptions; only showPriceBreakup reads it, for the general
                // rows, heading and discount colour.
                this.pricingDetail = data.getPricingDetails();
            }
            PartialPaymentWidgetPlugin.Callbacks callbacks2 = this.widgetPlugin;
            if (callbacks2 != null) {
                // Runs after bindPaymentOptions so count and labels match the new data; with null
                // data they keep their previous values.
                int i = this.paymentOptionCount;
                String str = this.gaLabel;
                PaymentOptionItemConfig paymentOptionItemConfig = this.selectedPaymentOption;
                callbacks2.onPaymentMode(Integer.valueOf(i), str, paymentOptionItemConfig != null ? paymentOptionItemConfig.getPaymentMode() : null);
            }
        }
    }

    /**
     * The preferred section is shown when the flag is set and BooleanUtils.isNull does not flag
     * the held option; the separator appears only with the section and without offers, e.g.
     * preferred on and offers shown gives section visible, separator gone.
     */
    public final void updatePreferredPaymentVisibility() {
        boolean z = this.hasPreferredPayment && !BooleanUtils.isNull(this.selectedPaymentOption);
        // bindOffers also sets the separator, and inside bindPaymentData it runs after this, so
        // its choice is the one left on screen there.
        ViewExtensionsKt.setVisibleOrGone(getBinding().separator, z && !this.offersVisible);
        ViewExtensionsKt.setVisibleOrGone(getBinding().preferredPayment.getRoot(), z);
    }

    /**
     * Applies a payment option chosen elsewhere: it is rendered and held only if
     * BooleanUtils.isPreferredPayment accepts it and the selected tab is not pay_at_hotel;
     * otherwise, and for null, the preferred state is cleared. The section visibility is refreshed
     * in every case.
     */
    public final void setPreferredPayment(PaymentOptionItemConfig paymentOptionConfig) {
        if (BooleanUtils.isTrue(paymentOptionConfig != null ? Boolean.valueOf(BooleanUtils.isPreferredPayment(paymentOptionConfig)) : null)) {
            PartialWidgetTabData partialWidgetTabData = this.selectedTab;
            String category;
            // A missing selected tab or category counts as not pay_at_hotel.
            if (!BooleanUtils.isTrue((partialWidgetTabData == null || (category = partialWidgetTabData.getCategory()) == null) ? null : Boolean.valueOf(category.equals("pay_at_hotel")))) {
                PreferredPaymentBinding preferredPaymentBinding = getBinding().preferredPayment;
                Intrinsics.checkNotNullExpressionValue(preferredPaymentBinding, "preferredPayment");
                Intrinsics.checkNotNull(paymentOptionConfig);
                PreferredPaymentRenderer.bind(preferredPaymentBinding, paymentOptionConfig);
                this.selectedPaymentOption = paymentOptionConfig;
                this.hasPreferredPayment = true;
            } else {
                this.hasPreferredPayment = false;
                this.selectedPaymentOption = null;
            }
        } else {
            this.hasPreferredPayment = false;
            this.selectedPaymentOption = null;
        }
        updatePreferredPaymentVisibility();
    }

    /**
     * Partial update. The plugin is reassigned first; with a null obj nothing else happens.
     * Otherwise obj must be a DiffWidgetConfig whose change data is a
     * BookingPaymentWidgetCtaState: no change data or a CTA type other than 4 triggers a full
     * bind, while type 4 only swaps in the preferred payment option carried in that state.
     */
    @Override
    public void bind(BookingPartialPaymentWidgetConfig bookingPartialPaymentWidgetConfig, Object obj) {
        BookingPaymentWidgetCtaState bookingPaymentWidgetCtaState;
        this.widgetPlugin = (DefaultPartialPaymentWidgetPlugin) (bookingPartialPaymentWidgetConfig != null ? bookingPartialPaymentWidgetConfig.getWidgetPlugin() : null);
        if (obj != null) {
            DiffWidgetConfig diffWidgetConfig = (DiffWidgetConfig) obj;
            if (!Intrinsics.areEqual(4, diffWidgetConfig.getChangeData() != null ? ((BookingPaymentWidgetCtaState) diffWidgetConfig.getChangeData()).getCtaType() : null)) {
                bind(bookingPartialPaymentWidgetConfig);
                return;
            }
            Parcelable data = (diffWidgetConfig.getChangeData() == null || (bookingPaymentWidgetCtaState = (BookingPaymentWidgetCtaState) diffWidgetConfig.getChangeData()) == null) ? null : bookingPaymentWidgetCtaState.getData();
            // Data of another type reaches setPreferredPayment as null and so clears the preferred
            // state.
            setPreferredPayment(data instanceof PaymentOptionItemConfig ? (PaymentOptionItemConfig) data : null);
        }
    }

    /**
     * Rebuilds tabsByCategory from three lists joined by category: tab headers, option data and
     * per-option price breakups. Null items and items without a category are skipped, and a later
     * item with the same category overwrites that part of the entry. Selection, count, labels and
     * subtitle flag are reset first, so nothing from the previous bind survives.
     */
    public final void bindPaymentOptions(List<PaymentOptionTabs> list, List<PaymentOptionData> list2, PricingDetail pricingDetail, final PaymentModeData paymentModeData) {
        this.selectedTab = null;
        this.paymentOptionCount = 0;
        this.gaLabel = null;
        this.hasTabSubtitles = false;
        this.tabsByCategory.clear();
        Unit unit;
        if (list != null) {
            // Tab headers come first; the last header flagged selected becomes the selection.
            Iterator it = CollectionsKt.filterNotNull(list).iterator();
            while (it.hasNext()) {
                PaymentOptionTabs paymentOptionTabs = (PaymentOptionTabs) it.next();
                String category = paymentOptionTabs.getCategory();
                if (category != null) {
                    PartialWidgetTabData partialWidgetTabData = this.tabsByCategory.get(category);
                    Unit paymentOptionTab;
                    if (partialWidgetTabData != null) {
                        partialWidgetTabData.setPaymentOptionTab(paymentOptionTabs);
                        paymentOptionTab = Unit.INSTANCE;
                    } else {
                        paymentOptionTab = null;
                    }
                    if (paymentOptionTab == null) {
                        partialWidgetTabData = new PartialWidgetTabData(category, paymentOptionTabs, null, null, 12, null);
                    }
                    this.tabsByCategory.put(category, partialWidgetTabData);
                    if (BooleanUtils.isTrue(paymentOptionTabs.isSelected())) {
                        this.selectedTab = this.tabsByCategory.get(category);
                    }
                    // One non-blank subtitle among the headers is enough to set the flag.
                    this.hasTabSubtitles = this.hasTabSubtitles || !StringUtils.isBlank(paymentOptionTabs.getSubtitle());
                }
            }
            // Tab views are drawn here, before option data is merged; they use only the headers.
            getTabView();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null header list hides the whole tab row.
        if (unit == null) {
            getBinding().tabsContainer.setVisibility(View.GONE);
        }
        if (list2 != null) {
            // Second pass: with nothing selected yet, the first option data becomes the selection;
            // otherwise the selection is re-read only when the selected header's category matches,
            // which yields the same entry. Example: no flagged header, data for partial_pay then
            // full_pay selects partial_pay.
            Iterator it2 = CollectionsKt.filterNotNull(list2).iterator();
            while (it2.hasNext()) {
                PaymentOptionData paymentOptionData = (PaymentOptionData) it2.next();
                String category2 = paymentOptionData.getCategory();
                if (category2 != null) {
                    PartialWidgetTabData partialWidgetTabData2 = this.tabsByCategory.get(category2);
                    Unit paymentOptionData2;
                    if (partialWidgetTabData2 != null) {
                        partialWidgetTabData2.setPaymentOptionData(paymentOptionData);
                        paymentOptionData2 = Unit.INSTANCE;
                    } else {
                        paymentOptionData2 = null;
                    }
                    if (paymentOptionData2 == null) {
                        partialWidgetTabData2 = new PartialWidgetTabData(category2, null, paymentOptionData, null, 10, null);
                    }
                    this.tabsByCategory.put(category2, partialWidgetTabData2);
                    PartialWidgetTabData partialWidgetTabData3 = this.selectedTab;
                    Unit selectionChecked = null;
                    if (partialWidgetTabData3 != null) {
                        PaymentOptionTabs paymentOptionTab = partialWidgetTabData3.getPaymentOptionTab();
                        if (StringsKt.equals$default(paymentOptionTab != null ? paymentOptionTab.getCategory() : null, category2, false, 2, null)) {
                            this.selectedTab = this.tabsByCategory.get(category2);
                        }
                        selectionChecked = Unit.INSTANCE;
                    }
                    if (selectionChecked == null) {
                        this.selectedTab = this.tabsByCategory.get(category2);
                    }
                    String str = this.gaLabel;
                    // A null running label is replaced by the entry's label, otherwise the entry's
                    // label is appended after a comma.
                    this.gaLabel = str != null ? str + ", " + paymentOptionData.getGaLabel() : paymentOptionData.getGaLabel();
                    this.paymentOptionCount++;
                }
            }
        }
        if (pricingDetail != null && pricingDetail.getOptionWisePriceBreakup() != null) {
            // Third pass merges price breakups the same way and uses the same selection rule, so a
            // breakup entry is chosen only when nothing was selected before.
            Iterator it3 = CollectionsKt.filterNotNull(pricingDetail.getOptionWisePriceBreakup()).iterator();
            while (it3.hasNext()) {
                OptionWisePriceBreakup optionWisePriceBreakup = (OptionWisePriceBreakup) it3.next();
                String category3 = optionWisePriceBreakup.getCategory();
                if (category3 != null) {
                    PartialWidgetTabData partialWidgetTabData4 = this.tabsByCategory.get(category3);
                    Unit categorySpecificPriceBreakUp;
                    if (partialWidgetTabData4 != null) {
                        partialWidgetTabData4.setCategorySpecificPriceBreakUp(optionWisePriceBreakup);
                        categorySpecificPriceBreakUp = Unit.INSTANCE;
                    } else {
                        categorySpecificPriceBreakUp = null;
                    }
                    if (categorySpecificPriceBreakUp == null) {
                        partialWidgetTabData4 = new PartialWidgetTabData(category3, null, null, optionWisePriceBreakup, 6, null);
                    }
                    this.tabsByCategory.put(category3, partialWidgetTabData4);
                    PartialWidgetTabData partialWidgetTabData5 = this.selectedTab;
                    Unit selectionChecked = null;
                    if (partialWidgetTabData5 != null) {
                        PaymentOptionTabs paymentOptionTab2 = partialWidgetTabData5.getPaymentOptionTab();
                        if (StringsKt.equals$default(paymentOptionTab2 != null ? paymentOptionTab2.getCategory() : null, category3, false, 2, null)) {
                            this.selectedTab = this.tabsByCategory.get(category3);
                        }
                        selectionChecked = Unit.INSTANCE;
                    }
                    if (selectionChecked == null) {
                        this.selectedTab = this.tabsByCategory.get(category3);
                    }
                }
            }
        }
        // setPaymentMode runs before bindPaymentData because bindPreferredPayment needs
        // changeModeCta, and the listener may supply selectedPaymentOption.
        setPaymentMode(paymentModeData);
        PartialWidgetTabData partialWidgetTabData6 = this.selectedTab;
        // With no selection bindPaymentData gets null and the old content stays on screen.
        bindPaymentData(partialWidgetTabData6 != null ? partialWidgetTabData6.getPaymentOptionData() : null);
    }

    /**
     * Shows the text, or hides the title view when BooleanUtils.nullIfBlank returns null for it.
     */
    public final void bindTitle(String str) {
        WidgetPartialPaymentBinding binding = getBinding();
        String strNullIfBlank = BooleanUtils.nullIfBlank(str);
        Unit unit = null;
        if (strNullIfBlank != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(strNullIfBlank);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            binding.title.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the preferred payment section from the first data row with category
     * preferred_payment. The flag is set only when a change-mode CTA exists, such a row exists and
     * the option has a preferred CTA; then the row's title and icon are drawn with a change-mode
     * action and a held payment option is rendered after them. bindPaymentData reads the flag
     * right after this to pick the CTA.
     */
    public final void bindPreferredPayment(PaymentOptionData paymentOptionData) {
        PaymentData paymentData;
        List<PaymentData> list;
        if (paymentOptionData == null || (list = paymentOptionData.getData()) == null) {
            paymentData = null;
        } else {
            Iterator<PaymentData> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    paymentData = null;
                    break;
                }
                paymentData = it.next();
                if (Intrinsics.areEqual(paymentData.getCategory(), "preferred_payment")) {
                    break;
                }
            }
        }
        this.hasPreferredPayment = (this.changeModeCta == null || paymentData == null || paymentOptionData.getPreferredCta() == null) ? false : true;
        if (this.hasPreferredPayment) {
            PaymentSelectModeData paySelectModeData = new PaymentSelectModeData(paymentData != null ? paymentData.getTitle() : null, BooleanUtils.toIconCode(paymentData != null ? paymentData.getSubtitleIconCode() : null));
            PreferredPaymentBinding preferredPaymentBinding = getBinding().preferredPayment;
            Intrinsics.checkNotNullExpressionValue(preferredPaymentBinding, "preferredPayment");
            // Opens the change-mode flow with the CTA held at click time, not the one held when
            // this was bound; without a listener the click does nothing.
            final class ChangeModeClickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    openChangeMode();
                    return Unit.INSTANCE;
                }

                public final void openChangeMode() {
                    PaySelectListener paySelectListener = BookingPartialPaymentWidgetView.this.getPaySelectViewListener();
                    if (paySelectListener != null) {
                        paySelectListener.onChangeModeClicked(BookingPartialPaymentWidgetView.this.changeModeCta);
                    }
                }

                public ChangeModeClickAction() {
                    super(0);
                }
            }
            PreferredPaymentRenderer.bindWithAction(preferredPaymentBinding, paySelectModeData, new ChangeModeClickAction());
            PaymentOptionItemConfig paymentOptionItemConfig = this.selectedPaymentOption;
            if (paymentOptionItemConfig != null) {
                PreferredPaymentBinding preferredPaymentBinding2 = getBinding().preferredPayment;
                Intrinsics.checkNotNullExpressionValue(preferredPaymentBinding2, "preferredPayment");
                PreferredPaymentRenderer.bind(preferredPaymentBinding2, paymentOptionItemConfig);
            }
        }
        updatePreferredPaymentVisibility();
    }

    /**
     * Stores the change-mode CTA and forwards the mode data to the pay-select listener, then takes
     * the listener's preferred option as selectedPaymentOption. With no listener or no data the
     * CTA becomes null and selectedPaymentOption keeps its value.
     */
    public final void setPaymentMode(PaymentModeData paymentModeData) {
        PaySelectListener paySelectListener = this.paySelectViewListener;
        this.changeModeCta = (paySelectListener == null || paymentModeData == null) ? null : paymentModeData.getChangeModeCta();
        if (paymentModeData != null && this.paySelectViewListener != null) {
            PaySelectListener paySelectListener2 = this.paySelectViewListener;
            if (paySelectListener2 != null) {
                paySelectListener2.setPaymentMode(paymentModeData);
            }
            PaySelectListener paySelectListener3 = this.paySelectViewListener;
            this.selectedPaymentOption = paySelectListener3 != null ? paySelectListener3.getPreferredPaymentOption() : null;
        }
    }

    /**
     * Draws one option's content: amount header, preferred section, offer timer, offers and CTA,
     * in that order. A null option changes nothing; a null row list leaves the amount header as it
     * was but still draws the rest.
     */
    public final void bindPaymentData(PaymentOptionData paymentOptionData) {
        if (paymentOptionData != null) {
            List<PaymentData> list = paymentOptionData.getData();
            if (list != null) {
                PaymentData paymentData;
                String subtitle;
                CharSequence amount;
                Iterator<PaymentData> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        paymentData = null;
                        break;
                    }
                    paymentData = it.next();
                    // The first row with category display_amount feeds the amount header; without
                    // one, title and slasher price are set to null.
                    if (Intrinsics.areEqual(paymentData.getCategory(), "display_amount")) {
                        break;
                    }
                }
                PaymentData paymentData2 = paymentData;
                WidgetPartialPaymentBinding binding = getBinding();
                binding.amountTitle.setText(paymentData2 != null ? paymentData2.getTitle() : null);
                binding.priceBreakupIcon.setIcon(IconCodes.getIcon(BooleanUtils.toIconCode(paymentData2 != null ? paymentData2.getTitleIconCode() : null)));
                TextView textView = binding.amount;
                // The amount falls back to the row's subtitle run through HtmlFormatter.format, or
                // to an empty subtitle when the row or both values are missing.
                if (paymentData2 == null || (amount = paymentData2.getAmount()) == null) {
                    if (paymentData2 == null || (subtitle = paymentData2.getSubtitle()) == null) {
                        subtitle = "";
                    }
                    amount = HtmlFormatter.format(subtitle, 0);
                }
                textView.setText(amount);
                binding.slasherPrice.setText(paymentData2 != null ? paymentData2.getSlasherPrice() : null);
            }
            // Order matters: bindPreferredPayment sets hasPreferredPayment, read just below to
            // pick the CTA, and bindOffers sets the separator after the preferred section has.
            bindPreferredPayment(paymentOptionData);
            setUpTimer(paymentOptionData.getOfferTimer());
            bindOffers(paymentOptionData);
            // A missing CTA hides the button together with its subtitle and spacer.
            CTA preferredCta = this.hasPreferredPayment ? paymentOptionData.getPreferredCta() : paymentOptionData.getCta();
            if (preferredCta != null) {
                WidgetPartialPaymentBinding binding2 = getBinding();
                binding2.ctaButton.setVisibility(View.VISIBLE);
                binding2.ctaButton.setText(preferredCta.getTitle());
                binding2.ctaButton.setTextColor(AppUtils.parseColor(preferredCta.getTitleColor()));
                // The fallback background colour depends on the tab style chosen at construction.
                binding2.ctaButton.setSheetColor(AppUtils.parseColorWithDefault(preferredCta.getBgColor(), ResourceUtils.getColor(this.tabsV2Enabled ? R.color.oyo_color : R.color.home_coupon_code_bg_color)));
                // A blank subtitle hides it and its spacer and ends the method before the
                // alignment step.
                if (StringUtils.isBlank(preferredCta.getSubtitle())) {
                    binding2.ctaSubtitleSpacer.setVisibility(View.GONE);
                    binding2.ctaSubtitle.setVisibility(View.GONE);
                    return;
                }
                binding2.ctaSubtitle.setVisibility(View.VISIBLE);
                binding2.ctaSubtitle.setText(preferredCta.getSubtitle());
                binding2.ctaSubtitle.setTextColor(AppUtils.parseColorWithDefault(preferredCta.getSubtitleColor(), ResourceUtils.getColor(R.color.subtitle_colour)));
                // The spacer is shown only for start alignment.
                if (Intrinsics.areEqual(preferredCta.getAlignment(), "center")) {
                    binding2.ctaSubtitle.setGravity(Gravity.CENTER_HORIZONTAL);
                    binding2.ctaSubtitleSpacer.setVisibility(View.GONE);
                } else {
                    binding2.ctaSubtitle.setGravity(Gravity.START);
                    binding2.ctaSubtitleSpacer.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().ctaButton.setVisibility(View.GONE);
                getBinding().ctaSubtitleSpacer.setVisibility(View.GONE);
                getBinding().ctaSubtitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the offers of the first data row with category offers_data, or hides the offers area
     * and shows the separator when there is none. Each call builds a new offers widget and
     * replaces whatever the container held.
     */
    public final void bindOffers(PaymentOptionData paymentOptionData) {
        PaymentData paymentData;
        List<PaymentData> list;
        PaymentData paymentData2;
        if (paymentOptionData == null || (list = paymentOptionData.getData()) == null) {
            paymentData = null;
        } else {
            Iterator<PaymentData> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    paymentData2 = null;
                    break;
                } else {
                    paymentData2 = it.next();
                    if (Intrinsics.areEqual(paymentData2.getCategory(), "offers_data")) {
                        break;
                    }
                }
            }
            paymentData = paymentData2;
        }
        if (paymentData == null) {
            this.offersVisible = false;
            getBinding().separator.setVisibility(View.VISIBLE);
            getBinding().offersContainer.setVisibility(View.GONE);
            return;
        }
        this.offersVisible = true;
        getBinding().separator.setVisibility(View.GONE);
        getBinding().offersContainer.setVisibility(View.VISIBLE);
        // Plugin and page details are set on the config before prepareConfig, and the prepared
        // config is the one the new widget binds.
        OffersWidgetConfig offersWidgetConfig = new OffersWidgetConfig();
        offersWidgetConfig.setOffers(paymentData.getOffers());
        OffersWidgetPlugin offersPlugin = new OffersWidgetPlugin(offersWidgetConfig);
        offersPlugin.setPageTitle("Booking Confirmed Page");
        offersWidgetConfig.setPlugin(offersPlugin);
        offersWidgetConfig.setPageName("Bcp");
        offersWidgetConfig.setDataState(3);
        OffersWidgetConfig offersWidgetConfigPrepareConfig = offersPlugin.prepareConfig(offersWidgetConfig);
        DesignWidgetPaymentOffers.Companion companion = DesignWidgetPaymentOffers.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DesignWidgetPaymentOffers designWidgetPaymentOffersCreate = companion.create(context);
        designWidgetPaymentOffersCreate.bind(offersWidgetConfigPrepareConfig);
        designWidgetPaymentOffersCreate.setIndicatorVisible(false);
        designWidgetPaymentOffersCreate.setOffersPadding(0, 0, 0, 0);
        designWidgetPaymentOffersCreate.setShimmerVisible(false);
        LinearLayout linearLayout = getBinding().offersContainer;
        // Clearing first keeps a single offers widget in the container across rebinds.
        linearLayout.removeAllViews();
        linearLayout.addView(designWidgetPaymentOffersCreate);
        linearLayout.setPadding(0, 0, 0, 0);
    }

    /**
     * Logs an analytics event for the four bcp_* categories, then hands the CTA to the navigator
     * in every case, including unknown categories and a null CTA.
     */
    public final void handleCtaAction(CTA cta) {
        String category = cta != null ? cta.getCategory() : null;
        if (category != null) {
            switch (category) {
                case "bcp_pay_now": {
                    PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
                    if (callbacks != null) {
                        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
                        // Mask 96 leaves the last two arguments at their defaults; the pay-now
                        // event omits the CTA, while the other three events pass it.
                        PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "Pay Now Clicked", null, partialWidgetTabData != null ? partialWidgetTabData.getCategory() : null, Integer.valueOf(this.paymentOptionCount), this.gaLabel, null, null, 96, null);
                    }
                    break;
                }
                case "bcp_pay_pending": {
                    PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
                    if (callbacks != null) {
                        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
                        PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "Offline Payment CTA Clicked", cta, partialWidgetTabData != null ? partialWidgetTabData.getCategory() : null, Integer.valueOf(this.paymentOptionCount), this.gaLabel, null, null, 96, null);
                    }
                    break;
                }
                case "bcp_claim_refund": {
                    PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
                    if (callbacks != null) {
                        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
                        PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "Claim Refund CTA Clicked", cta, partialWidgetTabData != null ? partialWidgetTabData.getCategory() : null, Integer.valueOf(this.paymentOptionCount), this.gaLabel, null, null, 96, null);
                    }
                    break;
                }
                case "bcp_check_refund": {
                    PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
                    if (callbacks != null) {
                        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
                        PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "Refund CTA Clicked", cta, partialWidgetTabData != null ? partialWidgetTabData.getCategory() : null, Integer.valueOf(this.paymentOptionCount), this.gaLabel, null, null, 96, null);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        BcpNavigator.openCtaAction$default(getBcpNavigator(), cta, null, null, 6, null);
    }

    /**
     * Builds and shows the price breakup: general rows from pricingDetail plus the selected tab's
     * additional rows, null items dropped. The type_final_amount row leaves the list and becomes
     * the footer, prepaid and discount rows get the discount colour, other rows are untouched. The
     * result is kept in priceBreakupData, shown by the navigator and logged.
     */
    public final void showPriceBreakup() {
        PricingDetail pricingDetail = this.pricingDetail;
        List<PriceBreakUp> priceBreakupList;
        List list;
        List listCast;
        if (pricingDetail != null && (priceBreakupList = pricingDetail.getPriceBreakupList()) != null
                && (list = CollectionsKt.filterNotNull(priceBreakupList)) != null) {
            listCast = CollectionsKt.toMutableList(list);
        } else {
            listCast = null;
        }
        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
        if (partialWidgetTabData != null) {
            OptionWisePriceBreakup categorySpecificPriceBreakUp = partialWidgetTabData.getCategorySpecificPriceBreakUp();
            if (categorySpecificPriceBreakUp != null) {
                List<PriceBreakUp> additionalPriceBreakupList = categorySpecificPriceBreakUp.getAdditionalPriceBreakupList();
                if (additionalPriceBreakupList != null) {
                    List listCast2 = CollectionsKt.filterNotNull(additionalPriceBreakupList);
                    // Extra rows are added only when general rows exist; with no general list they
                    // are dropped and the list stays null.
                    if (listCast2 != null && listCast != null) {
                        listCast.addAll(listCast2);
                    }
                }
            }
        }
        TitleIconCtaInfo titleIconCtaInfo = null;
        if (listCast != null) {
            // Iterates over a copy because the final amount row is removed from the list
            for (PriceBreakUp priceBreakUp : new ArrayList<PriceBreakUp>(listCast)) {
                String type = priceBreakUp.getType();
                if (type != null) {
                    switch (type) {
                        // With several final-amount rows each is removed and the last one becomes
                        // the footer.
                        case "type_final_amount":
                            titleIconCtaInfo = new TitleIconCtaInfo(priceBreakUp.getTitle(), null, priceBreakUp.getPrice(), null, null);
                            listCast.remove(priceBreakUp);
                            continue;
                        case "type_prepaid_amount":
                        case "type_prepaid_discount":
                        case "type_discount":
                            break;
                        // Other types keep their colour; continue skips the colouring step below.
                        default:
                            continue;
                    }
                    PricingDetail pricingDetail2 = this.pricingDetail;
                    // Reached only for the prepaid amount, prepaid discount and discount types.
                    priceBreakUp.setAmountColor(pricingDetail2 != null ? pricingDetail2.getDiscountColour() : null);
                }
            }
        }
        PricingDetail pricingDetail3 = this.pricingDetail;
        BcpPriceBreakupData bcpPriceBreakupData = new BcpPriceBreakupData(pricingDetail3 != null ? pricingDetail3.getHeading() : null, listCast, titleIconCtaInfo);
        this.priceBreakupData = bcpPriceBreakupData;
        // getBcpNavigator throws if setBcpNavigator was never called.
        getBcpNavigator().showBreakup(this.priceBreakupData);
        PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
        if (callbacks != null) {
            PartialWidgetTabData selectedTab = this.selectedTab;
            int i = this.paymentOptionCount;
            String str = this.gaLabel;
            PaymentOptionItemConfig paymentOptionItemConfig = this.selectedPaymentOption;
            PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks, "See Brekup", null, selectedTab != null ? selectedTab.getCategory() : null, Integer.valueOf(i), str, paymentOptionItemConfig != null ? paymentOptionItemConfig.getPaymentMode() : null, null, 64, null);
        }
    }

    /**
     * Observes the plugin's navigation LiveData with baseActivity as lifecycle owner. The same
     * LiveData is not observed twice, and when the plugin gives another one the old observer is
     * removed first, so one result does not trigger two navigations. Without a plugin or LiveData
     * nothing changes.
     */
    public final void observeNavigationData() {
        LiveData<ApiResult<BcpPaymentNavigationData>> navigationData;
        PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
        if (callbacks == null || (navigationData = callbacks.getNavigationData()) == null) {
            return;
        }
        if (navigationData == this.observedNavigationData) {
            return;
        }
        if (this.observedNavigationData != null && this.navigationObserver != null) {
            this.observedNavigationData.removeObserver(this.navigationObserver);
        }
        this.observedNavigationData = navigationData;
        navigationData.observe(getBaseActivity(), this.navigationObserver = new Observer<ApiResult<BcpPaymentNavigationData>>() {
            @Override
            public final void onChanged(ApiResult<BcpPaymentNavigationData> result) {
                String prepaidPaymentType = null;
                // Any status other than SUCCESS shows the error's message, or null when there is
                // no error, and does not navigate.
                if (result.getStatus() != ApiResult.Status.SUCCESS) {
                    BaseNavigator bcpNavigator = BookingPartialPaymentWidgetView.this.getBcpNavigator();
                    ServerErrorModel error = result.getError();
                    bcpNavigator.showError(error != null ? error.message : null);
                    return;
                }
                BcpPaymentNavigationData data = result.getData();
                if (data != null) {
                    // The prepaid type comes from the selected tab's regular CTA as it is when the
                    // result arrives.
                    PartialWidgetTabData selectedTab = BookingPartialPaymentWidgetView.this.selectedTab;
                    if (selectedTab != null) {
                        PaymentOptionData paymentOptionData = selectedTab.getPaymentOptionData();
                        if (paymentOptionData != null) {
                            CTA cta = paymentOptionData.getCta();
                            if (cta != null) {
                                prepaidPaymentType = cta.getPrepaidPaymentCTAType();
                            }
                        }
                    }
                    data.setPrepaidPaymentType(prepaidPaymentType);
                }
                // Navigation runs on every success, also when the data is null.
                BookingPartialPaymentWidgetView.this.getBcpNavigator().navigateToPayment(result.getData());
            }
        });
    }

    /**
     * Forwards cta to the plugin's onCtaClick with 1 and logs 'Pay Now Clicked' with the given tab
     * category; with no plugin neither step runs.
     */
    public final void handlePayNow(CTA cta, String str) {
        PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
        if (callbacks != null) {
            callbacks.onCtaClick(cta, 1);
        }
        PartialPaymentWidgetPlugin.Callbacks callbacks2 = this.widgetPlugin;
        if (callbacks2 != null) {
            PartialPaymentWidgetPlugin.Callbacks.Companion.trackEvent$default(callbacks2, "Pay Now Clicked", null, str, Integer.valueOf(this.paymentOptionCount), this.gaLabel, null, null, 96, null);
        }
    }

    /**
     * Handles the CTA button. The preferred CTA is used when the flag is set and an option is
     * held, else the regular one; with no selected tab, option data or CTA nothing happens.
     * Category booking_pay_now goes to the pay-select listener and is logged, type deeplink goes
     * to handleCtaAction, anything else to handlePayNow; the category check comes first, so a
     * booking_pay_now CTA of type deeplink takes the pay-now path.
     */
    public final void onCtaClicked() {
        CTA preferredCta;
        PaymentOptionData paymentOptionData;
        PartialWidgetTabData partialWidgetTabData = this.selectedTab;
        if (partialWidgetTabData == null || (paymentOptionData = partialWidgetTabData.getPaymentOptionData()) == null) {
            preferredCta = null;
        } else if (this.hasPreferredPayment && !BooleanUtils.isNull(this.selectedPaymentOption)) {
            preferredCta = paymentOptionData.getPreferredCta();
        } else {
            preferredCta = paymentOptionData.getCta();
        }
        if (preferredCta == null) {
            return;
        }
        if (Intrinsics.areEqual(preferredCta.getCategory(), "booking_pay_now")) {
            PaySelectListener paySelectListener = this.paySelectViewListener;
            if (paySelectListener != null) {
                CTAData ctaData = preferredCta.getCtaData();
                // CTA data is converted with BooleanUtils.toJsonMap before it is passed; without a
                // listener only the log runs.
                paySelectListener.onPayNowClicked(ctaData != null ? BooleanUtils.toJsonMap(ctaData) : null, preferredCta.getPrepaidPaymentCTAType());
            }
            PartialPaymentWidgetPlugin.Callbacks callbacks = this.widgetPlugin;
            if (callbacks != null) {
                PartialWidgetTabData partialWidgetTabData2 = this.selectedTab;
                String category = partialWidgetTabData2 != null ? partialWidgetTabData2.getCategory() : null;
                int i = this.paymentOptionCount;
                String str = this.gaLabel;
                PaySelectListener paySelectListener2 = this.paySelectViewListener;
                String paymentCategory = paySelectListener2 != null ? paySelectListener2.getPaymentCategory() : null;
                PaymentOptionItemConfig paymentOptionItemConfig = this.selectedPaymentOption;
                callbacks.logPayNow("Pay Now Clicked", null, category, Integer.valueOf(i), str, paymentCategory, paymentOptionItemConfig != null ? paymentOptionItemConfig.getPaymentMode() : null);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(preferredCta.getType(), "deeplink")) {
            handleCtaAction(preferredCta);
            return;
        }
        PartialWidgetTabData partialWidgetTabData3 = this.selectedTab;
        handlePayNow(preferredCta, partialWidgetTabData3 != null ? partialWidgetTabData3.getCategory() : null);
    }

    /**
     * Renders the remaining millis j with DateUtils.formatTimer and the pattern given. A non-null
     * str is used as a format string with that time as its only argument, e.g. 'Ends in %s'
     * becomes 'Ends in ' plus the time; otherwise the time alone is shown. The first call on this
     * view also logs 'Offer Timer Viewed' with the time.
     */
    public final void updateOfferTimer(long j, String str) {
        String str2 = DateUtils.formatTimer(j, "h:%02dm:%02ds");
        if (!this.offerTimerViewed) {
            this.offerTimerViewed = true;
            PartialPaymentWidgetPlugin.Callbacks callbacks2 = this.widgetPlugin;
            if (callbacks2 != null) {
                callbacks2.logOfferTimer("Booking Confirmed Page", "Offer Timer Viewed", str2);
            }
        }
        OfferTimerView offerTimerView = getBinding().timer;
        Intrinsics.checkNotNullExpressionValue(offerTimerView, "timer");
        if (str != null) {
            String str3 = String.format(str, Arrays.copyOf(new Object[]{str2}, 1));
            Intrinsics.checkNotNullExpressionValue(str3, "format(...)");
            if (str3 != null) {
                str2 = str3;
            }
        }
        TimerViewStyler.setText(offerTimerView, str2);
    }

    /**
     * Handles the three fixed tabs and the price-breakup icon by view id. A tab whose category is
     * already selected, judged by the selected header, is ignored; the others call selectTab with
     * their fixed category. Other ids and a null view do nothing.
     */
    @Override
    public void onClick(View view) {
        WidgetPartialPaymentBinding binding = getBinding();
        Integer numValueOf = view != null ? Integer.valueOf(view.getId()) : null;
        PaymentOptionTabs paymentOptionTab;
        if (numValueOf != null && numValueOf.intValue() == binding.payAtHotelTab.getId()) {
            PartialWidgetTabData partialWidgetTabData = this.selectedTab;
            if (BooleanUtils.isTrue(StringsKt.equals$default((partialWidgetTabData == null || (paymentOptionTab = partialWidgetTabData.getPaymentOptionTab()) == null) ? null : paymentOptionTab.getCategory(), "pay_at_hotel", false, 2, null))) {
                return;
            }
            selectTab("pay_at_hotel");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == binding.partialPayTab.getId()) {
            PartialWidgetTabData partialWidgetTabData2 = this.selectedTab;
            if (BooleanUtils.isTrue(StringsKt.equals$default((partialWidgetTabData2 == null || (paymentOptionTab = partialWidgetTabData2.getPaymentOptionTab()) == null) ? null : paymentOptionTab.getCategory(), "partial_pay", false, 2, null))) {
                return;
            }
            selectTab("partial_pay");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == binding.fullPayTab.getId()) {
            PartialWidgetTabData partialWidgetTabData3 = this.selectedTab;
            if (BooleanUtils.isTrue(StringsKt.equals$default((partialWidgetTabData3 == null || (paymentOptionTab = partialWidgetTabData3.getPaymentOptionTab()) == null) ? null : paymentOptionTab.getCategory(), "full_pay", false, 2, null))) {
                return;
            }
            selectTab("full_pay");
            return;
        }
        if (numValueOf != null && numValueOf.intValue() == binding.priceBreakupIcon.getId()) {
            showPriceBreakup();
        }
    }

    /**
     * Rejects null; must run before bind whenever the plugin supplies navigation data.
     */
    public final void setBaseActivity(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<set-?>");
        this.baseActivity = baseActivity;
    }

    /**
     * Must be set before price breakup, CTA actions or navigation results, which all read it
     * through the throwing getter.
     */
    public final void setBcpNavigator(BcpNavigatorHost bcpNavigatorHost) {
        Intrinsics.checkNotNullParameter(bcpNavigatorHost, "<set-?>");
        this.bcpNavigator = bcpNavigatorHost;
    }

    /**
     * Throws UninitializedPropertyAccessException until setBaseActivity is called; the null return
     * is never reached.
     */
    public final BaseActivity getBaseActivity() {
        BaseActivity activity = this.baseActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException until setBcpNavigator is called.
     */
    public final BcpNavigatorHost getBcpNavigator() {
        BcpNavigatorHost navigator = this.bcpNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bcpNavigator");
        return null;
    }

    public final PaySelectListener getPaySelectViewListener() {
        return this.paySelectViewListener;
    }

    public final BookingManageView getWidgetsToViewListener() {
        return this.widgetsToViewListener;
    }

    /**
     * Pads the inner container of the inflated layout, not this view itself.
     */
    public final void setContainerPadding(int i, int i2, int i3, int i4) {
        getBinding().container.setPadding(i, i2, i3, i4);
    }

    /**
     * Needed before bind for the preferred section: without it setPaymentMode leaves changeModeCta
     * null.
     */
    public final void setPaySelectViewListener(PaySelectListener paySelectListener) {
        this.paySelectViewListener = paySelectListener;
    }

    /**
     * Only the value set before bind is handed to the plugin; the countdown's onFinish reads the
     * current value.
     */
    public final void setWidgetsToViewListener(BookingManageView bookingManageView) {
        this.widgetsToViewListener = bookingManageView;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
