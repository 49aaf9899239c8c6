package com.lormevan.consumer.hotel_v2.presenter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Filters
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.ga.models.GaDimensionParcel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo
import com.lormevan.consumer.oyowidget.plugin.property.LoadableScopeListenerProperty
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.AttachablePaymentPresenterV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.search.model.LastViewedListingHotel
import unnamed.AlertDialogBuilder
import unnamed.BackgroundExecutor
import unnamed.DateUtils
import unnamed.ActivePositionProvider
import unnamed.ActivityResultCallback
import unnamed.AnalyticsEvent
import unnamed.CtaListener
import unnamed.HotelNavigator
import unnamed.HotelPageInteractor
import unnamed.HotelPageView
import unnamed.HotelV2AnalyticsLogger
import unnamed.Logger
import unnamed.NetBankingActionListener
import unnamed.PresenterLifecycleCallbacks
import unnamed.ResourceUtils
import unnamed.SessionManager
import unnamed.VersionConfigManager
import unnamed.JsonUtils
import unnamed.hasIndex
import unnamed.intOrDefault
import unnamed.nullIfEmpty

class HotelPagePresenter(private var intentData: HotelIntentData) :
    BasePresenter(),
    HotelDetailView,
    CtaListener,
    PaymentViewV2,
    ActivityResultCallback,
    PresenterLifecycleCallbacks {

    private var hotelCode: String? = null

    private var filterStates: Map<String, Boolean>? = null
    private var widgetConfigs: List<OyoWidgetConfig>? = null
    private var footerWidgetConfigs: List<OyoWidgetConfig>? = null
    private var rawDisplayWidgetConfigs: List<out OyoWidgetConfig>? = null
    private var displayWidgetConfigs: List<out OyoWidgetConfig>? = null
    private var primaryWidgetPositions: IntArray? = null
    private var secondaryWidgetPositions: IntArray? = null
    private var referralData: ReferralDataResponse? = null
    private var listingAnalyticsInfo: HotelFromListingAnalyticsInfo? = null
    private var dateRangeFixed = false
    private var footerCouponOffersClicked = false

    private val view: HotelPageView
    private val navigator: HotelNavigator
    private var paymentPresenter: IAttachablePaymentPresenter? = null
    private var isFirstLoad = false
    private val baseRequestedField: String
    private val countryCode: String
    private var isSoldOut: Boolean? = null
    private var hotel: Hotel? = null
    private val dataStore: ActivePositionProvider
    private val analyticsTracker: HotelV2AnalyticsLogger
    private val interactor: HotelPageInteractor
    private var mrcIndex: Int
    private var analyticsSource: String? = null
    private val headerHandler: HeaderHandler
    private val amenityHandler: AmenityHandler
    private val loadingListener: LoadingListener
    private val couponHandler: CouponHandler
    private val hotelUpdateListener: HotelUpdateListener
    private val availabilityListener: AvailabilityListener
    private val guestChangeListener: GuestChangeListener
    private val bookingListener: BookingListener
    private val couponListener: CouponListener
    private val locationListener: LocationListener
    private val onMapClick: OnMapClick
    private val amenitiesListener: AmenitiesListener
    private val anchorHandler: AnchorHandler
    private val onLoginResult: OnLoginResult
    private val ctaHandler: PaymentHandler
    private val faqHandler: FaqHandler
    private val ctaActionListener: CtaActionListener
    private val couponSelectListener: CouponSelectListener
    private val couponTagListener: CouponTagListener
    private val locationHandler: LocationHandler
    private val offersListener: OffersListener
    private val couponVmListener: CouponVmListener
    private val guestHandler: GuestHandler
    private val bulletsListener: BulletsListener
    private val activityResultListener: ResultHandler
    private val clickListener: ClickListener
    private val ctaForwardListener: CtaForwardListener
    private val footerCouponListener: FooterCouponListener
    private val onFilterClick: OnFilterClick
    private val hotelRefreshListener: HotelRefreshListener
    private val addOnHandler: AddOnHandler
    private val analyticsListener: AnalyticsListener
    private val loadingStateListener: SessionHandler
    private val onCollapseClick: OnCollapseClick

    private fun buildRequestBody(hotelUpdateInfo: HotelUpdateInfo?): HotelRequestBody {
        return HotelRequestBody().apply {
            val requestedFields = ArrayList<String>()
            requestedFields.add(baseRequestedField)

            intentData.extraHDPRequestData?.nullIfEmpty()?.let {
                extraHDPRequestJson = it
            }

            checkin = intentData.checkInDate
            checkout = intentData.checkOutDate
            this.hotelUpdateInfo = hotelUpdateInfo
            services = listOf("online_food_order", "meals")
            selectedCategoryId = intentData.selectedCategoryId
            roomsConfig = intentData.roomsConfig?.inApiFormat
            tripType = intentData.roomsConfig?.tripTypeFilter?.tripType
            if (VersionConfigManager.getInstance().isDynamicCalendarEnabled()) {
                selectedGuestConfigList = intentData.roomsConfig?.guestConfigList
            } else {
                guestConfigList = intentData.roomsConfig?.bookingGuestsConfigList
            }
            totalGuestCount = this@HotelPagePresenter.totalGuestCount
            requestedCoupon = intentData.couponCode
            modifiableBooking = !intentData.notModifiableBooking
            slots = intentData.slots
            dealId = intentData.dealId
            if (intentData.slots != null) {
                slotSelected = true
            }
            if (VersionConfigManager.getInstance().shouldShowTax()) {
                taxInfo = true
            }
            payLaterEnable = VersionConfigManager.getInstance().isPayLaterEnabled()
            slotInfo = false

            intentData.hotel?.dealsInfo?.metadata?.let {
                requestedFields.add(countryCode)
                dealStartTime = it.startTime
                dealEndTime = it.endTime
            }

            this.requestedFields = requestedFields
            deeplinkUrl = intentData.deeplinkUrl

            setFormattedText(
                checkin.orEmpty(),
                checkout.orEmpty(),
                this@HotelPagePresenter.totalGuestCount,
                intentData.roomsConfig?.roomCount.intOrDefault(1)
            )
        }
    }

    private fun buildHotelUpdateInfo(analyticsEvent: AnalyticsEvent?): HotelUpdateInfo? {
        return if (hotelCode == null && filterStates == null && analyticsEvent == null) {
            null
        } else HotelUpdateInfo(
            hotelCode,
            filterStates,
            analyticsEvent,
            null,
            null,
            intentData.deeplinkUrl
        )
    }

    override fun start() {
        super.start()
        if (!intentData.isValid) {
            Logger.logException(IllegalArgumentException("Hotel Id Cannot be Zero"))
            navigator.showErrorAndFinish()
            return
        }

        view.initView()

        registerEventHandlers()
        BackgroundExecutor.get().execute { onPaymentReady() }

        refreshIfStale()
        analyticsTracker.applyEnvironmentInfo(this)
        if (paymentPresenter is AttachablePaymentPresenterV2) {
            (paymentPresenter as AttachablePaymentPresenterV2).setEventsManager(eventsManager)
        }
    }

    override fun stop() {
        super.stop()
        paymentPresenter?.stop()
        eventsManager.unregister(1, headerHandler)
        eventsManager.unregister(18, amenityHandler)
        eventsManager.unregister(3, couponHandler)
        eventsManager.unregister(4, hotelUpdateListener)
        eventsManager.unregister(6, onLoginResult)
        eventsManager.unregister(11, ctaHandler)
        eventsManager.unregister(5, hotelRefreshListener)
        eventsManager.unregister(8, activityResultListener)
        eventsManager.unregister(13, loadingListener)
        eventsManager.unregister(14, amenitiesListener)
        eventsManager.unregister(15, anchorHandler)
        eventsManager.unregister(17, availabilityListener)
        eventsManager.unregister(19, addOnHandler)
        eventsManager.unregister(10, guestChangeListener)
        eventsManager.unregister(22, bookingListener)
        eventsManager.unregister(25, couponListener)
        eventsManager.unregister(23, locationListener)
        eventsManager.unregister(24, onMapClick)
        eventsManager.unregister(26, faqHandler)
        eventsManager.unregister(28, ctaActionListener)
        eventsManager.unregister(29, couponSelectListener)
        eventsManager.unregister(37, couponTagListener)
        eventsManager.unregister(30, locationHandler)
        eventsManager.unregister(31, offersListener)
        eventsManager.unregister(32, couponVmListener)
        eventsManager.unregister(33, guestHandler)
        eventsManager.unregister(36, bulletsListener)
        eventsManager.unregister(34, clickListener)
        eventsManager.unregister(35, ctaForwardListener)
        eventsManager.unregister(38, footerCouponListener)
        eventsManager.unregister(39, onFilterClick)
        eventsManager.unregister(40, analyticsListener)
        eventsManager.unregister(41, loadingStateListener)
    }

    override fun startNetBanking(netBankingData: NetBankingData, actionListener: NetBankingActionListener) {
        navigator.showNetBanking(netBankingData, actionListener)
    }

    override fun refreshHotel(request: HotelDetailRefreshRequest?) {
        if (request == null) return
        view.setSelectedFilter(null)
        analyticsTracker.trackApplyChangesDeferred(request.roomConfig)
        val futureSlotByHotel = hotel?.futureSlotValidityPeriod ?: -1
        val today = DateUtils.getCurrentDateString()
        val requestedCheckIn = request.checkInDate?.date
        if (DateUtils.diffInDays(today, requestedCheckIn, "yyyy-MM-dd") > futureSlotByHotel
            && futureSlotByHotel != -1 && dateRangeFixed && !SessionManager.getInstance().isLoggedIn()) {
            val searchParams = SearchParams()
            searchParams.roomsConfig = request.roomConfig
            val checkOut =
                SearchDate.getDefaultSearchDate(DateUtils.getDateForTime(request.checkOutDate?.time))
            searchParams.setDates(request.checkInDate, checkOut)

            val message =
                ResourceUtils.getFormattedString(
                    R.string.convert_slot_to_full_night,
                    futureSlotByHotel,
                    request.checkInDate?.showText,
                    checkOut.showText
                )
            val proceed = ResourceUtils.getString(R.string.update)
            val abort = ResourceUtils.getString(R.string.cancel)
            navigator.showTwoButtonDialog(ResourceUtils.getString(R.string.looking_for_another_date), message, proceed, abort, object : AlertDialogBuilder.DialogClickListener {
                override fun onConfirm() {
                    applySlotRefresh(request)
                    analyticsTracker.trackBookingCtaClick("Microstay Prebooking Not Allowed", proceed, "Slot to Full Night")
                }

                override fun onCancel() {
                    hotelView.dismissLoading()
                    analyticsTracker.trackBookingCtaClick("Microstay Prebooking Not Allowed", abort, null)
                }
            })

            analyticsTracker.trackPopupViewedDeferred("Microstay Prebooking Not Allowed")
        } else {
            refreshWithDates(request)
        }
    }

    override fun openRoomCategories(pageConfig: RoomCategoriesPageConfig) {
        if (pageConfig.url != null && pageConfig.extraData != null) {
            sortState?.publish(4, RequestUrlBody(pageConfig.url, JsonUtils.fromJsonString(pageConfig.extraData, AnalyticsEvent::class.java)))
        }
        BackgroundExecutor.get().execute { trackRoomCategoriesView(pageConfig) }
    }

    fun updateFooterCouponVisibility() {
        val position = try {
            view.getMRCPosition()
        } catch (e: Exception) {
            Logger.logException(e)
            -1
        }
        if (position >= mrcIndex) {
            isSoldOut = true
            for (widgetConfig in footerWidgetConfigs.orEmpty()) {
                if (widgetConfig !is HotelFooterCouponConfig) continue
                widgetConfig.mrcWidgetVisibility = isSoldOut
                widgetConfig.footerCouponOffersClicked = footerCouponOffersClicked
                val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty
                widgetPlugin.setLoadableVisible(true, onCollapseClick)
                refreshFooterCoupons()
                break
            }
        }
    }

    override fun refreshHeader() {
        if (displayWidgetConfigs.hasIndex(0)) {
            val anchorId = displayWidgetConfigs!![0].id
            analyticsTracker.trackHeaderAnchor(anchorId, "", "header_anchors")
        }
    }

    override fun resume() {
        isFirstLoad = false
        navigator.resumeScreen()
    }

    fun saveLastViewedHotel() {
        hotel?.let {
            val lastViewedListingHotel = LastViewedListingHotel(it.id, intentData.dealId, intentData.checkInDate, intentData.checkOutDate, System.currentTimeMillis(), intentData.roomsConfig)
            BackgroundExecutor.get().execute { saveLastViewedHotel(lastViewedListingHotel) }
        }

        if (intentData.source != "recent_reco" && VersionConfigManager.getInstance().isRecentlyWidgetActive) {
            BackgroundExecutor.get().post { triggerPopupCheck() }
        }
    }

    // Notifies loadable widgets whose in-range state changed since the last call.
    private fun updateWidgetVisibility(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
            return
        }

        for (i in widgetConfigs!!.indices) {
            val widgetConfig = widgetConfigs!![i]

            if (!widgetConfigMapper.isLoadableScope(widgetConfig)) {
                continue
            }

            val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty

            val inVisibleRange = i in firstVisibleItemPosition..lastVisibleItemPosition
            if (inVisibleRange && primaryWidgetPositions!![i] == 1) {
                continue
            }

            if (!inVisibleRange && primaryWidgetPositions!![i] == 2) {
                continue
            }

            widgetPlugin.bindDataStore(dataStore)
            widgetPlugin.setLoadableState(inVisibleRange, onCollapseClick)
            primaryWidgetPositions!![i] =
                if (inVisibleRange) 1 else 2
        }
    }

    // Makes loadable widgets inside the given range visible.
    private fun loadVisibleWidgets(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
            return
        }

        for (i in widgetConfigs!!.indices) {
            val widgetConfig = widgetConfigs!![i]

            if (!widgetConfigMapper.isLoadableScope(widgetConfig)) {
                continue
            }

            val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty

            val inVisibleRange = i in firstVisibleItemPosition..lastVisibleItemPosition
            if (inVisibleRange) {
                if (secondaryWidgetPositions!![i] != 2) {
                    widgetPlugin.bindDataStore(dataStore)
                    widgetPlugin.setLoadableVisible(inVisibleRange, onCollapseClick)
                    secondaryWidgetPositions!![i] =
                        if (inVisibleRange) 1 else 2
                }
            }
        }
    }

    override fun updateRange(fromIndex: Int, toIndex: Int) {
        eventsManager.publish(2, HotelShortlistInfo(fromIndex, toIndex))
    }

    private fun restoreFromBundle(savedInstanceState: Bundle) {

        var searchText: String? = null
        if (savedInstanceState.containsKey("search_params")) {
            val searchParams = savedInstanceState.getParcelable<Parcelable>("search_params") as? SearchParams
            searchText = searchParams?.searchText
        }

        var isPahSelected: Boolean? = false
        var isPriceFilterAdded: Boolean? = false
        var locationName = "No Location selected"
        if (savedInstanceState.containsKey("filter_object")) {
            val filters = savedInstanceState.getParcelable<Parcelable>("filter_object") as? Filters
            filters?.let {
                isPahSelected = it.isPAHSelected
                isPriceFilterAdded = it.isPriceFilterAdded

                it.selectedLocalityData?.let { data ->
                    locationName = data.name!!
                }
            }
        }

        var gaDimension: GaDimensionMap? = null
        if (savedInstanceState.containsKey("ga_dimension")) {
            val startIntent = Intent()
            startIntent.putExtra("ga_dimension", savedInstanceState.getParcelable<Parcelable>("ga_dimension"))
            gaDimension = GaDimensionParcel.fromIntent(startIntent)
        }

        val bookingSource = savedInstanceState.getString("booking_source")
        listingAnalyticsInfo = HotelFromListingAnalyticsInfo(
            isPahSelected,
            isPriceFilterAdded,
            locationName,
            searchText,
            gaDimension,
            intentData.searchRequestId,
            bookingSource,
            intentData.extraHDPRequestData,
            intentData.position,
            intentData.imagePosition
        )

        analyticsSource = "${savedInstanceState.getString("applied_filters")}"
    }

    companion object
}
