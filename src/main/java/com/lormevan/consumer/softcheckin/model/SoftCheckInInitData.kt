package com.lormevan.consumer.softcheckin.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the soft check-in screen starts from: the booking, and whether it opens in the wizard flow. */
@Parcelize
data class SoftCheckInInitData(
    val bookingId: String? = null,
    val isWizardFlow: Boolean = false
) : Parcelable {

    class Builder(private val bookingId: String?, private val wizardFlow: Boolean) {
        fun build(): SoftCheckInInitData = SoftCheckInInitData(bookingId, wizardFlow)

        companion object {
            /** From a soft check-in link: ?bookingId=...&user_flow=wizard_plus */
            fun getBuilder(uri: Uri): Builder =
                Builder(uri.getQueryParameter("bookingId"), "wizard_plus".equals(uri.getQueryParameter("user_flow"), ignoreCase = true))
        }
    }
}
