/*
 * Turns a captured curl request and its response into a developer-options row. getVM builds the
 * header from the method and urlPath parsed out of the request text, and the subheading from the
 * latency between the extraResponseInfo timestamps. The status code becomes the tag, colored green
 * only for 200, and the raw request is passed through as the detail.
 */
package com.lormevan.consumer.developer_options.model

import android.os.Parcelable
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.BaseModel
import kotlinx.parcelize.Parcelize
import unnamed.DevOptionsItemViewModel
import unnamed.StringUtils

@Parcelize
data class DevOptionsCurlsConfig(
    val request: String,
    val response: String,
    val extraResponseInfo: ExtraResponseInfo?
) : BaseModel(), IDevOptionsItemConfig, Parcelable {

    override fun getType(): Int {
        return 1
    }

    override fun getVM(): DevOptionsItemViewModel {
        val header = method + " " + urlPath
        val latency = getLatency()
        // With no extraResponseInfo this is the text "null", not an empty string.
        val code = extraResponseInfo?.statusCode.toString()
        // Any other code, or missing extraResponseInfo, gets red.
        val color = if (extraResponseInfo?.statusCode == 200) R.color.green_1 else R.color.red
        return DevOptionsItemViewModel(header, latency, code, color, request)
    }

    // HTTP method: the word after "curl -X " up to the next space
    val method: String
        get() {
            val sub = "curl -X "
            val startIndex = request.indexOf(sub) + sub.length
            val endIndex = request.indexOf(" ", startIndex)
            return request.substring(startIndex, endIndex)
        }

    // Path after the host, cut at the query string or the next space
    val urlPath: String
        get() {
            val startIndex = StringUtils.indexOfPattern("[a-zA-Z]/", request) + 1
            val trimmed = request.substring(startIndex)
            var endIndex = StringUtils.indexOfPattern("\\?| ", trimmed)
            // With no query or later space, the path runs to the end of the request.
            if (endIndex < 0) endIndex = trimmed.length
            return trimmed.substring(0, endIndex)
        }

    fun getLatency(): String {
        // Missing extraResponseInfo makes both stamps 0, giving "0 ms".
        val endTime = extraResponseInfo?.endTimeStamp ?: 0
        val startTime = extraResponseInfo?.startTimeStamp ?: 0
        return (endTime - startTime).toString() + " ms"
    }
}
