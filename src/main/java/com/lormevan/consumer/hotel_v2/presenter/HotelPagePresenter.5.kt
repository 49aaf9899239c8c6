package com.lormevan.consumer.hotel_v2.presenter

import android.os.Bundle
import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.api.model.WidgetListResponse
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.analytics.HotelHealthModel
import com.lormevan.consumer.hotel_v2.model.AmenityBottomSheetState
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesBottomSheetState
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.RatingReviewBottomSheetState
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesDialog
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsDialog
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailDialog
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.utils.exceptions.ListDiffException
import java.util.concurrent.TimeUnit
import unnamed.ApiEndpoints
import unnamed.AppLogger
import unnamed.EventsManager
import unnamed.ExceptionLogger
import unnamed.ExtraDataObject
import unnamed.HotelConfigManager
import unnamed.HotelNavigator
import unnamed.HotelPageHelper
import unnamed.HotelPageView
import unnamed.HotelV2AnalyticsLogger
import unnamed.HotelWidgetCallbacks
import unnamed.JsonUtils
import unnamed.ListDiffResult
import unnamed.NotificationHelper
import unnamed.PresenterLifecycleCallbacks
import com.lormevan.consumer.hotel_v2.presenter.ResultHandler
import unnamed.StayDateUtils
import unnamed.StringUtils
import unnamed.TaskExecutor
import unnamed.hasIndex
import unnamed.isEmptyOrNull
import unnamed.isTrue
import unnamed.listOrNull
import unnamed.orZero

/*
 * Presenter for the hotel details page.
 */
class HotelPagePresenter : BasePresenter(), HotelDetailView, HotelWidgetCallbacks, PaymentViewV2, ResultHandler, PresenterLifecycleCallbacks {

    lateinit var hotelIntentData: HotelIntentData

    var dateRangeFixed = false
    var lastFetchTime = 0L
    var hotel_v2: Hotel? = null

    var widgetConfigs: List<OyoWidgetConfig>? = null

    var footerWidgetConfigs: List<OyoWidgetConfig>? = null
    private var displayWidgetConfigs: List<OyoWidgetConfig>? = null
    private var referralData: ReferralDataResponse? = null
    private var checkInDate: String? = null
    private var checkOutDate: String? = null

    private var analyticsCampaign: String? = null
    private var searchSource: String? = null
    private var healthModel: HotelHealthModel? = null
    private var pendingIndex = 0

    private val view: HotelPageView
    private val navigator: HotelNavigator
    private val analyticsSource: String
    private val analyticsTracker: HotelV2AnalyticsLogger
    private val pageVm: HotelPageVm
    private val hotelPageHelper: HotelPageHelper
    private val pageEventObserver: PageEventObserver
    private val onMapClickListener: OnMapClickListener

    private val event1Observer: Event1Observer
    private val event18Observer: Event18Observer
    private val event13Observer: Event13Observer
    private val event3Observer: Event3Observer
    private val event4Observer: Event4Observer
    private val event17Observer: Event17Observer
    private val event10Observer: Event10Observer
    private val event22Observer: Event22Observer
    private val event25Observer: Event25Observer
    private val event23Observer: Event23Observer
    private val event24Observer: Event24Observer
    private val event14Observer: Event14Observer
    private val event15Observer: Event15Observer
    private val event16Observer: Event16Observer
    private val event6Observer: Event6Observer
    private val event11Observer: Event11Observer
    private val event26Observer: Event26Observer
    private val event28Observer: Event28Observer
    private val event29Observer: Event29Observer
    private val event37Observer: Event37Observer
    private val event30Observer: Event30Observer
    private val event31Observer: Event31Observer
    private val event32Observer: Event32Observer
    private val event33Observer: Event33Observer
    private val event36Observer: Event36Observer
    private val event8Observer: Event8Observer
    private val event34Observer: Event34Observer
    private val event35Observer: Event35Observer
    private val event38Observer: Event38Observer
    private val event39Observer: Event39Observer
    private val event5Observer: Event5Observer
    private val event19Observer: Event19Observer
    private val event40Observer: Event40Observer
    private val event42Observer: Event42Observer
    private val event41Observer: Event41Observer

    companion object

