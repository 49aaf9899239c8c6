package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a place on the map to the device's maps app. */
object MapLauncher {

    /** Shows [latitude],[longitude] in the maps app; nothing without a context or a point. */
    fun launchMap(context: Context?, latitude: Double?, longitude: Double?) {
        if (context == null || latitude == null || longitude == null) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude")))
    }

    /** Asks the maps app for the way to [latitude],[longitude] (named [label] where given); nothing without a context or a point. */
    fun launchDirections(context: Context?, latitude: Double?, longitude: Double?, label: String?) {
        if (context == null || latitude == null || longitude == null) return
        val name = if (label.isNullOrEmpty()) "" else "(" + Uri.encode(label) + ")"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$latitude,$longitude$name")))
    }
}
