package com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The booking page's rules and policies of the hotel: its title, its policy items and whether the user folded it. */
@Parcelize
class ModalConfigRulesAndPolicies : OyoWidgetConfig() {
    @IgnoredOnParcel
    @SerializedName("title")
    private val title: String? = null

    @IgnoredOnParcel
    @SerializedName("collapsed_status")
    private var collapsedStatus: Boolean? = null

    @IgnoredOnParcel
    @SerializedName("data")
    private val modalContentList: ModalContentList? = null

    fun getTitle(): String? = title

    fun getModalContentList(): ModalContentList? = modalContentList

    fun getCollapsedStatus(): Boolean? = collapsedStatus

    fun setCollapsedStatus(collapsed: Boolean) {
        collapsedStatus = collapsed
    }

    override fun getType() = "rules_and_policies"

    override fun getTypeInt() = 318
}
