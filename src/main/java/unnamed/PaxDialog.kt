package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.api.model.HomesPaxConfig
import com.lormevan.consumer.ui.view.HomesWidget

/** The homes guest picker (a [HomesWidget]) in a bottom sheet over the calendar. */
class PaxDialog(activity: BaseActivity) : BottomSheetDialog(activity) {

    private val homesWidget = HomesWidget(activity)

    init {
        setContentView(homesWidget)
    }

    fun setDoneListener(listener: HomesWidget.DoneListener) {
        homesWidget.setDoneClickListener(listener)
    }

    /** Shows the given guests in the picker; null keeps what it shows. */
    fun updatePaxConfig(paxConfig: HomesPaxConfig?) {
        paxConfig?.let { homesWidget.setPaxConfig(it) }
    }
}
