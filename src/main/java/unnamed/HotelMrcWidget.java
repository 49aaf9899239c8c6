/*
 * Drives analytics and host events for a hotel widget that lists room categories and their rate
 * plans, all read from a HotelMrcConfig. The constructor starts a background task that creates the
 * analytics logger and derives the first room and plan selection. It also builds one RatePlanView
 * callback object, which attachPlugin hands to the plugin. Each user action arriving on that
 * callback first sends a numbered event to the EventHub on the calling thread. It then rebuilds a
 * page config from the matching list item on the background executor and logs it. The logger, the
 * analytics info and the CtaListener are shared between those tasks and the host's setters, and
 * the logger and analytics info stay null until the constructor's task has run.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.my6.android.R;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.core.ga.models.GaDimensions;
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig;
import com.lormevan.consumer.hotel_v2.model.MrcData;
import com.lormevan.consumer.hotel_v2.model.MrcItem;
import com.lormevan.consumer.hotel_v2.model.MrcPlanItem;
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelMrcAnalyticsInfo;
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData;

import java.util.List;
import java.util.Objects;

/**
 * Plugs into the widget host through several interfaces at once: it supplies the plugin config,
 * receives the hub and CTA listener, reacts to visibility and exposes analytics info for widget
 * type 46.
 */
public final class HotelMrcWidget extends WidgetPlugin2 implements WidgetPlugin<HotelMrcConfig>, WidgetHostBinder, HotelWidgetCallbacks, WidgetDataLoader, WidgetLifecycle {

    /**
     * Set once the widget-viewed logging has been scheduled; later visibility callbacks then
     * return early.
     */
    public boolean loading;
    /**
     * Holds the analytics flag as last read by onWidgetVisible, which overwrites whatever value
     * was there before testing it.
     */
    public boolean pending;

    /**
     * Analytics logger created by the constructor's background task; every use checks it for null
     * because callbacks can arrive before that task has run.
     */
    public HotelV2AnalyticsLogger widget;
    /**
     * Event hub supplied by setEventHub; while it is null, every sendEvent call below is skipped.
     */
    public EventHub presenter;
    public HotelMrcConfig config;
    /**
     * Current room and plan selection for analytics, built first by the constructor's task and
     * then overwritten through fillAnalyticsInfo on category and plan selection.
     */
    public HotelMrcAnalyticsInfo analyticsInfo;
    /**
     * CTA listener from the host; it supplies the source used when opening URLs and the show-more
     * page, and is attached to the logger.
     */
    public CtaListener provider;
    /**
     * Single callback object given to the plugin built by attachPlugin; its methods read this
     * instance's config field.
     */
    public final RatePlanView listener;