    private fun trackSearchEvent(eventName: String?) {
        analyticsTracker.logHotelPageOpened(hotelIntentData.position, eventName, searchSource, analyticsCampaign)
        analyticsTracker.logScreenOpened()
        analyticsTracker.logFunnelStarted()
        analyticsTracker.logSessionStarted()
        analyticsTracker.logPageView()
        analyticsTracker.logSearchResultSelected(hotelIntentData.searchRequestId, hotelIntentData.searchSourceType, hotelIntentData.position!!)
    }

    private fun parseIntentData(bundle: Bundle?) {
        // A bundle without the "intent_data" parcel ends the screen here. Everything below reads
        // from that parcel, so nothing else is parsed in that case.
        val data: Bundle = bundle?.getParcelable("intent_data") ?: return run { navigator.showErrorAndFinish() }
        healthModel = data.getParcelable("hotel_health_model")
        val intentData = HotelIntentData()
        var searchParams: SearchParams? = null
        // On the notification path the hotel id, coupon code and search params all come from the
        // Notification parcel. A missing or non-numeric id becomes 0 through toIntOrZero, and the
        // check further down then finishes the screen.
        if (NotificationHelper.isNotificationAction(bundle?.getString("intent_action"))) {
            val notification: Notification? = data.getParcelable(Notification.TAG)
            searchParams = notification?.searchParams
            // Any exception while reading the notification or showing it finishes the screen.
            // hotelIntentData is left unassigned in that case.
            try {
                intentData.hotelId = StringUtils.toIntOrZero(notification?.id)
                intentData.couponCode = notification?.couponCode
                if (notification != null) {
                    navigator.showNotification(notification)
                }
            } catch (e: Exception) {
                AppLogger.log(e)
                navigator.showErrorAndFinish()
                return
            }
        } else {
            intentData.hotelId = data.getInt("hotel_id", 0)
            intentData.hotel = data.getParcelable("hotel")
            searchParams = data.getParcelable("search_params")
            intentData.couponCode = data.getString("coupon_code")
            intentData.source = data.getString("hotel_on_boarding_source")
        }
        intentData.extraHDPRequestData = data.getString("extra_hdp_request_data")
        intentData.notModifiableBooking = data.getBoolean("not_booking_modifiable")
        // A hotel parcel or a non-zero id is required. With neither, there is nothing to load.
        if (intentData.hotel == null && intentData.hotelId == 0) {
            navigator.showErrorAndFinish()
            return
        }
        // When only the parcel was given, the id is taken from it. A parcel whose id is null still
        // leaves 0 here.
        if (intentData.hotelId == 0) {
            intentData.hotelId = intentData.hotel?.id.orZero()
        }
        val roomsConfig = RoomsConfig.get()
        searchParams?.also {
            // The room cap is the larger of the caller's limit and the configured maximum. For
            // example, a limit of 0 with a configured 4 gives 4, and 6 with 4 gives 6.
            val maxRooms = data.getInt("max_allowed_rooms", 0)
            val maxRoomCount = HotelConfigManager.getInstance().getMaxRoomCount(1)
            roomsConfig.set(RoomsConfig.sanitize(it.roomsConfig, maxRooms.coerceAtLeast(maxRoomCount.toInt())))
        }
        val slot = MicroStaySlot(searchParams?.checkInTime, searchParams?.checkOutTime)
        // A micro stay pins the page to the single check-in/check-out slot taken from the search
        // params.
        dateRangeFixed = searchParams?.isMicroStay.isTrue()
        if (dateRangeFixed) {
            intentData.slots = listOf(slot)
        }
        applyStayDates(searchParams, intentData)
        intentData.roomsConfig = roomsConfig
        // Zero and negative category ids, including the -1 default, are stored as null.
        intentData.selectedCategoryId = data.getInt("selected_category_id", -1).takeIf { it > 0 }
        intentData.searchRequestId = data.getString("search_request_id")
        intentData.searchSourceType = data.getString("search_type")
        intentData.position = data.getInt("position", -1)
        intentData.imagePosition = data.getInt("image_position", -1)
        intentData.hdpUiDisplayType = data.getString("hdp_ui_display_type", null)
        analyticsCampaign = data.getString("hdp_ui_display_type", null)
        // -1 means no deal id was passed, so the id of the "deal" HomePageItem is used instead. A
        // hotel parcel carrying dealsInfo overrides both just below.
        intentData.dealId = data.getInt("deal_id", -1).takeIf { it != -1 }
                ?: data.getParcelable<HomePageItem>("deal")?.id
        // This re-reads the "hotel" parcel, so the value is set on both branches, including the
        // notification path.
        intentData.hotel = data.getParcelable("hotel")
        intentData.hotel?.dealsInfo?.also {
            intentData.dealId = it.dealId
        }
        intentData.deeplinkUrl = data.getString("deep_link_url")
        hotelIntentData = intentData
        // Restoring runs last so it works on the fully built hotelIntentData.
        restoreFromBundle(data)
    }

