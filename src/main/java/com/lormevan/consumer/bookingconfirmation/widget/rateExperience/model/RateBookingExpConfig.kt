package com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

/** What the booking-experience rating sheet shows: its title, answers, submit text and the reasons offered after a negative answer. */
@Parcelize
data class RateBookingExpConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("ctas") val ctas: List<ModalRateBookingExperience>?,
    @SerializedName("submit_button_text") val submitButtonText: String?,
    @SerializedName("negative_reason_list") val negativeReasonList: List<String>?
) : BaseModel(), Parcelable
