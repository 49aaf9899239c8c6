package unnamed

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * Null-safe collection checks, plus the screen, keyboard and colour helpers that screens call
 * through the same name.
 */
class CollectionUtils {
    companion object {

        @JvmStatic
        fun isEmpty(items: Collection<*>?): Boolean = items == null || items.isEmpty()

        @JvmStatic
        fun isNullOrEmpty(items: Collection<*>?): Boolean = isEmpty(items)

        /** Whether [index] is a position of [items]; false for a null collection. */
        @JvmStatic
        fun hasIndex(items: Collection<*>?, index: Int): Boolean = items != null && index >= 0 && index < items.size

        @JvmStatic
        fun <T> contains(items: Iterable<T>?, element: T): Boolean = items != null && items.contains(element)

        /** The size of a collection, or [default] for an iterable of unknown size. */
        @JvmStatic
        fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int =
            if (items is Collection<*>) items.size else default

        @JvmStatic
        fun <K, V> toImmutableMap(entries: Map<K, V>): Map<K, V> =
            java.util.Collections.unmodifiableMap(LinkedHashMap(entries))

        @JvmStatic
        fun <T> toList(items: Iterable<T>): List<T> = items.toList()

        /** The largest value, or null when there is none. */
        @JvmStatic
        fun max(values: Iterable<Float>): Float? = values.maxOrNull()

        /** The smallest value, or null when there is none. */
        @JvmStatic
        fun min(values: Iterable<Float>): Float? = values.minOrNull()

        @JvmStatic
        fun getScreenWidth(context: Context): Int = AppUtils.getScreenWidth(context)

        @JvmStatic
        fun dpToPx(dp: Float): Int = AppUtils.dpToPx(dp)

        /** The colour that [color] names, or -1 when it is missing or not a colour. */
        @JvmStatic
        fun parseColor(color: String?): Int = AppUtils.parseColor(color)

        @JvmStatic
        fun htmlToSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun hideKeyboard(view: View?) {
            AppUtils.hideKeyboard(view)
        }

        @JvmStatic
        fun hideKeyboardForActivity(activity: Activity?) {
            AppUtils.hideKeyboardForActivity(activity)
        }

        @JvmStatic
        fun showKeyboardForView(view: View?) {
            AppUtils.showKeyboardForView(view)
        }
    }
}
