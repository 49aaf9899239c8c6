package com.lormevan.consumer.bookingconfirmation.view.custom

import com.lormevan.consumer.fragment.BaseDialogFragment

/** Base of the booking page's rating dialogs: whether the guest may dismiss one, and the host's hook for a CTA that closes it. */
abstract class BaseRatingDialog : BaseDialogFragment() {

    var onDialogClosed: (() -> Unit)? = null

    abstract fun isDismissible(): Boolean

    override fun isCancelableOnTouchOutside(): Boolean = isDismissible()
}
