@file:JvmName("GuestDetailsHelper")

package unnamed

import android.app.Dialog
import com.lormevan.consumer.api.model.GuestObject

/**
 * Opens the guest details dialog on the navigator's activity and hands it back, so the caller can
 * tell whether it is still showing and close it when [callback] gets the edited guest. The
 * guest's country can be changed unless [isCountryFixed]. Java callers name it
 * GuestDetailsHelper.showGuestDetails.
 */
@JvmName("showGuestDetails")
fun BaseActivityDialog.createGuestDetailsDialog(
    guestObject: GuestObject?,
    callback: GuestDetailsCallback,
    isCountryFixed: Boolean = false,
    uxCamAnalytics: UxCamAnalytics? = null
): Dialog {
    val dialog = GuestDetailsDialog(activity, guestObject, callback, isCountryFixed, uxCamAnalytics)
    dialog.show()
    return dialog
}
