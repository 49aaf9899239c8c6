package unnamed

import com.lormevan.consumer.core.api.model.Country

/**
 * What the phone-number input of the sign-in screen shows: the country, the field's hint, and
 * whether a phone-number hint may be and should be asked for.
 */
class PhoneViewModel(
    val country: Country?,
    val hint: String?,
    val canRequestHint: Boolean,
    val shouldRequestHint: Boolean,
)
