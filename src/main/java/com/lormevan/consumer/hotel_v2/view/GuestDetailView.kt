/*
 * A form row that edits one guest field (name, email or phone), checks the text as it changes and
 * writes it into a shared GuestObject. bindTextField sets the TextField whose type drives the text
 * watcher, validateField, the input type and whether the country-code picker shows. On each edit
 * the matching validator sets the error text, the container colour and the valid flag. The watcher
 * then reports validity through GuestValidityCallback and the updated guest through
 * GuestDetailsCallback. Picking a country in the dialog stores its dial code on the guest and
 * reports the guest again.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.hotel_v2.model.TextField
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.CountryDetector
import unnamed.CountrySelectionDialog
import unnamed.GuestDetailBinding
import unnamed.GuestDetailsCallback
import unnamed.GuestFieldValidator
import unnamed.GuestValidityCallback
import unnamed.ResourceUtils
import unnamed.SessionManager
import unnamed.SimpleTextWatcher
import unnamed.StringUtils
import unnamed.UxCamAnalytics
import unnamed.Validators
import unnamed.ViewUtils

@AndroidEntryPoint
class GuestDetailView : Hilt_GuestDetailView, GuestFieldValidator {
    private var guestDetailsCallback: GuestDetailsCallback? = null
    /**
     * Changed in place by edits and country picks. If null, edits are still checked, but nothing
     * is stored and GuestDetailsCallback receives null.
     */
    private var guestObject: GuestObject?
    private var guestValidityCallback: GuestValidityCallback? = null
    /**
     * Holds the result of the most recent validator run and starts false. An empty field whose
     * required flag is null leaves it unchanged.
     */
    private var valid: Boolean
    private var binding: GuestDetailBinding?
    private var countryIsoCode: String
    /**
     * Replaced by bindTextField. Until then its type comes from a default TextField, so the type
     * switches below may match nothing.
     */
    private var textField: TextField?

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics
    /**
     * Validation runs before the value is stored, so valid is current when the validity callback
     * fires. The guest gets the untrimmed text, while validators check the trimmed text.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (binding != null && binding!!.tvText != null && textField != null) {
                // For any other type nothing is validated or stored, but the old valid value is
                // still reported.
                when (textField!!.type) {
                    "name" -> {
                        validateName(textField!!.required)
                        if (guestObject != null) {
                            guestObject!!.name = editable.toString()
                        }
                    }
                    "email" -> {
                        validateEmail(textField!!.required)
                        if (guestObject != null) {
                            guestObject!!.setEmail(editable.toString())
                        }
                    }
                    "phone" -> {
                        validatePhone(textField!!.required)
                        if (guestObject != null) {
                            guestObject!!.phone = editable.toString()
                        }
                    }
                }
                if (guestValidityCallback != null) {
                    guestValidityCallback!!.onValidityChanged(valid, textField!!.type)
                }
            }
            // Runs on every edit, even when the checks above were skipped, so listeners may
            // receive a null guest.
            if (guestDetailsCallback != null) {
                guestDetailsCallback!!.onResult(guestObject)
            }
        }
    }

    /**
     * textWatcher is a property initialiser, so it already exists when it is registered at the end
     * of this constructor.
     */
    constructor(context: Context, guestObject: GuestObject?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        textField = TextField()
        valid = false
        this.guestObject = guestObject
        countryIsoCode = AppUtils.getCountryCodeOrDefault(true)
        binding = GuestDetailBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
        // From here on, setting tvText's text programmatically also triggers validation and both
        // callbacks, as happens inside bindTextField.
        binding?.tvText?.addTextChangedListener(textWatcher)
    }

    /**
     * The view's context must be a BaseActivity; the cast throws otherwise.
     */
    private fun onCountryCodeClick(v: View) {
        val activity = v.context as BaseActivity
        val dialog = CountrySelectionDialog(activity)
        dialog.setup(CountryDetector().getCountryFromIsoCode(countryIsoCode)) { country ->
            onCountrySelected(
                dialog,
                country
            )
        }
        dialog.show()
    }

    /**
     * The ISO code is updated even when the binding is missing, but the label, the guest and the
     * callback change only when tvCountryCode exists.
     */
    private fun onCountrySelected(dialog: CountrySelectionDialog, country: Country) {
        dialog.dismiss()
        countryIsoCode = country.countryIsoCode
        if (binding != null && binding!!.tvCountryCode != null) {
            binding!!.tvCountryCode.text = country.countryCode
            if (guestObject != null) guestObject!!.countryCode = country.countryCode
            if (guestDetailsCallback != null) guestDetailsCallback!!.onResult(guestObject)
        }
    }

    /**
     * Re-runs the validator for the bound type, which updates the error text, colour and valid.
     * Unlike the watcher, it notifies no callback.
     */
    override fun validateField() {
        if (binding != null && textField != null) {
            when (textField!!.type) {
                "name" -> validateName(textField!!.required)
                "email" -> validateEmail(textField!!.required)
                "phone" -> validatePhone(textField!!.required)
            }
        }
    }

    fun setGuestDetailsCallback(callback: GuestDetailsCallback) {
        guestDetailsCallback = callback
    }

    fun setGuestValidityCallback(callback: GuestValidityCallback) {
        guestValidityCallback = callback
    }

    /**
     * Blank text is handled by the required flag: true shows the empty-field error, false clears
     * the error and counts as valid. Null changes nothing. For example, "   " with required true
     * trims to "", turns red and sets valid false. Non-blank text is judged only by
     * Validators.isValidEmail.
     */
    fun validateEmail(isRequired: Boolean?) {
        if (binding != null) {
            val email: String = binding!!.tvText.text.toString().trim()
            if (StringUtils.isBlank(email)) {
                if (isRequired == false) {
                    binding!!.tvError.text = ""
                    valid = true
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.black_with_opacity_30)
                    )
                } else if (isRequired == true) {
                    binding!!.tvError.text = ResourceUtils.getString(R.string.empty_email_field)
                    valid = false
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.red)
                    )
                }
            } else if (!Validators.isValidEmail(email)) {
                binding!!.tvError.text = ResourceUtils.getString(R.string.wrong_email)
                valid = false
                binding!!.layoutContainer.setBackgroundColor(
                    ResourceUtils.getColor(R.color.red)
                )
            } else {
                binding!!.tvError.text = ""
                valid = true
                binding!!.layoutContainer.setBackgroundColor(
                    ResourceUtils.getColor(R.color.black_with_opacity_30)
                )
            }
        }
    }

    /**
     * The error message comes from AppUtils.validateName. Any non-empty message is shown as is and
     * marks the field invalid, while null or empty means valid.
     */
    fun validateName(isRequired: Boolean?) {
        if (binding != null) {
            val name: String = binding!!.tvText.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                if (isRequired == false) {
                    binding!!.tvError.setText("")
                    valid = true
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.black_with_opacity_30)
                    )
                } else if (isRequired == true) {
                    binding!!.tvError.setText(ResourceUtils.getString(R.string.empty_guest_field))
                    valid = false
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.red)
                    )
                }
            } else {
                val error: String? = AppUtils.validateName(name)
                if (!TextUtils.isEmpty(error)) {
                    binding!!.tvError.text = error
                    valid = false
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.red)
                    )
                } else {
                    binding!!.tvError.text = ""
                    valid = true
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.black_with_opacity_30)
                    )
                }
            }
        }
    }

    /**
     * Only the number typed here is checked; the separately chosen country code plays no part in
     * it.
     */
    fun validatePhone(isRequired: Boolean?) {
        if (binding != null) {
            val phone: String = binding!!.tvText.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                if (isRequired == false) {
                    binding!!.tvError.setText("")
                    valid = true
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.black_with_opacity_30)
                    )
                } else if (isRequired == true) {
                    binding!!.tvError.setText(ResourceUtils.getString(R.string.enter_phone_number))
                    valid = false
                    binding!!.layoutContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.red)
                    )
                }
            } else if (!Validators.isValidPhone(phone)) {
                binding!!.tvError.setText(ResourceUtils.getString(R.string.msg_invalid_phone_number))
                valid = false
                binding!!.layoutContainer.setBackgroundColor(
                    ResourceUtils.getColor(R.color.red)
                )
            } else {
                binding!!.tvError.setText("")
                valid = true
                binding!!.layoutContainer.setBackgroundColor(
                    ResourceUtils.getColor(R.color.black_with_opacity_30)
                )
            }
        }
    }

    /**
     * textField is assigned before tvText's text is set. The watcher fires on that set and
     * validates with the new type, so valid reflects the bound text on return.
     */
    fun bindTextField(textFieldModel: TextField) {
        textField = textFieldModel
        if (binding != null) {
            uxCamAnalytics.occludeSensitiveViews(binding!!.tvText)
            binding!!.tvText.text = textFieldModel.text
            binding!!.tvText.hint = textFieldModel.hint
            when (textFieldModel.type) {
                "name" -> binding!!.tvText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                "email" -> binding!!.tvText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                "phone" -> binding!!.tvText.inputType = InputType.TYPE_CLASS_PHONE
            }
            binding!!.tvText.typeface = ViewUtils.defaultTypeface
            // The flag is inverted on the next line: a true isNonEditable disables focus and
            // input. A null flag counts as false, which leaves the field editable.
            var isNonEditable: Boolean = BooleanUtils.orFalse(textFieldModel.isNonEditable)
            isNonEditable = !isNonEditable
            binding!!.tvText.isEnabled = isNonEditable
            binding!!.tvText.isFocusableInTouchMode = isNonEditable
            binding!!.tvText.isFocusable = isNonEditable
            binding!!.tvTitle.text = textFieldModel.title
            // Clears any error shown by the validation triggered when the text was set above.
            binding!!.tvError.text = null
            if (textField!!.type == "phone") {
                binding!!.layoutCountryCode.visibility = View.VISIBLE
                binding!!.layoutCountryCode.setOnClickListener { view: View ->
                    onCountryCodeClick(
                        view
                    )
                }
                // The session's country code is used only when the field carries none at all
                textFieldModel.textFieldData?.countryCode?.let { countryCode ->
                    if (countryCode.isNotEmpty()) {
                        binding!!.tvCountryCode.text = textFieldModel.textFieldData?.countryCode
                    }
                } ?: run {
                    // This runs only when textFieldData or its countryCode is null. An empty code
                    // makes let return Unit, so the label keeps its previous text.
                    binding!!.tvCountryCode.text = SessionManager.getInstance().getCountryCode()
                }
                // The guest takes whatever the label now shows, from the field data, the session
                // or an earlier value, and is then reported.
                if (guestObject != null) guestObject!!.countryCode = binding!!.tvCountryCode.text.toString()
                binding!!.tvCountryCode.typeface = ViewUtils.defaultTypeface
                if (guestDetailsCallback != null) guestDetailsCallback!!.onResult(guestObject)
            } else {
                binding!!.layoutCountryCode.visibility = View.GONE
            }
            // Resets a red background left by the validation during binding. The valid flag keeps
            // that result, so a required empty field looks neutral but stays invalid.
            binding!!.layoutContainer.setBackgroundColor(
                ResourceUtils.getColor(R.color.black_with_opacity_30)
            )
        }
    }
}
