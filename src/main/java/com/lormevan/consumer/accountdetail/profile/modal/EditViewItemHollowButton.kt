package com.lormevan.consumer.accountdetail.profile.modal

import kotlinx.parcelize.Parcelize

/** An outlined button row of the profile's edit list (view type "buttonHollow"). */
@Parcelize
data class EditViewItemHollowButton(val text: String? = null) : EditViewType("buttonHollow")
