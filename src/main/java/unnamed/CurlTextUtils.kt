package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

/** Text helpers of the curl details screen. */
class CurlTextUtils {
    companion object {
        /** Marks every match of query in text, ignoring case, as the screen's search does. */
        fun highlight(text: String, query: String): CharSequence {
            val spannable = SpannableString(text)
            var start = text.indexOf(query, 0, true)
            while (start >= 0 && query.isNotEmpty()) {
                spannable.setSpan(BackgroundColorSpan(Color.YELLOW), start, start + query.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(query, start + query.length, true)
            }
            return spannable
        }
    }
}
