package unnamed

import android.util.Patterns
import com.lormevan.consumer.R

/**
 * Checks the GST form: a name and an address, a GSTIN of 15 characters (state code, PAN, entity
 * number, "Z", check character), a 10-digit contact number and an email address. Each invalid
 * field is reported to the listener; the form is valid when none is.
 */
object GstnValidator {
    private val GSTIN = Regex("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]")
    private val CONTACT = Regex("\\d{10}")

    @JvmStatic
    fun validate(input: GstnFormInput, listener: GstnValidationListener): Boolean {
        var valid = true
        if (input.name.isNullOrBlank()) {
            listener.showNameError(ResourceUtils.getString(R.string.gstn_name_error))
            valid = false
        }
        if (input.address.isNullOrBlank()) {
            listener.showAddressError(ResourceUtils.getString(R.string.gstn_address_error))
            valid = false
        }
        if (!GSTIN.matches(input.gstin.orEmpty().trim().uppercase())) {
            listener.showGstinError(ResourceUtils.getString(R.string.gstn_gstin_error))
            valid = false
        }
        if (!CONTACT.matches(input.contact.orEmpty().trim())) {
            listener.showContactError(ResourceUtils.getString(R.string.gstn_contact_error))
            valid = false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(input.email.orEmpty().trim()).matches()) {
            listener.showEmailError(ResourceUtils.getString(R.string.gstn_email_error))
            valid = false
        }
        return valid
    }
}
