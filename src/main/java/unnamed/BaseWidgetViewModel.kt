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
    private val closeEvent = MutableLiveData<Unit>()
    private val widgetFactory = WidgetFactory().apply {
        register("bottom_sheet_list_widget") { SheetWidget(it, ::onCtaClick) }
        register("generic_bottom_sheet_widget") { SheetWidget(it, ::onCtaClick) }
    }
    private var page: GenericPageResponse? = null

    fun getWidgetFactory(): WidgetFactory = widgetFactory

    fun getContentWidgets(): LiveData<List<OyoWidgetConfig>> = contentWidgets

    fun getFooterWidgets(): LiveData<List<OyoWidgetConfig>> = footerWidgets

    /** True while the page has no widgets to show yet. */
    fun getLoadingState(): LiveData<Boolean> = loading

    fun getPermissionRequestEvent(): LiveData<Unit> = permissionRequestEvent

    /** The sheet closes once a widget's button was tapped. */
    fun getCloseEvent(): LiveData<Unit> = closeEvent

    /** Shows the page; a page without content or footer stays loading, with its retry button. */
    fun showPage(page: GenericPageResponse?) {
        this.page = page
        loading.value = page?.content.isNullOrEmpty() && page?.footer.isNullOrEmpty()
        contentWidgets.value = page?.content.orEmpty()
        footerWidgets.value = page?.footer.orEmpty()
    }

    /** A widget's button: its link opens on the host screen and the sheet closes. */
    private fun onCtaClick(url: String?) {
        url?.let { navigator?.openScreen(it) }
        closeEvent.value = Unit
    }

    /** The retry button: shows the last page again. */
    fun retry() {
        showPage(page)
    }
}
