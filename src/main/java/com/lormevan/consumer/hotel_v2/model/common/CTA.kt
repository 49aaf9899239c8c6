package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A call to action sent by the server: how its button looks (title, colours, icon, design) and
 * what it does (type, category and its data).
 */
@Parcelize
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
) : Parcelable
