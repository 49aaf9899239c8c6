package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/** A text whose whole length opens the first link, made clickable in its view. */
object LinkTextFormatter {
    @JvmStatic
    fun format(view: TextView, context: Context, text: String, links: List<String>): CharSequence {
        val link = links.firstOrNull() ?: return text
        view.movementMethod = LinkMovementMethod.getInstance()
        return SpannableString(text).apply { setSpan(URLSpan(link), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
