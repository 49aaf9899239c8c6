package unnamed

import android.text.InputFilter
import android.widget.EditText

/** Caps how many characters a field takes. */
object MaxLengthUtils {
    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
