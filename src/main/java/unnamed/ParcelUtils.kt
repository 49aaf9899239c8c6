package unnamed

import android.os.Parcel

/**
 * Writes and reads the free-form JSON extras of a parcelled model (an [AnalyticsEvent] or null):
 * a presence flag, then the JSON text.
 */
object ParcelUtils {

    fun writeExtra(value: AnalyticsEvent?, dest: Parcel, flags: Int) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(value.toString())
        }
    }

    fun readExtra(source: Parcel): AnalyticsEvent? {
        if (source.readInt() == 0) return null
        return JsonUtils.fromJsonString(source.readString(), AnalyticsEvent::class.java)
    }
}
