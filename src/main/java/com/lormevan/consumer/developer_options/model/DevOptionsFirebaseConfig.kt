/*
 * Turns a recorded Firebase event into a developer-options row, headed by the event name and
 * tagged "Firebase" on black. timeStamp defaults to the creation time and is shown as the
 * subheading. The detail text joins the name and data with a comma.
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
data class DevOptionsFirebaseConfig(
        val eventName: String?,
        val data: String?,
        val timeStamp: Long = AppUtils.getCurrentTimeStamp().toLong()
) : BaseModel(), IDevOptionsItemConfig, Parcelable {

    override fun getType(): Int {
        return 5
    }

    override fun getVM(): DevOptionsItemViewModel {
        val header = eventName
        // Date.toString renders the stamp in the device's default time zone.
        val subHeader = Date(timeStamp).toString()
        val tag = "Firebase"
        val tagBg = R.color.black
        return DevOptionsItemViewModel(header, subHeader, tag, tagBg, getFullGA())
    }

    private fun getFullGA(): String {
        // A null eventName or data appears as the text "null" here.
        return eventName + "," + data
    }
}
