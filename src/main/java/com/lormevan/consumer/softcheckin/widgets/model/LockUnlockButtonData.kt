package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The lock/unlock button's text and its state (a LockUnlockButtonState value). */
@Parcelize
data class LockUnlockButtonData(
    val title: String? = null,
    val state: String? = null
) : Parcelable
