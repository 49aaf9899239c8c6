package unnamed

import android.content.Context
import android.util.TypedValue

/** The colour that the theme gives the attribute (resolving a colour resource it points at). */
fun Context.resolveThemeColor(attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return if (typedValue.resourceId != 0) getColor(typedValue.resourceId) else typedValue.data
}
