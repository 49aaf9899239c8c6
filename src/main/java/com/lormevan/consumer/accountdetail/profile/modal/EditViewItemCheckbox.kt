package com.lormevan.consumer.accountdetail.profile.modal

import kotlinx.parcelize.Parcelize

/** A check box row of the profile's edit list (view type "checkbox"). */
@Parcelize
data class EditViewItemCheckbox(
    val title: String? = null,
    val isChecked: Boolean? = null
) : EditViewType("checkbox")
