package com.lormevan.consumer.referral.phonebook.domain.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData
import kotlinx.parcelize.Parcelize

/** The phonebook share widget's data: its header, search bar, contacts (a page of them) and CTA. */
@Parcelize
data class PhonebookShareData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("icon_link") val iconLink: String? = null,
    @SerializedName("search") val search: SearchBarData? = null,
    @SerializedName("total_contacts") val totalContacts: Int? = null,
    @SerializedName("contacts_fetched") val contactsFetched: Int = 0,
    @SerializedName("contacts") val contacts: List<ContactData>? = null,
    @SerializedName("cta") val cta: PhonebookCta? = null,
    @SerializedName("boundary_visibility") val boundaryVisibility: String? = null,
) : Parcelable

/** The search bar above the contacts. */
@Parcelize
data class SearchBarData(
    @SerializedName("should_show") val shouldShow: Boolean? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
) : Parcelable

@Parcelize
data class PhonebookCta(
    @SerializedName("label") val label: String? = null,
    @SerializedName("label_color") val labelColor: String? = null,
) : Parcelable

/** A terms line: the full text, the part styled as a link, its colour and where it leads. */
@Parcelize
data class TncCTA(
    @SerializedName("full_text") val fullText: String? = null,
    @SerializedName("styled_text") val styledText: String? = null,
    @SerializedName("style_color") val styleColor: String? = null,
    @SerializedName("tnc_deeplink") val tncDeeplink: String? = null,
) : Parcelable

/** The invite-contacts card's data. */
@Parcelize
data class InviteContactData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("icon_link") val iconLink: String? = null,
    @SerializedName("cta") val cta: PhonebookCta? = null,
    @SerializedName("terms_and_conditions") val termsAndConditions: TncCTA? = null,
    @SerializedName("boundary_visibility") val boundaryVis: String? = null,
) : Parcelable

/** The button widget's data. */
@Parcelize
data class DataButtonWidget(
    @SerializedName("label") val label: String? = null,
    @SerializedName("bg_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("terms_and_conditions") val termsAndConditions: TncCTA? = null,
) : Parcelable
