/*
 * A form view that collects a user id and a password, lays itself out from a UserIdPassword model
 * passed to bindData, and hands every user action to a UserIdPasswordPresenter. Only the secondary
 * constructor creates that presenter, so a view built through the @JvmOverloads constructor
 * silently skips all presenter calls. The presenter drives the view back through the
 * UserIdPasswordView methods setError, clearErrors, hideKeyboard and setCTAProgress. Text watchers
 * drop error state as the user types, and the presenter's onDestroy runs when the view leaves the
 * window.
 */
package com.lormevan.consumer.social_login.views

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.auth.model.RegisterAccountCTAData
import com.lormevan.consumer.auth.model.UserIdPassword
import com.lormevan.consumer.social_login.presenter.AuthUserIdPasswordPresenter
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AppUtils
import unnamed.AuthApi
import unnamed.AuthNavigator
import unnamed.AuthRepository
import unnamed.BaseGaTracker
import unnamed.BooleanUtils
import unnamed.EditUserIdPasswordViewBinding
import unnamed.InputTypeMapper
import unnamed.LinkTextFormatter
import unnamed.MaxLengthUtils
import unnamed.ResourceUtils
import unnamed.UserIdPassAuthListener
import unnamed.UserIdPasswordPresenter
import unnamed.UserIdPasswordView
import unnamed.listOfOrEmpty

class AuthUserIdPasswordView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr), UserIdPasswordView {

    /**
     * Inflated once in init; every section, button and title below is reached through it.
     */
    private val binding: EditUserIdPasswordViewBinding

    private val userIdInput: TextInputEditText
    private val userIdLayout: TextInputLayout

    private val passwordInput: TextInputEditText
    private val passwordLayout: TextInputLayout

    /**
     * Stays null unless the secondary constructor ran, which makes every presenter?. call a no-op.
     */
    private var presenter: UserIdPasswordPresenter? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view rather than
        // being returned detached.
        binding = DataBindingUtil.inflate<EditUserIdPasswordViewBinding>(
                layoutInflater, R.layout.edit_user_id_pasword_view,this, true
        )
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        userIdInput = binding.userIdSection.textInput
        userIdLayout = binding.userIdSection.textInputLayout

        passwordInput = binding.passwordSection.textInput
        passwordLayout = binding.passwordSection.textInputLayout

