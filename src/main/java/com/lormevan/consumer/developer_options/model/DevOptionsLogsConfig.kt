/*
 * Wraps one log line, its tag and its severity type as a developer-options row. getVM shows the
 * log and the tag as header and subheading. The severity becomes the tag, colored by its value.
 */
package com.lormevan.consumer.developer_options.model

import android.os.Parcelable
import com.lormevan.consumer.R
import kotlinx.parcelize.Parcelize
import unnamed.DevOptionsItemViewModel

@Parcelize
data class DevOptionsLogsConfig(
        val log: String,
        val tag: String,
        private val type: String
) : Parcelable, IDevOptionsItemConfig {

    override fun getType(): Int {
        return 2
    }

    override fun getVM(): DevOptionsItemViewModel {
        val asset = log
        val assetName = tag
        val category = type
        // INFO, DEBUG and any unlisted string fall back to black.
        val catBg = when (type) {
            LogTypes.WARNING -> R.color.yellow
            LogTypes.ERROR -> R.color.red
            else -> R.color.black
        }
        return DevOptionsItemViewModel(asset, assetName, category, catBg, log)
    }

    /**
     * Only the constants are used here; the annotation is not applied within this class.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LogTypes {
        companion object {
            const val INFO = "INFO"
            const val DEBUG = "DEBUG"
            const val ERROR = "ERROR"
            const val WARNING = "WARNING"
        }
    }

    /**
     * Exposes the raw severity string, because the property is private and getType returns the row
     * kind instead.
     */
    fun getLogType(): String {
        return type
    }
}