    fun loadReferralData() {
        analyticsTracker.logShareClicked()
        analyticsTracker.logReferralRequested()
        // Referral data that already has values is reused. Otherwise it is fetched in the
        // background while the shortlist dialog is shown.
        if (referralData?.hasValues() == true) {
            showReferralDialog(referralData!!, hotelIntentData.hotel?.city)
        } else {
            TaskExecutor.getInstance().execute { fetchHotelDetails(this) }
            navigator.showShortlistDialog()
        }
    }

    fun publishBottomSheetState(compat: BaseBottomSheetDialogFragmentCompat?) {
        val state: HDPBottomSheetState? = when (compat) {
            is HotelAmenitiesDialog -> AmenityBottomSheetState(HotelAmenitiesDialog::class.java.simpleName)
            is RatingReviewDetailDialog -> RatingReviewBottomSheetState(RatingReviewDetailDialog::class.java.simpleName)
            is HotelMediaDetailsDialog -> HotelImagesBottomSheetState(HotelMediaDetailsDialog::class.java.simpleName)
            else -> null
        }
        // A null state is published when the dialog is none of the three known types.
        getEventsManager().publish(43, state)
    }

    private fun removeAnchorForWidget(config: OyoWidgetConfig) {
        if (pageVm.anchorList.isEmptyOrNull()) {
            return
        }
        // The anchors are copied before removal, and the filtered copy is then assigned back to
        // pageVm.
        val anchors = pageVm.anchorList!!.toMutableList()
        anchors.removeAll { anchor -> anchor.widgetId == config.id }
        pageVm.anchorList = anchors
    }

    private fun updateShortlistState(ctaList: List<CTA>?) {
        // Only the first "save" CTA is used. Without one, the shortlist state is left unchanged.
        val saveCta = ctaList?.firstOrNull { it.category == "save" } ?: return
        hotel_v2?.isShortlisted(saveCta.shortlisted.isTrue())
    }

    private fun refreshFooterCoupons() {
        val footerWidgetsConfigs = footerWidgetConfigs.listOrNull()
        if (footerWidgetsConfigs != null) {
            val activeConfigs = ArrayList<OyoWidgetConfig>()
            footerWidgetsConfigs.forEach { config ->
                if (config is HotelFooterCouponConfig || config is StickyMessageConfig) {
                    val configPlugin = getWidgetHelper().createPlugin(config)
                    configPlugin?.let { activeConfigs.add(it) }
                }
            }
            TaskExecutor.getInstance().post { showActiveConfigs(this, activeConfigs) }
        }
    }

    // True when the stored check-in date differs from its normalized form.
    fun hasUnnormalizedCheckInDate(): Boolean {
        val checkInDate = checkInDate
        // With no stored date, null is compared with the normalized form of null.
        return !checkInDate.equals(StayDateUtils.normalizeDate(checkInDate))
    }

    private fun handleCtaClick(clickedCTA: CTA) {
        when (clickedCTA.category) {
            "share" -> loadReferralData()
            "generic_widget_bottom_list" -> {
                val extraData = clickedCTA.ctaData?.extraData
                // Extra data that is not an ExtraDataObject reaches fromJson as null.
                val widgetList = JsonUtils.fromJson(extraData as? ExtraDataObject, WidgetListResponse::class.java)
                showWidgetList(widgetList)
            }
            "hotel_policy_title_subtitle" -> {
                navigator.showHotelPolicy(clickedCTA, hotelDetailPluginProvider())
            }
            "scroll_to_widget" -> {
                onMapClickListener.onClick(Pair(clickedCTA.scrollToWidgetTypeId, clickedCTA.scrollToWidgetType))
            }
            "RATE_CODE_UPDATE" -> {
                view.setRateCodeLoading(true)
                TaskExecutor.getInstance().execute { executeCta(this, clickedCTA) }
            }
        }
    }

