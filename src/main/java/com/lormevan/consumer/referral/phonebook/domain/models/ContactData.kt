package com.lormevan.consumer.referral.phonebook.domain.models

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.my6.android.R
import kotlinx.parcelize.Parcelize

/** A contact of the phonebook list: its name, number or email, and the initials drawn in its circle. */
@Parcelize
data class ContactData @JvmOverloads constructor(
    @SerializedName("label") val label: String? = null,
    @SerializedName("phone_no") val phoneNo: String? = null,
    @SerializedName("email_id") val emailId: String? = null,
    @SerializedName("initials") val initials: String? = null,
    @ColorRes val bgColor: Int = R.color.black_with_opacity_54,
    @ColorRes val initialColor: Int = R.color.white,
) : Parcelable
