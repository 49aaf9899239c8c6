package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/**
 * What ErrorStateFragment shows for an error or empty state: an image resource, a title, a subtitle
 * and one CTA, and whether it stands for an error (rather than an empty state).
 */
@Parcelize
data class ErrorOrEmptyStateModel @JvmOverloads constructor(
    val errorImage: Int? = null,
    val errorTitle: String? = null,
    val errorSubtitle: String? = null,
    val errorCTA: CTA? = null,
    val isErrorState: Boolean = false
) : Parcelable
