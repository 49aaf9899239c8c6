package com.lormevan.consumer.hotel_v2.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint
import com.lormevan.consumer.bookingconfirmation.widget.importantNote.WidgetImportantPoints
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.home.v2.view.HorizontalHotelsWidgetView
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.HotelAmenitiesWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelHeaderTagModel
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig
import com.lormevan.consumer.hotel_v2.manager.BookingBtnPresenter
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.MoreCouponsEventData
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.presenter.HotelPagePresenter
import com.lormevan.consumer.hotel_v2.view.custom.HotelMrcWidgetViewNew
import com.lormevan.consumer.hotel_v2.widgets.view.BaseHotelRatingReviewWidgetViewNew
import com.lormevan.consumer.hotel_v2.widgets.view.DateGuestsSlotsWidgetView
import com.lormevan.consumer.hotel_v2.widgets.view.DatesGuestsWidgetViewNew
import com.lormevan.consumer.hotel_v2.widgets.view.GenericBannerWidgetView
import com.lormevan.consumer.hotel_v2.widgets.view.HotelImagesWidgetView
import com.lormevan.consumer.hotel_v2.widgets.view.PromotionsWidgetView
import com.lormevan.consumer.hotel_v2.widgets.view.StickyMessageView
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BackPressHandler
import unnamed.EventsManager
import unnamed.HotelApiInteractor
import unnamed.HotelPageView
import unnamed.HotelWidgetUtil
import unnamed.PaymentHostPresenter
import unnamed.PaymentProvider
import unnamed.PlainWidgetView
import unnamed.RecommendedHotelWidget
import unnamed.ScreenStateListener
import unnamed.UxCamAnalytics
import unnamed.HotelMrcWidget
import unnamed.HotelNearbyItemBinding
import unnamed.HotelNearbyWidgetPresenter
import unnamed.WidgetListener
import unnamed.WidgetHostBinder
import unnamed.HotelWidgetEventListener
import unnamed.WidgetPlugin

/**
 * The hotel page inside HotelDetailsActivity (tag "Hotel page fragment v2"). It is built from the
 * activity's intent, hands itself to the page's presenter (HotelPagePresenter) as its view and
 * shows the page's widgets one under the other: the hotel's images (a tap opens its media), its information (name, address), the stay's
 * dates and guests (a tap opens the activity's calendar), its banner, its rating and reviews (the CTA opens the reviews page), its promotions (a tap shows one's
 * details through the page's event hub), the places near the hotel (its nearby presenter loads them; the footer's CTA goes to the presenter), its room categories with their prices and each one's Select, the sticky booking button's price and CTA, the sticky
 * message's first line as a bar (StickyMessageView; a tap hands its CTA to the presenter), and any other
 * widget as a plain row. It shows the page's sheets and
 * the media dialog over its own content so they sit above the sticky widgets, and takes back
 * presses while one of them is open.
 */
@AndroidEntryPoint
class HotelDetailFragment : Hilt_HotelDetailFragment(), HotelPageView, BackPressHandler, ScreenStateListener {

    /** Told when a CTA of the page's sticky message is tapped. */
    interface CtaClickListener {
        fun onCtaClick(cta: CTA)
    }

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics

    var user: User? = null
    var refreshRequest: HotelDetailRefreshRequest? = null
    var roomCountIndex: Int = 0

    var presenter: HotelPagePresenter? = null

    /** The sticky booking button's presenter: it hears the page's booking data (event 7) and books the chosen room. */
    var bookingBtnPresenter: BookingBtnPresenter? = null

