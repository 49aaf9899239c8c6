package unnamed

/** The GST form's fields as GstnValidator checks them. */
class GstnFormInput {
    var name: String? = null
    var address: String? = null
    var gstin: String? = null
    var contact: String? = null
    var email: String? = null
}
