package com.lormevan.consumer.accountdetail.profile.modal

import kotlinx.parcelize.Parcelize

/** A text link row of the profile's edit list (view type "buttontext"). */
@Parcelize
data class EditViewItemTextButton(val text: String? = null) : EditViewType("buttontext")