    fun updateFooterWidgets(newConfigs: List<OyoWidgetConfig>?) {
        if (newConfigs == null) {
            return
        }
        // The existing coupon title is cleared and the footer coupons are redrawn before the new
        // footer list replaces them.
        val footerCouponConfig = footerWidgetConfigs?.firstOrNull { it is HotelFooterCouponConfig } as? HotelFooterCouponConfig
        if (footerCouponConfig != null) {
            footerCouponConfig.hotelFooterCouponData?.couponTitle = null
            refreshFooterCoupons()
        }
        val preparedConfigs = getWidgetListHelper().prepareWidgets(newConfigs, hotelDetailPluginProvider())
        val copyFooterWidgetConfigs = preparedConfigs.listOrNull()
        if (copyFooterWidgetConfigs != null) {
            // The prepared footer configs go through removeWidgetConfigs before they become the
            // footer list.
            removeWidgetConfigs(copyFooterWidgetConfigs)
        }
        // This cast needs prepareWidgets to return a MutableList, otherwise it throws
        // ClassCastException.
        footerWidgetConfigs = preparedConfigs as MutableList<OyoWidgetConfig>
        val footerWidgetConfigs = footerWidgetConfigs.listOrNull()
        if (footerWidgetConfigs != null) {
            attachEventListeners(footerWidgetConfigs)
            // The posted display task gets the list returned by copyWidgets, not
            // footerWidgetConfigs itself.
            val copyOfConfigs = getWidgetListHelper().copyWidgets(preparedConfigs)
            TaskExecutor.getInstance().post { showFooterConfigs(this, copyOfConfigs) }
        }
    }

    /**
     * Each event id is paired with the observer of the same number. Event 43 is only published by
     * this class, never subscribed here.
     */
    fun registerEventHandlers() {
        getEventsManager().subscribe(1, event1Observer)
        getEventsManager().subscribe(18, event18Observer)
        getEventsManager().subscribe(3, event3Observer)
        getEventsManager().subscribe(4, event4Observer)
        getEventsManager().subscribe(6, event6Observer)
        getEventsManager().subscribe(11, event11Observer)
        getEventsManager().subscribe(5, event5Observer)
        getEventsManager().subscribe(8, event8Observer)
        getEventsManager().subscribe(13, event13Observer)
        getEventsManager().subscribe(14, event14Observer)
        getEventsManager().subscribe(15, event15Observer)
        getEventsManager().subscribe(16, event16Observer)
        getEventsManager().subscribe(17, event17Observer)
        getEventsManager().subscribe(19, event19Observer)
        getEventsManager().subscribe(10, event10Observer)
        getEventsManager().subscribe(22, event22Observer)
        getEventsManager().subscribe(25, event25Observer)
        getEventsManager().subscribe(24, event24Observer)
        getEventsManager().subscribe(23, event23Observer)
        getEventsManager().subscribe(26, event26Observer)
        getEventsManager().subscribe(28, event28Observer)
        getEventsManager().subscribe(29, event29Observer)
        getEventsManager().subscribe(37, event37Observer)
        getEventsManager().subscribe(30, event30Observer)
        getEventsManager().subscribe(31, event31Observer)
        getEventsManager().subscribe(32, event32Observer)
        getEventsManager().subscribe(33, event33Observer)
        getEventsManager().subscribe(36, event36Observer)
        getEventsManager().subscribe(34, event34Observer)
        getEventsManager().subscribe(35, event35Observer)
        getEventsManager().subscribe(38, event38Observer)
        getEventsManager().subscribe(39, event39Observer)
        getEventsManager().subscribe(40, event40Observer)
        getEventsManager().subscribe(41, event41Observer)
        getEventsManager().subscribe(42, event42Observer)
    }

    override fun onCouponClicked(coupon: Coupon, eventsManager: EventsManager) {
        navigator.openCouponDetails(coupon, null, false, eventsManager)
    }

