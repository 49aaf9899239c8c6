package com.lormevan.consumer.widgets.expandablecontentwidget

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** What a tapped ClickableTextItem shows: a title and its text (WizardFaqDialog). */
@Parcelize
data class ClickableTextDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : Parcelable
