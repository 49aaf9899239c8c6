package com.lormevan.consumer.accountdetail.profile.modal

import kotlinx.parcelize.Parcelize

/** A row of options of the profile's edit list (view type "tab"), e.g. the gender. */
@Parcelize
data class EditViewTab(
    val title: String? = null,
    val fieldType: String? = null,
    val options: List<EditViewItemTab>? = null
) : EditViewType("tab")