    override fun onReferralDataLoaded(referralData: ReferralDataResponse?) {
        // Results that arrive after the view is detached are dropped.
        if (isViewDetached()) {
            return
        }
        if (referralData != null && referralData.hasValues()) {
            this.referralData = referralData
            showReferralDialog(referralData, hotelIntentData.hotel?.city)
        } else {
            TaskExecutor.getInstance().post { openHotelDetails(this) }
        }
        // The navigation is dismissed whether or not referral data was usable.
        TaskExecutor.getInstance().post { dismissNavigation(this) }
    }

    private fun applyWidgetDiff(newList: List<OyoWidgetConfig>, diff: ListDiffResult<OyoWidgetConfig>) {
        // The descriptions are built before the diff is applied, so the log shows the lists as
        // they were when the failure happened.
        val newListLog = getWidgetHelper().describeList(newList)
        val oldListLog = getWidgetHelper().describeList(widgetConfigs)
        val diffLog = getWidgetHelper().describeDiff(diff)
        // If applying the incremental diff throws, the error is logged with both lists and the
        // diff, and the whole list is replaced instead.
        try {
            refreshWidgetConfigs(diff)
        } catch (e: Exception) {
            val message = "New List: $newListLog, Old List: $oldListLog, Diff$diffLog"
            ExceptionLogger.logException(ListDiffException(message, e))
            replaceWidgetConfigs(newList)
        }
    }

    override fun onHeaderAnchorClicked(headerAnchorable: HeaderAnchorable) {
        // Header anchor clicks are attributed to the first displayed widget. With no displayed
        // widgets, nothing is logged.
        if (displayWidgetConfigs.hasIndex(0)) {
            val id = displayWidgetConfigs!![0].id
            analyticsTracker.logWidgetEvent(id, "", "header_anchors", "cd49", headerAnchorable.headerText)
        }
    }

    fun updateWidgets(newConfigs: List<OyoWidgetConfig>?) {
        // Widget state is cleared on every update, before guest details and date/guest configs are
        // written into the current list.
        getWidgetStateMap().clear()
        widgetConfigs?.let {
            fillGuestDetails(it)
            updateDateGuestsConfig(it)
        }
        if (newConfigs != null) {
            val preparedConfigs = getWidgetListHelper().prepareWidgets(newConfigs, hotelDetailPluginProvider())
            val oldConfigs = widgetConfigs
            if (oldConfigs != null) {
                // The diff is calculated against the raw new configs, while the prepared list is
                // what gets applied or used as the fallback.
                val diff = getWidgetListHelper().calculateDiff(oldConfigs.toList(), newConfigs)
                applyWidgetDiff(preparedConfigs, diff)
            } else {
                replaceWidgetConfigs(preparedConfigs)
            }
        } else {
            // With no new configs, the current list is shown again. The error message appears only
            // when no list exists at all.
            val oldConfigs = widgetConfigs
            if (oldConfigs != null) {
                replaceWidgetConfigs(oldConfigs)
            } else {
                TaskExecutor.getInstance().post { showErrorMessage(this) }
            }
        }
    }

    private fun refreshHotelDetails(request: HotelDetailRefreshRequest) {
        checkInDate = request.checkInDate?.date
        checkOutDate = request.checkOutDate?.date
        // For a micro stay the stored check-out is recomputed from the requested check-out date.
        if (dateRangeFixed) {
            checkOutDate = StayDateUtils.getMicroStayCheckOutDate(request.checkOutDate?.date)
        }
        setStayDates(request.checkInDate?.date, request.checkOutDate?.date)
        hotelIntentData.roomsConfig = request.roomConfig
        // pendingIndex is set to 170 before the request body is built.
        pendingIndex = 170
        val requestBody = buildRequestBody(buildUpdateInfo())
        // The extra true argument distinguishes this URL from the one used in refreshIfStale.
        val apiUrl = ApiEndpoints.hotelInfoV2(hotelIntentData.hotelId, true)
        callHotelApi(requestBody, apiUrl)
    }

    // Refetches the hotel info when the last fetch is older than five minutes.
    fun refreshIfStale() {
        // Five minutes is 300000 ms. While lastFetchTime is still 0, this check is always true, so
        // the first call always refetches.
        if (System.currentTimeMillis() - lastFetchTime > TimeUnit.MINUTES.toMillis(5)) {
            val requestBody = buildRequestBody(buildUpdateInfo())
            val apiUrl = ApiEndpoints.hotelInfoV2(hotelIntentData.hotelId)
            callHotelApi(requestBody, apiUrl)
        }
    }
}
