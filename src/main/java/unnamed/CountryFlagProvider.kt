package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

/**
 * A country's flag for the phone fields. The app ships no flag art: each country gets a plain
 * placeholder, one solid rectangle in a colour of its own, taken from its ISO code.
 */
class CountryFlagProvider {

    fun getFlagBitmap(context: Context, countryIsoCode: String?): Bitmap {
        val density = context.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap((24 * density).toInt(), (16 * density).toInt(), Bitmap.Config.ARGB_8888)
        val hue = Math.floorMod(countryIsoCode.orEmpty().uppercase().hashCode(), 360).toFloat()
        bitmap.eraseColor(Color.HSVToColor(floatArrayOf(hue, 0.6f, 0.85f)))
        return bitmap
    }
}
