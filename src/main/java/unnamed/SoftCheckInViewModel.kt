package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData
import com.lormevan.consumer.softcheckin.model.SoftCheckInPageResponse
import com.lormevan.consumer.softcheckin.widgets.model.LockUnlockButtonWidgetConfig
import com.lormevan.consumer.softcheckin.widgets.model.OfferDescriptionConfig

/**
 * The soft check-in flow's state, shared by its host and its screens: the booking's check-in page
 * split into the header, the widget list and the lock button. A tap on the locked button checks
 * the guest in, and the page that the check-in answers replaces the shown one.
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

    private val checkInPlugin = object : WidgetPlugin2() {
        override fun onItemClicked(item: Any?) = checkIn()
    }

    /** Loads the page of the booking that the flow starts from, once. */
    fun init(initData: SoftCheckInInitData) {
        if (bookingId != null) return
        bookingId = initData.bookingId
        widgets.value = DataResult.Loading
        repository.fetchPage(initData.bookingId, object : SoftCheckInRepository.Listener {
            override fun onPage(page: SoftCheckInPageResponse) = show(page)

            override fun onError(error: ServerErrorModel) {
                val failure = failure(error)
                headerData.value = failure
                widgets.value = failure
                lockButtonData.value = failure
            }
        })
    }

    fun checkIn() {
        repository.checkIn(bookingId, object : SoftCheckInRepository.Listener {
            override fun onPage(page: SoftCheckInPageResponse) = show(page)

            override fun onError(error: ServerErrorModel) {
                lockButtonData.value = failure(error)
            }
        })
    }

    private fun failure(error: ServerErrorModel) = DataResult.Failure(error.message.orEmpty(), error.code, error)

    private fun show(page: SoftCheckInPageResponse) {
        val all = page.widgets.orEmpty()
        theme = page.theme
        headerData.value = DataResult.Success(all.firstOrNull { it is OfferDescriptionConfig })
        lockButtonData.value = DataResult.Success(all.firstOrNull { it is LockUnlockButtonWidgetConfig }?.apply { setPlugin(checkInPlugin) })
        widgets.value = DataResult.Success(all.filter { it !is OfferDescriptionConfig && it !is LockUnlockButtonWidgetConfig })
    }

    override fun onCleared() {
        repository.stop()
    }
}
