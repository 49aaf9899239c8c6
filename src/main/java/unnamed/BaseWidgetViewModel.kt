package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.model.GenericPageResponse

/**
 * A page of widgets for BaseWidgetBottomSheet: its content and footer lists, whether it is still
 * loading, and the page's requests for the location permission.
 */
open class BaseWidgetViewModel(val navigator: BasePresenter2?) : ViewModel() {

    private val contentWidgets = MutableLiveData<List<OyoWidgetConfig>>()
    private val footerWidgets = MutableLiveData<List<OyoWidgetConfig>>()
    private val loading = MutableLiveData<Boolean>()
    private val permissionRequestEvent = MutableLiveData<Unit>()
    private val widgetFactory = WidgetFactory()
    private var page: GenericPageResponse? = null

    fun getWidgetFactory(): WidgetFactory = widgetFactory

    fun getContentWidgets(): LiveData<List<OyoWidgetConfig>> = contentWidgets

    fun getFooterWidgets(): LiveData<List<OyoWidgetConfig>> = footerWidgets

    /** True while the page has no widgets to show yet. */
    fun getLoadingState(): LiveData<Boolean> = loading

    fun getPermissionRequestEvent(): LiveData<Unit> = permissionRequestEvent

    /** Shows the page; a page without content stays loading, with its retry button. */
    fun showPage(page: GenericPageResponse?) {
        this.page = page
        loading.value = page?.content.isNullOrEmpty()
        contentWidgets.value = page?.content.orEmpty()
        footerWidgets.value = page?.footer.orEmpty()
    }

    /** The retry button: shows the last page again. */
    fun retry() {
        showPage(page)
    }
}
