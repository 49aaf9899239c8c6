package com.lormevan.consumer.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The text of the popup that asks the guest to add photos of the stay to the feedback.
 */
@Parcelize
data class UploadViewData(
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable
