package unnamed

import android.content.Context

/** The colour of a theme attribute or colour resource (AppUtils.getThemeColor). */
fun Context?.getThemeColor(attrOrColor: Int): Int = AppUtils.getThemeColor(this, attrOrColor)

fun Context.getColorFromAttr(attr: Int): Int = AppUtils.getThemeColor(this, attr)
