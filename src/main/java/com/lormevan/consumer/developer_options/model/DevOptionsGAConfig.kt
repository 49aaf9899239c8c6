/*
 * Turns a logged GA hit into a developer-options row headed by gaBasic, with its timestamp as the
 * subheading. timeStamp defaults to the creation time. The detail joins gaBasic and gaDimension.
 */
package com.lormevan.consumer.developer_options.model

import android.os.Parcelable
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.BaseModel
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.AppUtils
import unnamed.DevOptionsItemViewModel

@Parcelize
data class DevOptionsGAConfig(
        val gaBasic: String,
        val gaDimension: String,
        val timeStamp: Long = AppUtils.getCurrentTimeStamp().toLong()
) : BaseModel(), IDevOptionsItemConfig, Parcelable {

    override fun getType(): Int {
        return 3
    }

    override fun getVM(): DevOptionsItemViewModel {
        val header = gaBasic
        val subHeader = Date(timeStamp).toString()
        val bg = R.color.black
        // No tag text is passed, only the black background.
        return DevOptionsItemViewModel(header, subHeader, null, bg, getFullGA())
    }

    private fun getFullGA(): String {
        // Joined with a comma and a space, unlike the bare comma in the Firebase row.
        return "$gaBasic, $gaDimension"
    }
}
