/*
 * Loads a drawable resource as a Compose ImageBitmap, callable as a factory on ImageBitmap's
 * companion.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadBitmapResource(res: Resources, @DrawableRes resId: Int): ImageBitmap {
    // Only bitmap-backed resources work here: the cast throws ClassCastException for any other
    // drawable type, and the null theme resolves no theme attributes.
    val bitmap = (res.getDrawable(resId, null) as BitmapDrawable).bitmap
    return bitmap.asImageBitmap()
}
