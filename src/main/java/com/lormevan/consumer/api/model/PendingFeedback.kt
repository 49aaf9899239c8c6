package com.lormevan.consumer.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A booking's feedback form that the guest has yet to fill: the booking, its questionnaire (one
 * section of questions per group of ratings) and, when the server asks for photos, the upload
 * popup's text.
 */
@Parcelize
data class PendingFeedback(
    val booking: Booking,
    val questionnaire: QuestionSections,
    val uploadViewData: UploadViewData? = null
) : Parcelable
