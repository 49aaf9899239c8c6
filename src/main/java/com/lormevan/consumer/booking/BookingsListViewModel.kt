package com.lormevan.consumer.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.booking.listv2.logger.BookingListLogger
import com.lormevan.consumer.booking.model.PaginationData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import unnamed.ApiEndpoints
import unnamed.ApiRequestBuilder
import unnamed.BaseRequestManager
import unnamed.Resource
import unnamed.ResourceUtils
import unnamed.ResponseListener
import unnamed.SessionManager

/** A page of the user's bookings: the booking card widgets, the page numbers and the list's header. */
class BookingsListResponse(
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig>? = null,
    @SerializedName("pagination") val pagination: PaginationData? = null,
    @SerializedName("header") val header: BookingsListHeader? = null
)

class BookingsListHeader(@SerializedName("is_deleteable") val isDeleteable: Boolean? = null)

/** A tab's error view: its message, its button's text and whether it shows. */
class BookingsListError(val errorMessage: String?, val errorCtaText: String?, val showErrorView: Boolean)

/** A booking removed from a tab's list, at its position. */
class DeletedWidget(val message: String, val tabPosition: Int, val position: Int)

/**
 * The bookings list's tabs, shared by their fragments (each call names its tab): the signed-in
 * user's bookings, loaded a page at a time from the API.
 */
class BookingsListViewModel : ViewModel() {

    private class TabData {
        val widgets = MutableLiveData<List<OyoWidgetConfig>>()
        val deleted = MutableLiveData<DeletedWidget?>()
        val header = MutableLiveData<BookingsListHeader?>()
        val error = MutableLiveData<BookingsListError?>()
        val loading = MutableLiveData<Boolean?>()
        val pagination = MutableLiveData<PaginationData?>()
        val list = ArrayList<OyoWidgetConfig>()
        var selectedPayment: PaymentOptionItemConfig? = null
        var pageCount = 0
    }

    private val tabs = HashMap<Int, TabData>()
    private val scrollPosition = MutableLiveData<Pair<Int, Int>>()
    private val actionResult = MutableLiveData<Resource<Any?>>()
    private val requestManager = BaseRequestManager()
    private val logger = BookingListLogger()

    fun initTabData(tab: Int) {
        tabs.getOrPut(tab) { TabData() }
    }

    fun getWidgetsLiveData(tab: Int): LiveData<List<OyoWidgetConfig>>? = tabs[tab]?.widgets

    fun getScrollPositionLiveData(): LiveData<Pair<Int, Int>> = scrollPosition

    fun getDeletedWidgetLiveData(tab: Int): LiveData<DeletedWidget?>? = tabs[tab]?.deleted

    fun getHeaderLiveData(tab: Int): LiveData<BookingsListHeader?>? = tabs[tab]?.header

    fun getErrorLiveData(tab: Int): LiveData<BookingsListError?>? = tabs[tab]?.error

    fun getLoadingLiveData(tab: Int): LiveData<Boolean?>? = tabs[tab]?.loading

    fun getPaginationLiveData(tab: Int): LiveData<PaginationData?>? = tabs[tab]?.pagination

    fun getActionResultLiveData(): LiveData<Resource<Any?>> = actionResult

    /** The pages of the tab loaded so far. */
    fun getPageCount(tab: Int): Int = tabs[tab]?.pageCount ?: 0

    fun loadBookings(tab: Int) {
        tabs.getOrPut(tab) { TabData() }.pageCount = 0
        loadPage(1, tab)
    }

    fun retry(tab: Int) {
        loadPage(getPageCount(tab) + 1, tab)
    }

    fun loadPage(page: Int, tab: Int) {
        val data = tabs.getOrPut(tab) { TabData() }
        data.loading.value = true
        requestManager.startRequest(ApiRequestBuilder(BookingsListResponse::class.java)
            .get()
            .url(ApiEndpoints.getBookingsListUrl(SessionManager.getInstance().getUserId(), page))
            .tag(requestManager.requestTag)
            .listener(object : ResponseListener<BookingsListResponse>() {
                override fun onResponse(response: BookingsListResponse?) {
                    if (page == 1) {
                        data.list.clear()
                    }
                    data.pageCount = page
                    response?.widgets?.filterNotNull()?.let { data.list.addAll(it) }
                    data.error.value = BookingsListError(null, null, false)
                    data.header.value = response?.header
                    data.loading.value = false
                    data.widgets.value = ArrayList(data.list)
                    data.pagination.value = response?.pagination
                    if (page == 1) {
                        logger.logPageOpen(true, data.list.isEmpty())
                    }
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    logger.logPageOpen(false, data.list.isEmpty())
                    data.loading.value = false
                    data.error.value = BookingsListError(
                        error?.message ?: ResourceUtils.getString(R.string.generic_error_message),
                        ResourceUtils.getString(R.string.retry), data.list.isEmpty()
                    )
                }
            }).build())
    }

    /** Takes the booking at position off the tab's list. */
    fun deleteBooking(tab: Int, position: Int) {
        val data = tabs[tab] ?: return
        if (position !in data.list.indices) {
            actionResult.value = Resource(Resource.Status.ERROR, null)
            return
        }
        data.list.removeAt(position)
        data.deleted.value = DeletedWidget("", tab, position)
        actionResult.value = Resource(Resource.Status.SUCCESS, null)
    }

    fun onRateStayClicked(bookingId: String) {
        logger.sendEvent(logger.categoryName, "Rate stay clicked", bookingId)
    }

    fun startPayment(paymentMode: String?) {
        logger.sendEvent(logger.categoryName, "Pay now clicked", paymentMode)
    }

    fun onPaymentDismissed() {
        logger.sendEvent(logger.categoryName, "Payment dismissed")
    }

    /** A payment for one of the tab's bookings came back: the tab loads again to show the booking's new state. */
    fun onPaymentResult(tab: Int, result: Pair<Int, Booking?>) {
        loadBookings(tab)
    }

    fun updateSelectedPayment(tab: Int, config: PaymentOptionItemConfig?) {
        tabs[tab]?.selectedPayment = config
    }

    override fun onCleared() {
        requestManager.stop()
    }
}
