/*
 * Top-level parse target for the account-delete details response; only the one widget key is read,
 * and the field stays null when that key is absent.
 */
package com.lormevan.consumer.cancelAccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelAccountDataClass(@SerializedName("my6_cancel_account_widget_widget") val cancalAccountWidget: AccountDeleteData? = null) : Parcelable
