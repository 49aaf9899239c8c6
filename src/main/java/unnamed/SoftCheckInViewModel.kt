package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.softcheckin.manualCheckIn.location.LocationWidgetConfig
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData
import com.lormevan.consumer.softcheckin.model.SoftCheckInPageResponse
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig
import com.lormevan.consumer.softcheckin.widgets.model.OfferDescriptionConfig
import com.lormevan.consumer.softcheckin.widgets.model.RoomNumberWidgetConfig

/**
 * The soft check-in flow's state, shared by its host and its screens: the booking's check-in page
 * split into the header, the widget list and the lock button. The location step's CTA checks the
 * guest in with the device's position, and the page that the check-in answers replaces the shown
 * one; a refused check-in is told in [message]. Once checked in, the room number entry saves the
 * guest's room on the booking.
 */
class SoftCheckInViewModel : ViewModel() {
    private val repository = SoftCheckInRepository()
    private var bookingId: String? = null

    var pageName: String? = null
    var screenName: String? = null
    var theme: String? = null
        private set

    val headerData = MutableLiveData<DataResult<OyoWidgetConfig?>>()
    val widgets = MutableLiveData<DataResult<List<OyoWidgetConfig>>>()
    val lockButtonData = MutableLiveData<DataResult<OyoWidgetConfig?>>()
    val message = SingleLiveEvent<String>()

    private val locationPlugin = object : LocationWidgetPlugin() {
        override fun onWidgetBound() {}

        override fun onLocationCtaClick() = checkIn()
    }

    /** Loads the page of the booking that the flow starts from, once. */
    fun init(initData: SoftCheckInInitData) {
        if (bookingId != null) return
        bookingId = initData.bookingId
        widgets.value = DataResult.Loading
        repository.fetchPage(initData.bookingId, object : SoftCheckInRepository.Listener {
            override fun onPage(page: SoftCheckInPageResponse) = show(page)

            override fun onError(error: ServerErrorModel) {
                val failure = DataResult.Failure(error.message.orEmpty(), error.code, error)
                headerData.value = failure
                widgets.value = failure
                lockButtonData.value = failure
            }
        })
    }

    /** Checks in where the device is; without a known position nothing is sent. */
    fun checkIn() {
        val location = LocationManager.getLastLocation()
        if (location == null) {
            message.value = ResourceUtils.getString(R.string.soft_check_in_no_location)
            return
        }
        val body = JsonObject().apply {
            addProperty("lat", location.latitude)
            addProperty("lng", location.longitude)
        }
        repository.checkIn(bookingId, body.toString(), postListener)
    }

    private val postListener = object : SoftCheckInRepository.Listener {
        override fun onPage(page: SoftCheckInPageResponse) = show(page)

        override fun onError(error: ServerErrorModel) {
            message.value = error.message
        }
    }

    /** The room number entry: a confirmed number is saved on the booking, and the page comes back with it. */
    private val roomNumberPlugin = object : RoomNumberWidgetViewPlugin() {
        override fun onBindStart() {}

        override fun onClear() {}

        override fun onNumberConfirmed(roomNumber: String) =
            repository.checkIn(bookingId, JsonObject().apply { addProperty("room_number", roomNumber) }.toString(), postListener)
    }

    private fun show(page: SoftCheckInPageResponse) {
        val all = page.widgets.orEmpty()
        all.filterIsInstance<LocationWidgetConfig>().forEach { it.setPlugin(locationPlugin) }
        all.filterIsInstance<RoomNumberWidgetConfig>().forEach { it.setPlugin(roomNumberPlugin) }
        theme = page.theme
        headerData.value = DataResult.Success(all.firstOrNull { it is OfferDescriptionConfig })
        lockButtonData.value = DataResult.Success(all.firstOrNull { it is LockUnlockButtonWidgetConfig })
        widgets.value = DataResult.Success(all.filter { it !is OfferDescriptionConfig && it !is LockUnlockButtonWidgetConfig })
    }

    override fun onCleared() {
        repository.stop()
    }
}
