package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The guest details (name, phone) of the booking on the hotel page. */
@Parcelize
class GuestDetailWidgetConfig : OyoWidgetConfig() {
    /** The form's fields, which the page fills with the signed-in guest's details. */
    @IgnoredOnParcel
    @SerializedName("data")
    var data: Data? = null

    override fun getType() = "guest_detail"

    override fun getTypeInt() = 203

    class Data(@SerializedName("text_fields") val textFields: List<TextField?>? = null)

    /** A field of the form: its type (name, phone, email), its text and its extra data. */
    class TextField(
        @SerializedName("type") val type: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("text_field_data") val textFieldData: TextFieldData? = null
    )
}
