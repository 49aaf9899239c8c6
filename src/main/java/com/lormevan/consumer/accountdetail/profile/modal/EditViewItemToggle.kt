package com.lormevan.consumer.accountdetail.profile.modal

import kotlinx.parcelize.Parcelize

/** A switch row of the profile's edit list: toggleType names what it turns on ("corporate", "whatsapp", else relationship mode). */
@Parcelize
data class EditViewItemToggle(
    val title: String? = null,
    val toggleType: String? = null,
    val isChecked: Boolean? = null,
    val isUpdating: Boolean? = null
) : EditViewType("toggle")
