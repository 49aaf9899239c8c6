package com.lormevan.consumer.social_login.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.Country
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.VersionConfigManager
import unnamed.AppDispatchers
import unnamed.AppUtils
import unnamed.EditPhoneListener
import unnamed.EditPhoneNumberViewLightThemeBinding
import unnamed.PhoneViewModel
import unnamed.SimpleTextWatcher
import unnamed.UxCamAnalytics

/**
 * The phone entry of the sign-in options on a light background: the same entry as
 * AuthEditPhoneNumberView2, in the light-theme country-code field.
 */
@AndroidEntryPoint
class AuthEditPhoneNumberViewLightTheme @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AuthEditPhoneNumberViewLightTheme(context, attrs, defStyleAttr) {

    @Inject
    lateinit var camAnalytics: UxCamAnalytics
    private var phoneViewModel: PhoneViewModel? = null
    private var phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var listener: EditPhoneListener? = null
    private var country: Country? = null
    private val appDispatchers: AppDispatchers by lazy { AppDispatchers() }

    val binding: EditPhoneNumberViewLightThemeBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_phone_number_view_light_theme,
        this,
        true
    )

    init {
        binding.submitButton.setOnClickListener { submit() }
        binding.phoneEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && binding.phoneInputLayout.isErrorEnabled) {
                    binding.phoneInputLayout.isErrorEnabled = false
                }
            }
        })
        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                AppUtils.hideKeyboardForActivity(context as Activity)
                binding.phoneEditText.clearFocus()
            }
            false
        }
        binding.phoneInputLayout.setStartIconOnClickListener {
            listener?.onCountryClick(phoneViewModel?.country)
        }
    }

    private fun submit() {
        listener?.onSubmit(binding.phoneEditText.text.toString(), country?.countryCode, country?.countryIsoCode)
    }

    override fun showPhoneError(isError: Boolean, errorMsg: String) {
        binding.phoneInputLayout.setErrorAlignment(6)
        binding.phoneInputLayout.isErrorEnabled = isError
        if (isError) {
            binding.phoneInputLayout.error = errorMsg
        }
    }

    override fun setCountry(country: Country) {
        applyCountry(country.countryCode, country.countryIsoCode)
        this.country = country
    }

    override fun bindViewModel(vm: PhoneViewModel) {
        camAnalytics.trackViews(this)
        phoneViewModel = vm
        country = vm.country
        binding.phoneInputLayout.hint = vm.hint
        applyCountry(vm.country?.countryCode, vm.country?.countryIsoCode)
        if (vm.canRequestHint && vm.shouldRequestHint && VersionConfigManager.getInstance().isNewThemeEnabled) {
            listener?.requestPhoneHint(context as? AppCompatActivity, phoneHintLauncher)
        }
    }

    fun setText(text: String) {
        binding.phoneEditText.setText(text)
    }

    private fun applyCountry(countryCode: String?, countryIsoCode: String?) {
        val lifecycleScope = (context as? AppCompatActivity)?.lifecycleScope ?: return
        binding.phoneInputLayout.setCountryCodeAndLoadIcon(
            countryCode ?: AppUtils.getCountryCode(context),
            countryIsoCode ?: AppUtils.getCountryCodeOrDefault(true),
            lifecycleScope,
            appDispatchers
        )
    }

    override fun setListener(editPhoneListener: EditPhoneListener) {
        listener = editPhoneListener
    }

    override fun setPhoneNumberHintLauncher(g: ActivityResultLauncher<IntentSenderRequest>) {
        phoneHintLauncher = g
    }
}
