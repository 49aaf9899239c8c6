package unnamed

import com.lormevan.consumer.core.api.model.FormValidation

/** Checks a form field's text against its validation data: the error to show, or true. */
object FormValidator {
    fun validate(text: String, validation: FormValidation?): Pair<Boolean, String?> {
        if (validation == null) return Pair(true, null)
        if (text.isBlank()) return Pair(false, validation.errorEmpty)
        val minLength = validation.minLength
        if (minLength != null && text.length < minLength) return Pair(false, validation.errorMinLength)
        val regex = validation.validationRegex
        if (regex != null && !Regex(regex).matches(text)) return Pair(false, validation.errorMinLength)
        return Pair(true, null)
    }
}
