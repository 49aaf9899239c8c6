package com.lormevan.consumer.payament.v2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A consent line shown with a saved card (e.g. to keep the card tokenised): its text, whether it is
 * checked, and the sheet that explains it when the user taps it.
 */
@Parcelize
data class ConsentData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("checked") val checked: Boolean? = null,
    @SerializedName("bottom_sheet_data") val bottomSheetData: BottomSheetData? = null
) : Parcelable {

    /** The explaining sheet: a title and its body text. */
    @Parcelize
    data class BottomSheetData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null
    ) : Parcelable
}
