/*
 * Wraps a booking-confirmation data source, running its calls on an injected dispatcher and
 * handing back each ApiResult. A successful fetchBcpWidgetsList caches the header widget,
 * bottom-sheet widget, widget list, booking and dividers on the instance. The getters and the
 * removal methods then read and reshape that cached state, so they see only null or empty data
 * until that fetch has succeeded. The remaining checks read login, app-rating and WhatsApp consent
 * state from global singletons.
 */
package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData
import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to DispatcherProvider.io(), and every withContext block below runs on
 * whatever dispatcher is passed in.
 */
class BookingConfirmationRepoImpl(
    private val dataSource: BookingConfirmationApi,
    private val ioDispatcher: CoroutineDispatcher = DispatcherProvider.io()
) : BookingConfirmationRepo {

    suspend fun fetchHotelList(
        bookingId: String?,
        reqParams: String?
    ): ApiResult<HomeHotelResponseV2?> =
        withContext(ioDispatcher) {
            dataSource.fetchHotelList(bookingId, reqParams)
        }

    suspend fun fetchOffersData(bookingId: String?): ApiResult<OfferData?> =
        withContext(ioDispatcher) {
            dataSource.fetchOffersData(bookingId)
        }

    /**
     * Unlike the other calls, this one is not wrapped in withContext, so it runs on the caller's
     * dispatcher.
     */
    suspend fun dismissBookingNudge(bookingId: String?) {
        dataSource.dismissBookingNudge(bookingId)
    }

    override suspend fun modifyGuestName(bookingId: String?, guestName: String?): ApiResult<Unit?> =
        withContext(ioDispatcher) {
            dataSource.modifyGuestName(bookingId, guestName)
        }

    suspend fun getPaymentNavigationData(
        bookingId: String?,
        serviceChargesExemptedAmount: Double
    ): ApiResult<BcpPaymentNavigationData> =
        withContext(ioDispatcher) {
            // The third argument is always false here. On success the result is rebuilt as a new
            // SUCCESS ApiResult with the same data, and any other status is returned unchanged.
            dataSource.getPaymentNavigationData(
                bookingId,
                serviceChargesExemptedAmount,
                false
            ).let {
                if (it.status == ApiResult.Status.SUCCESS) {
                    ApiResult(
                        ApiResult.Status.SUCCESS,
                        it.data
                    )
                } else it
            }

        }


    suspend fun updateUserBookingData(
        bookingId: String?,
        extraData: String?
    ): ApiResult<Unit?> =
        withContext(ioDispatcher) {
            dataSource.updateUserBookingData(bookingId, extraData)
        }

    override suspend fun cancelBooking(
        bookingId: String?,
        status: Int,
        params: MutableMap<String, String?>?
    ): ApiResult<BcpCancelLoggerModel> =
        withContext(ioDispatcher) {
            dataSource.cancelBooking(bookingId, status, params)
        }

    override suspend fun fetchBcpWidgetsList(bookingId: String?): ApiResult<BookingConfirmationWidgets?> =
        withContext(ioDispatcher) {
            dataSource.fetchBcpWidgetsList(bookingId).let { restApiResult ->
                if (restApiResult.status == ApiResult.Status.SUCCESS) {
                    // A SUCCESS result must carry data, because the non-null assertion throws if
                    // it is null.
                    val widgetData = restApiResult.data!!
                    // Only the first header and bottom-sheet entries are kept, and a null or empty
                    // list stores null.
                    this@BookingConfirmationRepoImpl.headerWidget =
                        widgetData.headerWidgets?.getOrNull(0)
                    this@BookingConfirmationRepoImpl.bottomSheetWidget =
                        widgetData.bottomSheetWidget?.getOrNull(0)
                    // Each successful fetch overwrites the cache, which discards any earlier
                    // removals.
                    this@BookingConfirmationRepoImpl.widgetsList = widgetData.widgetsList
                    this@BookingConfirmationRepoImpl.booking = widgetData.bookingObject
                    this@BookingConfirmationRepoImpl.widgetDividers = widgetData.widgetDividers
                    ApiResult(
                        ApiResult.Status.SUCCESS,
                        restApiResult.data
                    )
                } else restApiResult
            }
        }

    private var widgetsList: MutableList<OyoWidgetConfig?>? = null

    override fun getWidgetsList(): MutableList<OyoWidgetConfig?>? = widgetsList

    override fun removeTypeInt274Widgets() {
        // Rebuilds the list without type 274 entries, so types [193, 274, 321] become [193, 321].
        // A null list becomes an empty mutable list.
        widgetsList = widgetsList.orEmpty().filterNot { it?.typeInt == 274 }.toMutableList()
    }

    private var bottomSheetWidget: OyoWidgetConfig? = null

    override fun getBottomSheetWidget(): OyoWidgetConfig? = bottomSheetWidget

    override fun clearBottomSheetWidget() {
        bottomSheetWidget = null
    }

    // Drops the CTAs of the given type from the booking manage widget (type 193)
    override fun removeCtasFromManageWidget(childViewType: String) {
        // indexOfFirst yields -1 when no widget has type 193, and the safe call leaves index null
        // when the list itself is null. Both values are passed on to applyAt.
        val index =
            widgetsList?.indexOfFirst { it?.typeInt == 193 }
        widgetsList?.applyAt(index) {
            // Only a BookingManageConfig is edited, and any other type at that index is left as it
            // is.
            if (it is BookingManageConfig) {
                // Keeps the CTAs whose type differs from childViewType, so types [call, cancel]
                // with "cancel" leave [call]. If data is present but its CTA list is null, an
                // empty list is stored.
                val cta = mutableListOf<TitleIconCtaInfo>()
                it.data?.bookingManageCtas?.let {
                    it.forEach {
                        if (childViewType != it.type)
                            cta.add(it)
                    }
                }
                it.data?.bookingManageCtas = cta
            }
        }
    }

    private var headerWidget: OyoWidgetConfig? = null

    private var booking: Booking? = null

    override fun getBooking(): Booking? = booking

    private var widgetDividers: MutableList<Int?>? = null

    /**
     * Login state is read from the user's session.
     */
    override fun isLoggedIn(): Boolean = SessionManager.isLoggedIn()

    /**
     * True only when the post-booking rate card is enabled and the app has not been reviewed on
     * the store.
     */
    override fun isWhatsAppAllowed(): Boolean =
        VersionConfigManager.getInstance().shouldShowPostBookingAppRateCard()
                && !AppPreferences.isReviewedAppOnStore()

    override fun hasWhatsAppConsent(): Boolean {
        // A null anywhere along the chain gives false.
        return AppConfigHolder.getInstance().getLazyInitResponse()?.getWhatsAppConsent()?.hasConsent() ?: false
    }

    override fun removeNotifNudgeBanners() {
        // Unlike removeTypeInt274Widgets, this leaves a null list as null.
        widgetsList = widgetsList?.filterNot { it.hasNotifNudge() }?.toMutableList()
    }

    // True for a deal banner (type 321) that contains a "notif_nudge" item
    fun OyoWidgetConfig?.hasNotifNudge() =
        this?.typeInt == 321
                && this is ModelBannerDealConfig && data.dealContentList.any {
            // The match is case-sensitive, so "Notif_Nudge" does not count.
            it?.type.equals("notif_nudge", ignoreCase = false)
        }
}
