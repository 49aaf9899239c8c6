package com.lormevan.consumer.auth.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An icon with a title and a subtitle, e.g. what the forgot-password request answers: the page that ends a reset request. */
@Parcelize
data class IconTitleSubTitleModel(
    @SerializedName("icon") val icon: Icon? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null
) : AuthViewType {
    override fun getViewType(): String = "reset_password_success_view"
}
