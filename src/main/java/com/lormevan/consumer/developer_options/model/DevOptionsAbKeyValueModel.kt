/*
 * Pairs an abKey with its abVariant in a parcelable model; the variant is "0" when not given.
 */
package com.lormevan.consumer.developer_options.model

import android.os.Parcelable
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DevOptionsAbKeyValueModel(
    val abKey: String,
    val abVariant: String = "0"
) : BaseModel(), Parcelable
