package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The page of a GenericBaseBottomSheet: its header, main and footer widgets, its loading and error
 * states, and what it asks of the sheet (an action URL to open, a settings page, to close). The
 * screen's own view model fills them and answers the CTA.
 */
abstract class GenericBaseViewModel : ViewModel() {
    val widgetFactory = WidgetFactory()
    val logger = GenericSheetLogger()

    val headerWidgetsLiveData = MutableLiveData<List<OyoWidgetConfig>>()
    val widgetsLiveData = MutableLiveData<List<OyoWidgetConfig>>()
    val footerWidgetsLiveData = MutableLiveData<List<OyoWidgetConfig>>()
    val loadingLiveData = MutableLiveData<Unit>()
    val errorLiveData = MutableLiveData<Unit>()

    /** (action URL, widget type) of the action taken. */
    val actionLiveData = MutableLiveData<Pair<String, String?>>()
    val openSettingsLiveData = MutableLiveData<SettingsType>()
    val closeLiveData = MutableLiveData<Unit>()
    val dismissLiveData = MutableLiveData<Unit>()
    val unitEventLiveData = MutableLiveData<Unit>()

    abstract fun onCtaClicked()
}
