package com.lormevan.consumer.accountdetail.profile.modal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One option of a tab row (a gender), checked when picked. */
@Parcelize
data class EditViewItemTab(
    val title: String? = null,
    val value: String? = null,
    val isChecked: Boolean? = null
) : Parcelable
