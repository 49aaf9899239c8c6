package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel

/** Asks whether to take a booking off the bookings list: confirm or cancel. */
class RemoveBookingDialog(context: Context) : AlertDialog(context) {

    interface Listener {
        fun onCancelClicked()

        fun onConfirmClicked()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(model: CancelDialogModel) {
        setTitle(model.title)
        setMessage(model.subTitle)
        setButton(DialogInterface.BUTTON_POSITIVE, model.positiveText) { _, _ -> listener?.onConfirmClicked() }
        setButton(DialogInterface.BUTTON_NEGATIVE, model.negativeText) { _, _ -> listener?.onCancelClicked() }
    }
}
