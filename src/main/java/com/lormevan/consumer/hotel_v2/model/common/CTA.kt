package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A call to action sent by the server: how its button looks (title, colours, icon, design) and
 * what it does (type, category and its data). Parcelled by hand, as Kotlin callers read CREATOR.
 */
data class CTA @JvmOverloads constructor(
    @SerializedName("title") var title: String? = null,
    @SerializedName("title_color") var titleColor: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("subtitle_color") var subtitleColor: String? = null,
    @SerializedName("bg_color") var bgColor: String? = null,
    @SerializedName("stroke_color") var strokeColor: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("cta_data") var ctaData: CTAData? = null,
    @SerializedName("icon_color") var iconColor: String? = null,
    @SerializedName("icon_code") var iconCode: Int? = null,
    @SerializedName("icon_size") var iconSize: Int? = null,
    @SerializedName("title_size") var titleSize: Int? = null,
    @SerializedName("design_type") var designType: DesignType? = null,
    @SerializedName("ga_data") var gaData: String? = null,
    @SerializedName("shortlisted") var shortlisted: Boolean? = null,
    @SerializedName("click_type") var clickType: String? = null,
    @SerializedName("alignment") var alignment: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("ic_link") var icLink: String? = null
) : Parcelable {
    /** How a pay CTA of the booking page pays (sent on to the payment screen). */
    @SerializedName("prepaid_payment_cta_type") var prepaidPaymentCTAType: String? = null

    /** The button style that an offer sheet draws the CTA in. */
    @SerializedName("btn_style") var btnStyle: unnamed.ButtonType? = null

    /** The widget that a "scroll_to_widget" CTA scrolls to: its id, else its type. */
    @SerializedName("scroll_to_widget_type_id") var scrollToWidgetTypeId: Int = -1

    @SerializedName("scroll_to_widget_type") var scrollToWidgetType: String = ""

    /** The question a booking card's cancel CTA asks first. */
    @SerializedName("cancel_dialog") var cancelDialog: com.lormevan.consumer.home.v2.model.configs.CancelDialogModel? = null

    /** The link that the CTA opens (its data's action_url). */
    val actionUrl: String? get() = ctaData?.actionUrl

    override fun describeContents() = 0

    /** Each field in constructor order, then the body fields, through writeValue (which keeps nulls). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, titleColor, subtitle, subtitleColor, bgColor, strokeColor, type, category, ctaData, iconColor, iconCode, iconSize, titleSize, designType, gaData, shortlisted, clickType, alignment, text, icLink,
            prepaidPaymentCTAType, btnStyle, scrollToWidgetTypeId, scrollToWidgetType, cancelDialog).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CTA> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CTA {
                val values = List(25) { parcel.readValue(CTA::class.java.classLoader) }
                return CTA(
                    values[0] as String?, values[1] as String?, values[2] as String?, values[3] as String?,
                    values[4] as String?, values[5] as String?, values[6] as String?, values[7] as String?,
                    values[8] as CTAData?, values[9] as String?, values[10] as Int?, values[11] as Int?,
                    values[12] as Int?, values[13] as DesignType?, values[14] as String?, values[15] as Boolean?,
                    values[16] as String?, values[17] as String?, values[18] as String?, values[19] as String?
                ).apply {
                    prepaidPaymentCTAType = values[20] as String?
                    btnStyle = values[21] as unnamed.ButtonType?
                    scrollToWidgetTypeId = values[22] as Int
                    scrollToWidgetType = values[23] as String
                    cancelDialog = values[24] as com.lormevan.consumer.home.v2.model.configs.CancelDialogModel?
                }
            }

            override fun newArray(size: Int): Array<CTA?> = arrayOfNulls(size)
        }
    }
}
