/*
 * Lets the user enter a phone number together with a country, which is picked through the start
 * icon and shown there as a code and an icon. Input leaves by one of two routes. A submit click or
 * the keyboard's Done action sends the raw text and the stored country's codes to the
 * EditPhoneListener. When the submit button is GONE, every text change also validates the number
 * and sends a shared User to the login callback. bindViewModel copies the country and hint from
 * the PhoneViewModel and may ask the listener for a phone hint, so setListener and
 * setPhoneNumberHintLauncher must come before it for that request to go out with a launcher.
 */
package com.lormevan.consumer.social_login.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.hotel_v2.view.custom.LoginButtonView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.VersionConfigManager
import unnamed.AppDispatchers
import unnamed.AppUtils
import unnamed.EditPhoneListener
import unnamed.EditPhoneNumberView2Binding
import unnamed.PhoneNumberValidator
import unnamed.PhoneViewModel
import unnamed.SimpleTextWatcher
import unnamed.StringUtils
import unnamed.UxCamAnalytics

@AndroidEntryPoint
class AuthEditPhoneNumberView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AuthEditPhoneNumberView2(context, attrs, defStyleAttr) {

    /**
     * Provided through the Hilt-generated base class and first read in bindViewModel.
     */
    @Inject
    lateinit var camAnalytics: UxCamAnalytics
    private var loginCallback: LoginButtonView.LoginCallback? = null
    private var phoneViewModel: PhoneViewModel? = null
    private var phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Inflated and attached when this initializer runs, which comes before the init block, so
     * setupListeners can already use it.
     */
    val binding: EditPhoneNumberView2Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_phone_number_view2,
        this,
        true
    )
    private var listener: EditPhoneListener? = null
    private var countryCode: String? = null
    private var countryIsoCode: String? = null
    /**
     * Source of the codes sent on submit and used for validation; it is null until setCountry or
     * bindViewModel sets it.
     */
    private var country: Country? = null
    private val appDispatchers: AppDispatchers by lazy { AppDispatchers() }
    /**
     * Null when the context is not an AppCompatActivity, and in that case applyCountry does
     * nothing.
     */
    private val lifecycleCoroutineScope by lazy { (context as? AppCompatActivity)?.lifecycleScope }
    /**
     * One User is reused for every validation callback, so each receiver gets the same object,
     * changed again on each keystroke.
     */
    private val user: User = User()

    init {
        setupListeners()
        binding.phoneInputLayout.setStartIconOnClickListener { view ->
            onStartIconClicked(view)
        }
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            listener?.onSubmit(
                binding.phoneEditText.text.toString(),
                country?.countryCode,
                country?.countryIsoCode
            )
        }
        binding.phoneEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Typing any text clears an error that is shown, but an empty field keeps it.
                if (!TextUtils.isEmpty(s)) {
                    if (binding.phoneInputLayout.isErrorEnabled()) {
                        binding.phoneInputLayout.setErrorEnabled(false)
                    }
                }
                // Without the submit button, validation results go straight to the login callback
                if (binding.submitButton.visibility == View.GONE) {
                    if (isPhoneNumberValid(
                            binding.phoneEditText.text.toString(),
                            country?.countryCode
                        )
                    ) {
                        user?.countryCode = country?.countryCode
                        user?.countryIsoCode = country?.countryIsoCode
                        user?.phone = binding.phoneEditText.text.toString()
                        user?.isValidated = true
                        loginCallback?.onPhoneValidated(user)
                    } else {
                        // On failure only isValidated is cleared, so the code and phone fields
                        // keep the values from the last valid input.
                        user?.isValidated = false
                        loginCallback?.onPhoneValidated(user)
                    }
                }
            }
        })

        binding.phoneEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener?.onSubmit(
                    binding.phoneEditText.text.toString(),
                    country?.countryCode,
                    country?.countryIsoCode
                )
                // This cast requires the context to be an Activity and throws otherwise.
                AppUtils.hideKeyboardForActivity(context as Activity)
                binding.phoneEditText.clearFocus()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        })
    }

    override fun showPhoneError(isError: Boolean, errorMsg: String) {
        binding.phoneInputLayout.setErrorAlignment(6)
        // The message is only set when isError is true, and passing false hides the error.
        binding.phoneInputLayout.setErrorEnabled(isError)
        if (isError) {
            binding.phoneInputLayout.setError(errorMsg)
        }
    }

    override fun setCountry(country: Country) {
        // The icon is updated from the new country before it is stored for later submits and
        // validation.
        applyCountry(country?.countryCode, country?.countryIsoCode)
        this.country = country;
    }

    override fun bindViewModel(vm: PhoneViewModel) {
        camAnalytics.trackViews(this)
        this.phoneViewModel = vm
        this.country = vm?.country;
        // These two fields are written only here and are used only for the applyCountry call just
        // below.
        countryCode = vm?.country?.countryCode
        countryIsoCode = vm?.country?.countryIsoCode
        binding.phoneInputLayout.setHint(vm?.hint)
        applyCountry(countryCode, countryIsoCode)
        // A hint is requested only when canRequestHint, shouldRequestHint and the new-theme flag
        // are all true. The launcher may still be null if setPhoneNumberHintLauncher has not run.
        if (vm?.canRequestHint == true && VersionConfigManager.getInstance().isNewThemeEnabled) {
            if (vm?.shouldRequestHint == true) {
                listener?.requestPhoneHint(context as? AppCompatActivity, phoneHintLauncher)
            }
        }
    }

    fun setCallBack(loginCallback: LoginButtonView.LoginCallback) {
        this.loginCallback = loginCallback
    }

    fun setText(text: String) {
        binding.phoneEditText.setText(text)
    }

    private fun isPhoneNumberValid(number: String?, code: String?): Boolean {
        // The check fails when either value is empty, or when the text left by AppUtils.removeCode
        // is empty or starts with "+". Otherwise it passes for any code except "+91", where
        // PhoneNumberValidator decides.
        if (number.isNullOrEmpty() || code.isNullOrEmpty()) {
            return false
        }
        val phonoNumber = AppUtils.removeCode(number, code)
        if (StringUtils.isEmpty(phonoNumber)) {
            return false
        }
        return if (phonoNumber!!.startsWith("+")) {
            false
        } else code != "+91" || PhoneNumberValidator.isValid(phonoNumber)
    }

    private fun applyCountry(countryCode: String?, countryIsoCode: String?) {
        // Without a lifecycle scope the icon and code are left as they are.
        val lifecycleScope = lifecycleCoroutineScope ?: return
        // Null values fall back to AppUtils defaults, and the !! throws if a default is null too.
        binding.phoneInputLayout.setCountryCodeAndLoadIcon(
            (countryCode ?: AppUtils.getCountryCode(context))!!,
            (countryIsoCode ?: AppUtils.getCountryCodeOrDefault(true))!!,
            lifecycleScope,
            appDispatchers
        )
    }

    override fun setListener(editPhoneListener: EditPhoneListener) {
        this.listener = editPhoneListener;
    }

    override fun setPhoneNumberHintLauncher(g: ActivityResultLauncher<IntentSenderRequest>) {
        phoneHintLauncher = g
    }

    private fun onStartIconClicked(view: View) {
        // This passes the view model's country, not the one stored by setCountry.
        listener?.onCountryClick(phoneViewModel?.country)
    }
}