    public HotelMrcWidget(HotelMrcConfig config) {
        this.config = config;
        // Initial analytics state comes from the preselected room and plan.
        BackgroundExecutor.getInstance().execute(() -> {
            widget = new HotelV2AnalyticsLogger();
            if (provider != null) {
                widget.attachCtaListener(provider);
            }
            // These defaults of id 0 and empty text are what get reported when config, its data or
            // its list is null, or when no item is selected.
            int selectedRoomId = 0;
            int selectedPlanId = 0;
            String selectedRoomType = "";
            String selectedPlanType = "";
            if (this.config != null) {
                MrcData data = this.config.getData();
                List<MrcItem> mrcItemList;
                if (data != null && (mrcItemList = data.getMrcList()) != null) {
                    // Only the first selected item counts, because the loop breaks after it. Its
                    // plan loop has no break, so the last selected plan wins: plans A (selected,
                    // bundle 3) and B (selected, bundle 7) give plan id 7.
                    for (MrcItem item : mrcItemList) {
                        if (BooleanUtils.isTrue(item.isSelected())) {
                            selectedRoomType = item.getName();
                            if (selectedRoomType == null) selectedRoomType = "";
                            selectedRoomId = BooleanUtils.orZero(item.getCategoryId());
                            List<MrcPlanItem> ratePlanList = item.getRatePlanList();
                            if (ratePlanList == null) ratePlanList = CollectionsKt.emptyList();
                            // Reset per selected item so that an item with no selected plan
                            // reports an empty plan type and id 0.
                            selectedPlanType = "";
                            selectedPlanId = 0;
                            for (MrcPlanItem planItem : ratePlanList) {
                                if (BooleanUtils.isTrue(planItem != null ? planItem.isSelected() : null)) {
                                    selectedPlanType = planItem != null ? planItem.getName() : null;
                                    if (selectedPlanType == null) selectedPlanType = "";
                                    selectedPlanId = BooleanUtils.orZero(planItem != null ? planItem.getBundleId() : null);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            analyticsInfo = new HotelMrcAnalyticsInfo(selectedRoomType, selectedRoomId, selectedPlanType, selectedPlanId);
        });

        listener = new RatePlanView() {
            @Override
            public void onWidgetVisible() {
                pending = AbAnalytics.INSTANCE.isEnabled();
                // Nothing in this class clears loading once it is set, so the view is
                // logged at most once per widget instance. Visibility is ignored entirely while
                // the analytics flag is off.
                if (loading || !pending) return;
                loading = true;
                // The dimensions are built off the calling thread, so the hub event sent below can
                // arrive before the view is logged.
                BackgroundExecutor.getInstance().execute(() -> {
                    GaDimensions dimensions = new GaDimensions();
                    StringBuilder planName = new StringBuilder();
                    StringBuilder roomName = new StringBuilder();
                    StringBuilder categoryArr = new StringBuilder();
                    if (config != null) {
                        MrcData data = config.getData();
                        List<MrcItem> mrcItemList;
                        if (data != null && (mrcItemList = data.getMrcList()) != null) {
                            int i = 0;
                            for (MrcItem item : mrcItemList) {
                                // Guards the index counter against int overflow; i only counts up
                                // from zero, one per item.
                                if (i < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                // Only items that pass this name check add a group to planName,
                                // with each plan as name and price. Example: item Deluxe with plan
                                // EP at 100 gives Deluxe(EP,price=100,). A null plan appends the
                                // text null for both parts.
                                if (BooleanUtils.nonEmptyOrNull(item.getName()) != null) {
                                    planName.append(item.getName()).append("(");
                                    List<MrcPlanItem> ratePlanList = item.getRatePlanList();
                                    if (ratePlanList != null) {
                                        for (MrcPlanItem planItem : ratePlanList) {
                                            planName.append(planItem != null ? planItem.getName() : null).append(",")
                                                    .append("price=").append(planItem != null ? planItem.getPrice() : null)
                                                    .append(",");
                                        }
                                    }
                                    planName.append(")");
                                }
                                TaxInfo taxInfo = item.getTaxInfo();
                                String taxText = taxInfo != null ? taxInfo.getTaxText() : null;
                                if (taxText != null) {
                                    taxText = CountryInfo.INSTANCE.formatTaxText(taxText);
                                }

                                // The label is the selected or select string, depending on the
                                // item's selection flag; a sold-out item gets the sold out string
                                // instead.
                                String actionText = ResourceUtils.getString(BooleanUtils.isTrue(item.isSelected()) ? R.string.selected : R.string.select);
                                Objects.requireNonNull(actionText);
                                if (BooleanUtils.isTrue(item.isSoldOut())) {
                                    actionText = ResourceUtils.getString(R.string.sold_out);
                                }
                                // Every item is appended here whatever its name. Example: items 12
                                // Deluxe (selected, payable 120, tax T) and 15 Suite give
                                // Deluxe:<selected text> price=120,T,Suite:... in roomName and
                                // 12,15 in categoryArr. A missing tax text appends null.
                                roomName.append(item.getName()).append(":").append(actionText)
                                        .append(" ").append("price=").append(item.getPayableAmount()).append(",")
                                        .append(taxText);
                                categoryArr.append(item.getCategoryId());
                                // The separator is skipped only after the last list position, so
                                // neither string ends in a comma.
                                if (i != mrcItemList.size() - 1) {
                                    roomName.append(",");
                                    categoryArr.append(",");
                                }
                                i++;
                            }
                        }
                    }

                    // cd210 is added only when a selected rate plan with a non-null title is
                    // stored.
                    SelectedRatePlanData data = RatePlanSelectionStore.INSTANCE.getSelectedRatePlan();
                    if (data != null && data.getTitle() != null) {
                        dimensions.putText("cd210", data.getTitle());
                    }
                    dimensions.put("cd107", planName);
                    dimensions.put("cd49", roomName);
                    dimensions.put("cd211", categoryArr);

                    HotelV2AnalyticsLogger logger = widget;
                    if (logger != null) {
                        // requireNonNull throws inside the background task when config or its type
                        // is null, and nothing is logged in that case.
                        logger.logWidgetViewed(config != null ? config.getId() : null, config != null ? config.getTitle() : null, Objects.requireNonNull(config != null ? config.getType() : null), dimensions);
                    }
                });
                // Sent on the calling thread right after the task is scheduled, whether or not the
                // logging later succeeds.
                if (presenter != null) {
                    presenter.sendEvent(38, Boolean.TRUE);
                }
            }

            @Override
            public void onCtaClicked(CTA cta) {
                if (presenter != null) {
                    presenter.sendEvent(35, cta);
                }
            }

            @Override
            public void onItemLinkClicked(int i, String url) {
                // Finds the first item whose category id equals i; items with a null id never
                // match. With no match, item stays null and is still passed to the logger.
                MrcItem item = null;
                if (config != null) {
                    MrcData data = config.getData();
                    List<MrcItem> mrcList;
                    if (data != null && (mrcList = data.getMrcList()) != null) {
                        item = mrcList.stream().filter(it -> {
                            Integer categoryId = it.getCategoryId();
                            return categoryId != null && categoryId == i;
                        }).findFirst().orElse(null);
                    }
                }

                MrcItem finalItem = item;
                // Both log calls run for every link click; the item-specific one may receive null.
                if (widget != null) {
                    widget.logItemLinkClick(finalItem);
                }
                if (widget != null) {
                    widget.logLinkClick();
                }
            }


            @Override
            public void onCategoryViewed(int categoryId) {
            }

            @Override
            public void onCategorySelected(int categoryId, RequestUrlBody requestUrlBody) {
                // Event 4 reaches the hub on the calling thread before any of the analytics work
                // below.
                if (presenter != null) {
                    presenter.sendEvent(4, requestUrlBody);
                }
                BackgroundExecutor.getInstance().execute(() -> {
                    // A fresh page config per click. If no item has this category id, it keeps its
                    // default values, and those flow into analyticsInfo and the log.
                    RoomCategoriesPageConfig pageConfig = new RoomCategoriesPageConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
                    if (config != null) {
                        MrcData data = config.getData();
                        List<MrcItem> mrcItemList;
                        if (data != null && (mrcItemList = data.getMrcList()) != null) {
                            for (MrcItem item : mrcItemList) {
                                Integer itemCategoryId = item.getCategoryId();
                                // Only the first item with a matching category id is used.
                                if (itemCategoryId != null && itemCategoryId == categoryId) {
                                    pageConfig.setSelectedRoomId(categoryId);
                                    pageConfig.setSelectedRoomType(item.getName());
                                    pageConfig.setPrice(item.getPayableAmount());
                                    pageConfig.setDiscountPercentage(item.getDiscountPercentage());
                                    TaxInfo taxInfo = item.getTaxInfo();
                                    String taxText = taxInfo != null ? taxInfo.getTaxText() : null;
                                    pageConfig.setTaxText(taxText != null ? CountryInfo.INSTANCE.formatTaxText(taxText) : null);
                                    break;
                                }
                            }
                        }
                    }
                    if (analyticsInfo != null) {
                        // Mutates the shared analytics info, so later getAnalyticsInfo calls
                        // reflect this selection.
                        fillAnalyticsInfo(analyticsInfo, pageConfig);
                    }
                    GaDimensions dimensions = RatePlanNavigator.INSTANCE.buildDimensions(pageConfig);
                    if (widget != null) {
                        widget.logClick(config != null ? config.getId() : null, config != null ? config.getTitle() : null, config != null ? config.getType() : null, dimensions);
                    }

                });
            }

            @Override
            public void onPlanSelected(int categoryId, int planId, RequestUrlBody requestUrlBody) {
                if (presenter != null) {
                    presenter.sendEvent(4, requestUrlBody);
                }
                BackgroundExecutor.getInstance().execute(() -> {
                    RoomCategoriesPageConfig pageConfig = new RoomCategoriesPageConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
                    if (config != null) {
                        MrcData data = config.getData();
                        List<MrcItem> mrcItemList;
                        if (data != null && (mrcItemList = data.getMrcList()) != null) {
                            for (MrcItem item : mrcItemList) {
                                Integer itemCategoryId = item.getCategoryId();
                                if (itemCategoryId != null && itemCategoryId == categoryId) {
                                    pageConfig.setSelectedRoomId(categoryId);
                                    pageConfig.setSelectedRoomType(item.getName());
                                    pageConfig.setPrice(item.getPayableAmount());
                                    pageConfig.setDiscountPercentage(item.getDiscountPercentage());

                                    // When a non-null plan with the requested bundle id exists,
                                    // its price and discount replace the item's values. Example:
                                    // item payable 120 with plan 7 at 100 and planId 7 gives price
                                    // 100. With no match, the item's amount stays and no tax text
                                    // is set.
                                    List<MrcPlanItem> ratePlanList = item.getRatePlanList();
                                    if (ratePlanList == null) ratePlanList = CollectionsKt.emptyList();
                                    for (MrcPlanItem planItem : IterableExtensions.filterNotNull(ratePlanList)) {
                                        if (planItem.getBundleId() == planId) {
                                            pageConfig.setSelectedPlanId(planItem.getBundleId());
                                            pageConfig.setSelectedPlanType(planItem.getName());
                                            pageConfig.setPrice(planItem.getPrice());
                                            pageConfig.setDiscountPercentage(planItem.getDiscountPercentage());
                                            // Tax text is only set once the plan is found.
                                            TaxInfo taxInfo = item.getTaxInfo();
                                            String taxText = taxInfo != null ? taxInfo.getTaxText() : null;
                                            pageConfig.setTaxText(taxText != null ? CountryInfo.INSTANCE.formatTaxText(taxText) : null);
                                            break;
                                        }
                                    }
                                    // The search stops at the first matching category even if none
                                    // of its plans matched.
                                    break;
                                }
                            }
                        }
                    }

                    if (analyticsInfo != null) {
                        fillAnalyticsInfo(analyticsInfo, pageConfig);
                    }
                    GaDimensions dimensions = RatePlanNavigator.INSTANCE.buildDimensions(pageConfig);
                    if (widget != null) {
                        widget.logClick(config != null ? config.getId() : null, config != null ? config.getTitle() : null, config != null ? config.getType() : null, dimensions);
                    }

                });
            }

            @Override
            public void onPlanCtaClicked(CTA cta, int categoryId, int planId) {
                if (presenter != null) {
                    presenter.sendEvent(35, cta);
                }

                BackgroundExecutor.getInstance().execute(() -> {
                     RoomCategoriesPageConfig pageConfig = new RoomCategoriesPageConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
                    if (config != null) {
                        MrcData data = config.getData();
                        List<MrcItem> mrcItemList;
                        if (data != null && (mrcItemList = data.getMrcList()) != null) {
                            for (MrcItem item : mrcItemList) {
                                Integer itemCategoryId = item.getCategoryId();
                                if (itemCategoryId != null && itemCategoryId == categoryId) {
                                    pageConfig.setSelectedRoomId(categoryId);
                                    pageConfig.setSelectedRoomType(item.getName());
                                    pageConfig.setPrice(item.getPayableAmount());
                                    pageConfig.setDiscountPercentage(item.getDiscountPercentage());
                                    // Here the tax text is set as soon as the category matches,
                                    // before the plan search, so it is present even when no plan
                                    // matches.
                                    TaxInfo taxInfo = item.getTaxInfo();
                                    String taxText = taxInfo != null ? taxInfo.getTaxText() : null;
                                    pageConfig.setTaxText(taxText != null ? CountryInfo.INSTANCE.formatTaxText(taxText) : null);

                                    List<MrcPlanItem> ratePlanList = item.getRatePlanList();
                                    if (ratePlanList == null) ratePlanList = CollectionsKt.emptyList();
                                    for (MrcPlanItem planItem : IterableExtensions.filterNotNull(ratePlanList)) {
                                        if (planItem.getBundleId() == planId) {
                                            pageConfig.setSelectedPlanId(planItem.getBundleId());
                                            pageConfig.setSelectedPlanType(planItem.getName());
                                            pageConfig.setPrice(planItem.getPrice());
                                            pageConfig.setDiscountPercentage(planItem.getDiscountPercentage());
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // This path does not call fillAnalyticsInfo, so the shared selection is left
                    // as it was.
                    GaDimensions dimensions = RatePlanNavigator.INSTANCE.buildDimensions(pageConfig);
                    // Logged only when config is non-null; the other click paths pass null fields
                    // instead.
                    if (config != null && widget != null) {
                        widget.logCtaClick(config.getId(), config.getTitle(), config.getType(), dimensions, cta);
                    }


                });
            }

            @Override
            public void onShowMoreClicked(RequestUrlBody requestUrlBody, Context context) {
                // This page config carries only the widget's identity and source, not a room or
                // plan selection.
                RoomCategoriesPageConfig pageConfig = new RoomCategoriesPageConfig(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
                pageConfig.setWidgetId(config != null ? config.getId() : null);
                pageConfig.setWidgetTitle(config != null ? config.getTitle() : null);
                pageConfig.setWidgetType(config != null ? config.getType() : null);
                pageConfig.setSource(provider != null ? provider.getSource() : null);
                if (presenter != null) {
                    // Event 3 pairs that page config with the request body and is sent on the
                    // calling thread; the log below runs later in the background.
                    presenter.sendEvent(3, new Pair<>(pageConfig, requestUrlBody));
                }

                BackgroundExecutor.getInstance().execute(() -> {
                    GaDimensions dimensions = new GaDimensions();
                    dimensions.put("cd190", "room show more category click");
                    if (widget != null) {
                        widget.logClick(config != null ? config.getId() : null, config != null ? config.getTitle() : null, config != null ? config.getType() : null, dimensions);
                    }
                });
            }

            @Override
            public void onItemUrlClicked(int categoryId, String url, Context context) {
                // The URL is opened first on the calling thread. Then the first item with this
                // category id is looked up for logging, and null is logged when none matches.
                RatePlanNavigator.INSTANCE.openUrl(url, provider != null ? provider.getSource() : null, context);
                MrcItem mrcItem = null;
                if (config != null) {
                    MrcData data = config.getData();
                    List<MrcItem> mrcList;
                    if (data != null && (mrcList = data.getMrcList()) != null) {
                        MrcItem finalMrcItem = mrcList.stream().filter(it -> {
                            Integer categoryId1 = it.getCategoryId();
                            return categoryId1 != null && categoryId1 == categoryId;
                        }).findFirst().orElse(null);
                        mrcItem = finalMrcItem;
                    }
                }
                if (widget != null) {
                    widget.logItemUrlOpened(mrcItem);
                }
            }
        };
    }


    @Override
    public int getWidgetType() {
        return 46;
    }

    @Override
    public HotelMrcConfig attachPlugin(HotelMrcConfig hotelMrcConfig) {
        // The plugin is attached to the converted object, and that object is returned; this.config
        // is not replaced by it.
        HotelMrcConfig cloned = JsonUtils.convertObject(hotelMrcConfig, HotelMrcConfig.class);
         cloned.setPlugin(new HotelMrcPlugin(listener, cloned));
         return cloned;
    }

    @Override
    public void setCtaListener(CtaListener ctaListener) {
        this.provider = ctaListener;
        // When this runs before the background task has created the logger, the listener is
        // stored in provider and attached when the logger is created.
        if (widget != null) {
            widget.attachCtaListener(ctaListener);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, WidgetListener widgetListener) {
        // Hidden transitions do nothing; on visible, onWidgetVisible re-reads the analytics flag
        // and checks loading before logging.
        if (visible) {
            pending = true;
            listener.onWidgetVisible();
        }
    }

    @Override
    public void onVisibilityUpdated(boolean visible, WidgetListener widgetListener) {
    }

    @Override
    public HotelWidgetAnalyticsInfo getAnalyticsInfo() {
        // Returns null until the constructor's background task has assigned it.
        return analyticsInfo;
    }

    @Override
    public void setActivePositionProvider(ActivePositionProvider activePositionProvider) {
    }

    @Override
    public void setEventHub(EventHub eventHub) {
        // Events raised before this call are dropped, because each send checks presenter for null.
        this.presenter = eventHub;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Copies only the four selection fields from the page config; callers pass the shared
     * analyticsInfo, so this changes what getAnalyticsInfo returns.
     */
    public final void fillAnalyticsInfo(HotelMrcAnalyticsInfo hotelMrcAnalyticsInfo, RoomCategoriesPageConfig roomCategoriesPageConfig) {
        hotelMrcAnalyticsInfo.setSelectedRoomId(roomCategoriesPageConfig.getSelectedRoomId());
        hotelMrcAnalyticsInfo.setSelectedRoomType(roomCategoriesPageConfig.getSelectedRoomType());
        hotelMrcAnalyticsInfo.setSelectedPlanId(roomCategoriesPageConfig.getSelectedPlanId());
        hotelMrcAnalyticsInfo.setSelectedPlanType(roomCategoriesPageConfig.getSelectedPlanType());
    }

    /**
     * Returns the config given to the constructor, which the callback methods read; the object
     * built by attachPlugin is a separate one.
     */
    public final HotelMrcConfig getConfig() {
        return config;
    }
}