        // Any edit to the user id hides its error, so a message from a failed attempt disappears
        // as soon as the user starts correcting it.
        userIdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userIdLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The show/hide toggle exists only while the field has text: typing one character
                // adds it, deleting the last character removes it.
                passwordLayout.endIconMode =
                        if (s?.isNotEmpty() == true) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
                passwordLayout.isErrorEnabled = false
            }
        })
        userIdInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onUserIdFocusChange(
                    v,
                    hasFocus
            )
        }
        passwordInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChange(
                    v,
                    hasFocus
            )
        }
    }

    /**
     * Runs the primary constructor first, so the views and listeners exist before the presenter is
     * built around them; the context must be a BaseActivity or null for the cast to succeed.
     */
    constructor(
        userIdPassAuthListener: UserIdPassAuthListener,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr) {
        presenter = AuthUserIdPasswordPresenter(
            this,
            userIdPassAuthListener, AuthRepository(AuthApi()),
            BaseGaTracker(),
            AuthNavigator(context as BaseActivity?)
        );
    }

    private fun onUserIdFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            presenter?.onUserIdFocused()
        }
    }

    /**
     * The tap-to-clear listener is installed only while the password field has focus and removed
     * when focus leaves, so taps matter only during active editing.
     */
    private fun onPasswordFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            presenter?.onPasswordFocused()
            passwordInput.setOnClickListener { clearPassword(it) }
        } else {
            passwordInput.setOnClickListener(null)
        }
    }

    private fun onRegisterClick(view: View) {
        presenter?.onRegisterClicked()
    }

    private fun clearPassword(view: View) {
        // Wipes the password only while an error is shown, e.g. after a rejected login the next
        // tap empties the field for re-entry.
        if (passwordLayout.isErrorEnabled) passwordInput.text?.clear()
    }

    override fun clearErrors() {
        binding.userIdSection.textInputLayout.isErrorEnabled = false
        binding.passwordSection.textInputLayout.isErrorEnabled = false
    }

    /**
     * The presenter is released on every detach but not rebuilt, so re-attaching the same view
     * keeps using the released presenter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.onDestroy()
    }

    /**
     * The CTA becomes visible even when no text is given; its text is replaced only when
     * BooleanUtils.orNull yields a value, with the optional link wrapped into a list for the
     * formatter.
     */
    fun bindRegisterAccountCta(registerAccountCTAData: RegisterAccountCTAData) {
        val registerCta = binding.registerCta
        registerCta.visibility = View.VISIBLE
        BooleanUtils.orNull(registerAccountCTAData.text)?.let { text ->
            registerCta.text = LinkTextFormatter.format(
                    registerCta,
                    registerCta.context,
                    text,
                    listOfOrEmpty(registerAccountCTAData.link)
            )
        }
        registerCta.setOnClickListener(::onRegisterClick)
    }

    /**
     * Only the keys "user_id_field" and "password_field" are handled; any other key is ignored,
     * and error display is enabled before the message is set.
     */
    override fun setError(field: String, s: String?) {
        when (field) {
            "user_id_field" -> {
                binding.userIdSection.textInputLayout.isErrorEnabled = true
                binding.userIdSection.textInputLayout.error = s
            }
            "password_field" -> {
                binding.passwordSection.textInputLayout.isErrorEnabled = true
                binding.passwordSection.textInputLayout.error = s
            }
        }
    }

    /**
     * A null model leaves the view untouched. With isFullWidth true the root gets 16dp side
     * margins and the title is not set; false or null sets the title and leaves margins alone.
     */
    fun bindData(userIdPassword: UserIdPassword?, isFullWidth: Boolean? = false) {
        userIdPassword?.let {
            if (BooleanUtils.isTrue(isFullWidth)) {
                // The cast requires the root's layout params to be LinearLayout.LayoutParams,
                // which they are when this parent generated them on attach.
                val lp = binding.root.layoutParams as LinearLayout.LayoutParams
                val dp = AppUtils.dpToPx(16.0f)
                lp.setMargins(dp, 0, dp, 0)
                binding.root.layoutParams = lp
            } else {
                binding.title.text = it.title
            }

            // Each section stays in its layout-defined state unless the model supplies it, so a
            // model without passwordInput never reveals the password field.
            it.userIdInput?.let { inputUserId ->
                binding.userIdSection.root.visibility = View.VISIBLE
                userIdLayout.hint = inputUserId.placeholder
                userIdInput.inputType = InputTypeMapper.toInputType(inputUserId.type)
                 inputUserId.validationMetaData?.maxLength?.let {
                     MaxLengthUtils.setMaxLength(userIdInput, it.toInt())
                }
            }
            it.passwordInput?.let { password ->
                binding.passwordSection.root.visibility = View.VISIBLE
                passwordLayout.hint = password.placeholder
                passwordLayout.helperText = password.validationMetaData?.helperText
                // Starts with no end icon because the field is empty; the password watcher adds
                // the toggle once text appears.
                passwordLayout.endIconMode = TextInputLayout.END_ICON_NONE
                passwordInput.inputType = InputTypeMapper.toInputType(password.type)
                password.validationMetaData?.maxLength?.let {
                    MaxLengthUtils.setMaxLength(passwordInput, it.toInt())
                }
            }
            it.forgotPasswordData?.forgotCta?.let { data ->
                val forgotPasswordButton = binding.forgotPasswordButton
                forgotPasswordButton.visibility = View.VISIBLE
                forgotPasswordButton.text = data.title
                // Here it is the whole UserIdPassword model, sent with the user id text read at
                // click time, not at bind time.
                forgotPasswordButton.setOnClickListener { _ -> presenter?.onForgotPasswordClicked(it, userIdInput.text.toString()) }
            }
            it.verifyCta?.let { data ->
                val verifyButton = binding.verifyButton
                verifyButton.visibility = View.VISIBLE
                verifyButton.setText(data.title)
                // An unparseable colour string falls back to the app colour resource instead of
                // leaving the button unstyled.
                data.bgColor?.let { bgColor ->
                    verifyButton.setSheetColor(
                        AppUtils.parseColorWithDefault(
                            bgColor,
                            ResourceUtils.getColor(R.color.oyo_color)
                        )
                    )
                }
                // Both fields are read when clicked, so the presenter gets whatever the user has
                // typed by then, together with the bound model.
                verifyButton.setOnClickListener { _ ->
                    presenter?.onVerifyClicked(
                        userIdInput.text.toString(),
                        passwordInput.text.toString(),
                        it
                    )
                }
            }
            it.registerAccountCTA?.let { data ->
                bindRegisterAccountCta(data)
            }
        }
    }

    override fun hideKeyboard() {
        AppUtils.hideKeyboard(this)
    }

    /**
     * The presenter toggles this around its request so the verify button shows loading while the
     * call is in flight.
     */
    override fun setCTAProgress(loading: Boolean) {
        binding.verifyButton.setLoading(loading)
    }
}