    private var scrollView: ScrollView? = null
    private var content: LinearLayout? = null
    private var loadingView: TextView? = null
    private val widgets = ArrayList<OyoWidgetConfig>()
    private val footerWidgets = ArrayList<OyoWidgetConfig>()
    private val widgetRows = ArrayList<Int>()
    private var checkoutCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        loadingView = TextView(context).apply { setText(com.lormevan.consumer.R.string.loading_without_ellipsis) }
        content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(loadingView)
        column.addView(content)
        scrollView = ScrollView(context).apply { addView(column) }
        return FrameLayout(context).apply {
            addView(scrollView)
            addView(FrameLayout(context).apply { id = com.lormevan.consumer.R.id.checkout_fragment_layout })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val navigator = PaymentHostPresenter(activity as BaseActivity)
        presenter = HotelPagePresenter(
            this,
            HotelApiInteractor(),
            navigator,
            (activity as? PaymentProvider)?.paymentPresenter,
            arguments,
            null
        ).also {
            bookingBtnPresenter = BookingBtnPresenter(it.sortState, navigator, 0, arguments?.getString("booking_source"), -1)
            // The payment presenter, made just now, has asked for its payment modes, and their answer (on this thread) shows on
            // its view: the page is that view before it starts (start attaches it again in the background, after its load).
            it.paymentPresenter?.attachPaymentView(it)
            it.start()
        }
        // The checkout sheet's booking button (CheckoutStickyBtnPresenter) comes after the page sent its booking data (event 7): it is sent again.
        checkoutCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is HotelCheckoutFragment) presenter?.sortState?.dispatchEvent(7, bookingBtnPresenter?.associatedData)
            }
        }.also { childFragmentManager.registerFragmentLifecycleCallbacks(it, false) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1041 && resultCode == android.app.Activity.RESULT_OK) {
            data?.getParcelableExtra<RoomCategoriesPageConfig>(HotelRoomCategoriesActivity.KEY_CONFIG)?.let { presenter?.openRoomCategories(it) }
        }
        // The payment page's outcome (openPrepayBooking's request): a paid booking opens its page, a failure refreshes this one.
        if (requestCode == 1020) {
            presenter?.handleActivityResult(HotelActivityResultModel.getPaymentResultModel(resultCode, data?.extras ?: Bundle()))
        }
    }

    override fun onDestroyView() {
        checkoutCallbacks?.let { childFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        checkoutCallbacks = null
        bookingBtnPresenter?.stop()
        bookingBtnPresenter = null
        presenter?.stop()
        presenter = null
        super.onDestroyView()
    }

    /** The user signed in or changed; the page's next load is made for this user. */
    fun onUserUpdated(user: User?) {
        this.user = user
        user?.let { presenter?.showUser(it) }
    }

    /** New dates or guests from the calendar; roomCountIndex is the room the calendar was opened for. */
    fun onRefreshRequest(request: HotelDetailRefreshRequest?, roomCountIndex: Int) {
        this.refreshRequest = request
        this.roomCountIndex = roomCountIndex
        presenter?.refreshHotel(request)
    }

    fun showDialog(dialog: DialogFragment) {
        if (isAdded) {
            dialog.show(childFragmentManager, dialog.javaClass.canonicalName)
        }
    }

    fun showMediaDialog(dialog: DialogFragment) {
        showDialog(dialog)
    }

    /** The checkout sheet (HotelCheckoutFragment) reads the page's sheet data and events manager. */
    override fun getCheckoutData(): HotelBottomSheetData? = presenter?.getBottomSheetData()

    override fun getEventsManager(): EventsManager? = presenter?.sortState

    /** Closes the checkout sheet (then takes it off), else the top sheet or dialog of the page; false when none is open. */
    override fun onBackPressed(): Boolean {
        (childFragmentManager.findFragmentByTag(HotelCheckoutFragment.TAG) as? HotelCheckoutFragment)?.let {
            if (!it.onBackPressed()) childFragmentManager.popBackStack()
            return true
        }
        val top = childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isAdded }
        if (top != null) {
            (top as DialogFragment).dismissAllowingStateLoss()
            return true
        }
        return false
    }

    override fun getScreenName(): String = "Hotel page v2"

    // The page as its presenter drives it.

    override fun initView() {
        showLoader(true)
    }

    override fun render(pageVm: HotelPageVm) {
        setWidgets(pageVm.contentList)
    }

    override fun renderWidgets(widgets: List<OyoWidgetConfig>) = setWidgets(widgets)

    override fun bindWidgetList(widgets: List<OyoWidgetConfig>?) = setWidgets(widgets)

    override fun updateActiveWidgets(widgets: List<OyoWidgetConfig>) = setWidgets(widgets)

    override fun addWidget(widget: OyoWidgetConfig) = onMainThread {
        widgets.add(widget)
        showWidgets()
    }

    override fun removeWidget(widget: OyoWidgetConfig) {
        widgets.remove(widget)
        showWidgets()
    }

    override fun notifyWidgetsChanged() = showWidgets()

    override fun refreshWidgets() = showWidgets()

    override fun updateRatePlanWidget(position: Int, ratePlanWidgetData: RatePlanWidgetData?) = showWidgets()

    override fun setFooterWidgets(widgets: List<OyoWidgetConfig>, eventsManager: EventsManager) = updateFooterWidgets(widgets)

    /** The footer's coupon and message refreshes come without the booking button: it stays until a new one comes. */
    override fun updateFooterWidgets(widgets: List<OyoWidgetConfig>) {
        val bookingButton = widgets.lastOrNull { it is StickyBookingBtnConfig } ?: footerWidgets.lastOrNull { it is StickyBookingBtnConfig }
        footerWidgets.clear()
        footerWidgets.addAll(widgets.filter { it !is StickyBookingBtnConfig })
        bookingButton?.let { footerWidgets.add(it) }
        showWidgets()
    }

    /** The page has no toolbar of its own: the activity's bar shows the hotel. */
    override fun setToolbarActions(tag: HotelHeaderTagModel?, rightActions: List<CTA>?) {
        hideLoader()
    }

    override fun updateAnchors(anchors: List<HeaderAnchorModel>?) = showWidgets()

    override fun setShortlisted(shortlisted: Boolean) {
    }

    override fun setSelectedFilter(filter: String?) {
    }

    override fun clearSelection() {
    }

    /** A coupon chosen on the coupons sheet: the page opens its details, whose action applies it to the price. */
    override fun applyCoupon(coupon: Coupon, pageVm: HotelPageVm) {
        presenter?.let { it.applyCoupon(coupon, it.sortState) }
    }

    override fun applyTaggedCoupon(taggedCoupon: Pair<Coupon, TagData>, pageVm: HotelPageVm) = showWidgets()

    override fun scrollToPosition(position: Int) {
        val row = content?.getChildAt(widgetRows.getOrNull(position) ?: return) ?: return
        scrollView?.smoothScrollTo(0, row.top)
    }

    override fun scrollToWidget(position: Int) = scrollToPosition(position)

    override fun getMRCPosition(): Int = widgets.indexOfFirst { it is HotelMrcConfig }

    override fun showLoading(message: String?) = showLoader(true)

    override fun hideLoading() = showLoader(false)

    /** The booking button's presenter shows its progress from the background too: the loader is set on the main thread. */
    override fun showLoader(show: Boolean) {
        val loading = loadingView ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loading.post { showLoader(show) }
            return
        }
        loading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideLoader() = showLoader(false)

    override fun setLoadingState(state: String?) = showLoader(state != null)

    override fun showPriceLoader(show: Boolean) = showLoader(show)

    override fun setRateCodeLoading(loading: Boolean) = showLoader(loading)

    override fun hideProgress() = showLoader(false)

    override fun refreshHotelPage() {
        presenter?.refreshIfStale()
    }

    override fun resetPage() = setWidgets(null)

    override fun closePage() {
        activity?.finish()
    }

    private fun setWidgets(list: List<OyoWidgetConfig>?) = onMainThread {
        widgets.clear()
        list?.let { widgets.addAll(it) }
        showWidgets()
    }

    private fun onMainThread(action: () -> Unit) {
        val column = content
        if (column != null && Looper.myLooper() != Looper.getMainLooper()) column.post(action) else action()
    }

    /** The presenter lays out its widgets in the background too: the rows are drawn on the main thread. */
    private fun showWidgets() {
        val column = content ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            column.post { showWidgets() }
            return
        }
        if (widgets.isNotEmpty()) showLoader(false)
        column.removeAllViews()
        widgetRows.clear()
        (widgets + footerWidgets).forEach { config ->
            widgetRows.add(column.childCount)
            when (config) {
                is HotelInformationWidgetConfig -> {
                    config.data?.hotelDetail?.let { detail ->
                        column.addView(row(detail.name, true))
                        column.addView(row(detail.address, false))
                    }
                }
                is HotelImagesConfig -> column.addView(HotelImagesWidgetView(requireActivity()).apply { setUpWidget(config) })
                is DatesGuestsConfig -> column.addView(DatesGuestsWidgetViewNew(requireActivity()).apply { render(config) })
                is DateGuestsSlotConfig -> {
                    (config.widgetPlugin as? WidgetHostBinder)?.bindEventHub(presenter?.sortState)
                    column.addView(DateGuestsSlotsWidgetView(requireActivity()).apply { render(config) })
                }
                is GenericBannerWidgetConfig -> column.addView(GenericBannerWidgetView(requireActivity()).apply { render(config) })
                is HotelRatingReviewConfig -> column.addView(BaseHotelRatingReviewWidgetViewNew(requireActivity(), null, 0).apply {
                    bindData(config.data, config.title, config.widgetPlugin as? WidgetPlugin<*>)
                })
                is PromotionsWidgetConfig -> {
                    (config.widgetPlugin as? WidgetHostBinder)?.bindEventHub(presenter?.sortState)
                    column.addView(PromotionsWidgetView(requireActivity(), null, 0).apply { bind(config) })
                }
                is HotelMrcConfig -> {
                    val plugin = config.widgetPlugin
                    (plugin as? WidgetHostBinder)?.bindEventHub(presenter?.sortState)
                    val bound = (plugin as? HotelMrcWidget)?.attachPlugin(config) ?: config
                    column.addView(HotelMrcWidgetViewNew(requireActivity()).apply { bind(bound) })
                }
                is StickyBookingBtnConfig -> {
                    val price = config.widgetData?.priceInfo
                    column.addView(row(price?.title, true))
                    val cta = config.widgetData?.ctas?.firstOrNull()
                    column.addView(row(listOfNotNull(price?.price, cta?.title).joinToString("  "), true).apply {
                        if (cta != null) {
                            setOnClickListener { bookingBtnPresenter?.onCtaClicked(1001, cta.ctaData, cta.category, cta.clickType) }
                        }
                    })
                }
                is HotelFooterCouponConfig -> {
                    val coupon = config.hotelFooterCouponData
                    column.addView(row(coupon?.couponTitle ?: getString(com.lormevan.consumer.R.string.hotel_coupons_title), true).apply {
                        setOnClickListener { presenter?.sortState?.sendEvent(33, MoreCouponsEventData(config.dataUrl, null, false, null)) }
                    })
                }
                is StickyMessageConfig -> column.addView(StickyMessageView(requireActivity()).apply {
                    setActionListener(object : CtaClickListener {
                        override fun onCtaClick(cta: CTA) {
                            presenter?.onCtaClick(cta)
                        }
                    })
                    bind(config)
                })
                is HotelAmenitiesWidgetConfig -> column.addView(row(config.data?.cta?.title, true).apply {
                    setOnClickListener {
                        HotelWidgetUtil().handleAmenityDeepLink(config.data?.cta?.ctaData?.actionUrl,
                            PaymentHostPresenter(requireActivity() as BaseActivity))
                    }
                })
                is ModalConfigImportantPoint -> {
                    presenter?.let { (config.widgetPlugin as? HotelWidgetEventListener)?.setProvider(it) }
                    column.addView(WidgetImportantPoints(requireActivity()).apply { bindWidget(config) })
                }
                is HotelNearbyWidgetConfig -> showNearby(column, config)
                is RecommendedHotelWidgetConfig -> showHotelList(column, config)
                else -> column.addView(PlainWidgetView(column.context).apply { setConfig(config) })
            }
        }
    }

    /**
     * The nearby widget: its presenter (the config's plugin) loads the places once the widget shows and hands
     * back a loaded copy, which takes the config's place; a load that failed is not asked again.
     */
    private fun showNearby(column: LinearLayout, config: HotelNearbyWidgetConfig) {
        if (config.dataState != OyoWidgetConfig.DataState.FAILED) {
            (config.widgetPlugin as? HotelNearbyWidgetPresenter)?.onAttachView(true, object : WidgetListener {
                override fun onWidgetConfigUpdate(loaded: OyoWidgetConfig) {
                    column.post {
                        val position = widgets.indexOf(config)
                        if (position >= 0) widgets[position] = loaded
                        showWidgets()
                    }
                }
            })
        }
        val categories = config.data?.poiList.orEmpty()
        if (categories.isEmpty()) return
        column.addView(row(config.title, true))
        for (category in categories) {
            column.addView(row(category.name, false))
            for (place in category.item.orEmpty()) {
                column.addView(HotelNearbyItemBinding.inflate(layoutInflater, column, false).apply {
                    titleText.text = place.text
                    subtitleText.text = place.distance
                }.root)
            }
        }
        config.data?.footerCtaData?.cta?.let { cta ->
            column.addView(row(cta.title, true).apply { setOnClickListener { presenter?.onCtaClick(cta) } })
        }
    }

    /**
     * A row of hotels: its widget (the config's plugin) loads the hotels of its data URL and hands back a loaded
     * copy, which takes the config's place and is drawn; a load that failed is not asked again.
     */
    private fun showHotelList(column: LinearLayout, config: RecommendedHotelWidgetConfig) {
        val widget = config.widgetPlugin
        if (widget is RecommendedHotelWidget) {
            if (config.dataState != OyoWidgetConfig.DataState.FAILED) {
                if (widget.eventBus == null) widget.setEventBus(presenter?.sortState)
                widget.startDataLoad(false, object : WidgetListener {
                    override fun onWidgetConfigUpdate(loaded: OyoWidgetConfig) {
                        column.post {
                            val position = widgets.indexOf(config)
                            if (position >= 0) widgets[position] = loaded
                            showWidgets()
                        }
                    }
                })
            }
            return
        }
        if (config.hotelDataResponse?.hotels.isNullOrEmpty()) return
        column.addView(HorizontalHotelsWidgetView(requireActivity()).apply { bindConfig(HorizontalHotelsWidgetConfig(config)) })
    }

    private fun row(text: String?, heading: Boolean): TextView = TextView(requireContext()).apply {
        this.text = text
        if (heading) setTypeface(typeface, Typeface.BOLD)
    }

    companion object {
        /**
         * The page reads the hotel, dates and search params from the activity's intent extras; a push's page (its
         * action) reads the hotel from the push's notification, which goes into the page's data.
         */
        fun newInstance(intent: Intent?): HotelDetailFragment {
            val fragment = HotelDetailFragment()
            fragment.arguments = Bundle(intent?.extras ?: Bundle()).apply {
                putString("intent_action", intent?.action)
                getBundle("intent_data")?.putParcelable(Notification.TAG, intent?.getParcelableExtra<Notification>(Notification.TAG))
            }
            return fragment
        }
    }
}
