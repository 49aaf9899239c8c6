package com.lormevan.consumer.accountdetail.profile.modal

import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import kotlinx.parcelize.Parcelize

/** The GST row of the profile's edit list (view type "gst"): the saved GST details, and whether a save is running. */
@Parcelize
data class EditViewItemGST(
    val title: String? = null,
    val gstnData: GstnData? = null,
    val isUpdating: Boolean? = null
) : EditViewType("gst")
