/*
 * Shows a full-screen, non-draggable sheet where the user enters a one-time passcode sent to a
 * phone number. The companion's factory methods put an OTPConfig and flags into the arguments
 * Bundle and set the callbacks directly on fields. onViewCreated reads those values, registers a
 * local broadcast receiver for auth errors, may start SMS retrieval, builds the UI and starts
 * observing OtpViewModel before deciding whether to request a code. Typed or SMS-filled digits
 * pass through the pin text watcher to the view model, and its LiveData drive the countdown title,
 * errors and dismissal. onDestroyView unregisters the receiver.
 */
package com.lormevan.consumer.social_login.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.social_login.OTPConfig
import com.lormevan.consumer.social_login.models.IOtpVerificationSheetCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.CallBack
import unnamed.DateUtils
import unnamed.StringUtils
import unnamed.ErrorReporter
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.OtpAnalytics
import unnamed.OtpBottomSheetBinding
import unnamed.AuthNavigator as OtpNavigator
import unnamed.AuthApiClient as OtpRepository
import unnamed.OtpViewModel
import unnamed.ResourceUtils
import unnamed.SmsRetriever
import unnamed.UxCamAnalytics
import unnamed.VerificationCallback
import unnamed.orFalse
import unnamed.orZero
import unnamed.resolveThemeColor
import unnamed.setVisibleOrGone

/**
 * Also acts as the SmsRetriever listener, so SMS text reaches onSmsReceived and is then passed to
 * the view model.
 */
@AndroidEntryPoint
class OTPBottomSheet : Hilt_OTPBottomSheet(), SmsRetriever.Listener {
    /**
     * Listener for edit event on contact number
     */
    fun interface OnContactEditListener {
        /**
         * Called from the edit link in the sent message with the configured mobile number, just
         * before the sheet dismisses and cancels.
         */
        fun onContactEdit(value: String?)
    }

    /**
     * Adds no members of its own, so any OnContactEditListener lambda shape also fits it.
     */
    fun interface AuthStatusCallback : OnContactEditListener

    @Inject
    lateinit var camAnalytics: UxCamAnalytics

    /**
     * The `as` cast throws ClassCastException if the host activity is not a BaseActivity.
     */
    private val baseActivity: BaseActivity by lazy {
        requireActivity() as BaseActivity
    }

    /**
     * Created on first use with the activity and started with this sheet as its listener, only
     * when the app config allows it.
     */
    private val smsRetriever: SmsRetriever by lazy {
        SmsRetriever(baseActivity)
    }

    private val analytics: OtpAnalytics by lazy {
        OtpAnalytics(otpConfig.screenName)
    }

    /**
     * The `!!` throws when the arguments lack the config, so the sheet must be built through a
     * factory method or given an equivalent Bundle.
     */
    private val otpConfig: OTPConfig by lazy {
        requireArguments().getParcelable("inputOTPConfig")!!
    }

    /**
     * Unlike otpConfig, this checks for the key first and falls back rather than throwing, because
     * getScreenName may be read when no config is present.
     */
    private val otpScreenName: String by lazy {
        if (arguments?.containsKey("inputOTPConfig").orFalse()) {
            requireArguments().getParcelable<OTPConfig>("inputOTPConfig")!!.screenName
        } else {
            ""
        }
    }

    private lateinit var binding: OtpBottomSheetBinding

    /**
     * Filled again on each updateDrawState call by resolveAttribute, so one instance is reused for
     * the link's underline lookup.
     */
    private val underlineAttr = TypedValue()

    /**
     * Set only by newInstanceWithConfig and kept as a field, not in the arguments, so an instance
     * built any other way passes null to the view model.
     */
    private var callBack: CallBack? = null

    /**
     * Read from the arguments in onViewCreated. When true, no OTP is generated on open.
     */
    private var isSameAsPrevious: Boolean = false

    /**
     * The factory captures callBack and verificationCallback at the time the view model is first
     * created. Both must therefore be set before the first viewModel access, which happens in
     * observeViewModel.
     */
    private val viewModel by viewModels<OtpViewModel> {
        object : AbstractSavedStateViewModelFactory(this@OTPBottomSheet, arguments ?: Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return OtpViewModel(
                    handle,
                    otpConfig,
                    OtpRepository(),
                    OtpNavigator(baseActivity),
                    analytics,
                    callBack,
                    verificationCallback,
                ) as T
            }
        }
    }

    /**
     * Set only by newInstance. Cancel paths call it through a null-safe call, so sheets built with
     * newInstanceWithConfig simply skip it.
     */
    private var verificationCallback: VerificationCallback? = null

    private var contactEditListener: OnContactEditListener? = null

    /**
     * Stays null when the Bundle has no "otp_sent" entry. It is forwarded as-is to handleOtpSent.
     */
    private var otpSent: Boolean? = null

    private var shouldCallGenerateOtp: Boolean = false

    override fun getScreenName(): String {
        return otpScreenName
    }

    /**
     * newInstance carries a VerificationCallback and no edit listener. newInstanceWithConfig
     * carries a CallBack, an edit listener and the generation flags, but no VerificationCallback.
     */
    companion object FACTORY {
        fun newInstance(
            otpLength: Int,
            iOTPSheetCallback: IOtpVerificationSheetCallback?,
            countryCode: String?,
            mobileNumber: String?,
            message: String?,
            verificationCallback: VerificationCallback,
            screenName: String,
            gaAction: String,
        ): OTPBottomSheet {
            val sheet = OTPBottomSheet()

            val otpConfig = OTPConfig(
                otpLength = otpLength,
                otpSheetCallback = iOTPSheetCallback,
                countryCode = countryCode,
                mobileNumber = mobileNumber,
                otpSheetTitle = message,
                screenName = screenName,
                gaAction = gaAction,
            )

            sheet.verificationCallback = verificationCallback
            // The Bundle built here holds only the config, so isSameAsPrevious reads as false and,
            // as noted in onViewCreated, shouldCallGenerateOtp reads as false.
            sheet.arguments = bundleOf(
                "inputOTPConfig" to otpConfig,
            )

            return sheet
        }

        fun newInstanceWithConfig(
            otpConfig: OTPConfig,
            callBack: CallBack,
            contactEditListener: OnContactEditListener?,
            isSameAsPrevious: Boolean,
            shouldCallGenerateOtp: Boolean,
            otpSent: Boolean?,
        ): OTPBottomSheet {
            val sheet = OTPBottomSheet()

            // otpSent may be null. bundleOf stores the null, and onViewCreated reads it back as a
            // nullable Boolean.
            sheet.arguments = bundleOf(
                "inputOTPConfig" to otpConfig,
                "isSameAsPrevious" to isSameAsPrevious,
                "should_call_generate_otp" to shouldCallGenerateOtp,
                "otp_sent" to otpSent,
            )

            sheet.callBack = callBack
            sheet.contactEditListener = contactEditListener

            return sheet
        }
    }

    /**
     * A full-screen, non-draggable sheet, together with setCanceledOnTouchOutside(false) in
     * onViewCreated, keeps the sheet open until the close button, the edit link or a view-model
     * dismissal closes it.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getSlideDirection(): BaseBottomSheetDialogFragmentCompat.NavIconPosition {
        return BaseBottomSheetDialogFragmentCompat.NavIconPosition.RIGHT
    }

    override fun getSizeMode(): BaseBottomSheetDialogFragmentCompat.ToolbarType {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED
    }

    /**
     * binding is lateinit and first assigned here. Every later use, including
     * trackViewsForAnalytics in onViewCreated, depends on this having run.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = OtpBottomSheetBinding.inflate(inflater, container, false)
        this.binding = viewBinding
        return viewBinding.root
    }

    /**
     * Start sms retrieval when it is enabled in the app config
     */
    private fun startSmsRetriever() {
        if (AppConfig.getInstance().isSmsRetrieverAvailable) {
            smsRetriever.start(this)
        }
    }

    /**
     * Start observing view model
     */
    private fun observeViewModel() {

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.timerLiveData.observe(viewLifecycleOwner) { millis ->
            // -1 marks that the code could not be detected
            if (millis != -1L) {
                val secondsLeft = DateUtils.convertFormat(
                    millis.toString(),
                    "ss",
                    "ss",
                )!!
                // A non-negative value passes through DateUtils.convertFormat and becomes the
                // seconds text in the toolbar title.
                showDetectedCode(secondsLeft)
            } else {
                showError(true, ResourceUtils.getString(R.string.unable_to_detect_the_code_please_enter_manually))
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage -> showError(true, errorMessage) }

        // The view model asks for a dismissal that does not call verificationCallback.cancel.
        viewModel.dismissLiveData.observe(viewLifecycleOwner) {
            if (it) {
                dismissSilently()
            }
        }

        viewModel.otpLiveData.observe(viewLifecycleOwner) { codeString ->
            if (!StringUtils.isEmpty(codeString)) {
                // Setting the text fires the pin watcher, which stops the timer. If the length
                // matches otp_input_limit, the watcher also calls verifyOtp, so a detected code
                // submits itself. The showError(false, null) call then clears the invalid state
                // and the inline error and enables resend.
                binding.otpVerificationPin.setText(codeString)
                showError(false, null)
            }
        }
    }

    /**
     * Register AuthErrorReceiver for local broadcast
     */
    private fun registerAuthErrorReceiver() {
        // The receiver reacts only to this action, and onDestroyView unregisters it, so it is
        // active only while the view exists.
        val filter = IntentFilter("action_otp_auth_error")
        LocalBroadcastHelper.getInstance(AppController.getInstance()).registerReceiver(authErrorReceiver, filter)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Tells the verification flow that the user backed out before the dialog's own cancel
        // handling runs.
        verificationCallback?.cancel()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Paired with registerAuthErrorReceiver in onViewCreated, so each view creation registers
        // once and each view destruction unregisters once.
        unregisterAuthErrorReceiver()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison is true only when arguments itself is null.
        if (arguments?.containsKey("inputOTPConfig") == null) {
            dismissSilently()
        }
        isSameAsPrevious = arguments?.getBoolean("isSameAsPrevious") ?: false
        // Defaults to true only when arguments is null; a Bundle built by newInstance has no such
        // key, and getBoolean returns false for a missing key, so those sheets do not generate an
        // OTP here: their callers send the code before they open the sheet.
        shouldCallGenerateOtp = arguments?.getBoolean("should_call_generate_otp") ?: true
        otpSent = arguments?.get("otp_sent") as Boolean?
        trackViewsForAnalytics()

        // Don't dismiss sheet on background clicks
        dialog?.setCanceledOnTouchOutside(false)

        registerAuthErrorReceiver()

        startSmsRetriever()

        configureDismissal()

        setupSentMessage()

        setupResendButton()

        setupPinTextWatcher()

        observeViewModel()

        // The flag is passed on first. When no generation is expected, handleOtpSent receives the
        // caller's otpSent value instead. Example: newInstanceWithConfig with
        // shouldCallGenerateOtp=true and isSameAsPrevious=true sets the flag, skips handleOtpSent
        // and also skips generateOtp below.
        viewModel.setShouldGenerateOtp(shouldCallGenerateOtp)
        if (shouldCallGenerateOtp.not()) {
            viewModel.handleOtpSent(otpSent, otpConfig)
        }

        // A code is requested on open only when both conditions hold. observeViewModel has already
        // run, so the view model's emissions during generation reach the UI.
        if (!isSameAsPrevious && shouldCallGenerateOtp) {
            viewModel.generateOtp()
        }
    }

    private fun setupSentMessage() {
        // Clicking the span records analytics, hands the number to the edit listener, then
        // dismisses with cancel so the verification callback learns the flow was left.
        val noUnderlineClickSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                analytics.trackEditClick(otpConfig.screenName)
                contactEditListener?.onContactEdit(otpConfig.mobileNumber)
                dismissSheet(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The background colour is set from the theme on each draw. Underlining follows
                // the to_underline_links theme attribute, drawing an underline when its data is
                // non-zero.
                ds.bgColor = requireContext().resolveThemeColor(com.my6.android.R.attr.surface_color)
                context?.theme?.resolveAttribute(
                    com.my6.android.R.attr.to_underline_links,
                    underlineAttr,
                    true,
                )
                ds.isUnderlineText = underlineAttr.data != 0
            }
        }
        val sentMessage = ResourceUtils.getString(
            R.string.we_have_sent,
            otpConfig.countryCode,
            otpConfig.mobileNumber,
        )
        val spannable = SpannableString(sentMessage)
        val editLabel = ResourceUtils.getString(R.string.edit)
        // If the edit label is not found, editIndex is -1 and setSpan will throw; the string
        // resource must contain the edit label text. Both the colour and the clickable span above
        // are applied here.
        val editIndex: Int = sentMessage.indexOf(editLabel)
        // Example: if the label has 4 characters and starts at index 30, both spans cover
        // characters 30 to 34.
        val editIndexEnd = editIndex + editLabel.length
        val linkTextColor = requireContext().resolveThemeColor(com.my6.android.R.attr.link_text_color_sky_asphalt_minus_3)
        // The colour span is inclusive at both ends, so text inserted at its edges is also
        // coloured. The click span is exclusive at both ends and does not grow that way.
        spannable.setSpan(
            ForegroundColorSpan(linkTextColor),
            editIndex,
            editIndexEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        spannable.setSpan(
            noUnderlineClickSpan,
            editIndex,
            editIndexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.otpSentMessage.text = spannable
        // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpan and
        // the edit link does not respond.
        binding.otpSentMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    @Suppress("MagicNumber")
    private fun setupResendButton() {
        // ColorStateList uses the first matching state set. The disabled entry must come before
        // the empty catch-all: a disabled button gets the tertiary colour, and every other state
        // gets the link colour.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )
        val colors = intArrayOf(
            requireContext().resolveThemeColor(com.my6.android.R.attr.tertiary_text_color),
            requireContext().resolveThemeColor(com.my6.android.R.attr.link_text_color_sky_asphalt_minus_3),
        )
        val colorStateList = ColorStateList(states, colors)
        binding.resendOtp.setTextColor(colorStateList)
        binding.resendOtp.setOnClickListener {
            onResendClick(it)
        }
    }

    private fun onResendClick(view: View) {
        analytics.trackResendClick(otpConfig.screenName)
        // Clearing the field fires the pin watcher, which stops the current timer before the
        // resend starts.
        binding.otpVerificationPin.setText("")
        showInlineError(ResourceUtils.getString(R.string.resending_otp))
        // Runs in the fragment's lifecycleScope, so the delayed generateOtp and resetTimer calls
        // are skipped if the fragment is destroyed within the 300 ms delay.
        lifecycleScope.launch {
            delay(300)
            viewModel.generateOtp()
            viewModel.resetTimer()
        }
    }

    /**
     * Pass an incoming sms to the view model to fill the otp text box
     */
    override fun onSmsReceived(message: String?) {
        // A null message is ignored. Parsing and filling the code happen in the view model, which
        // then emits on otpLiveData.
        message?.let {
            viewModel.handleSmsMessage(message)
        }
    }

    /**
     * Add TextWatcher for validation and get pin value instantly for auto-submit form
     */
    private fun setupPinTextWatcher() {
        binding.otpVerificationPin.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Stub
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Stub
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change, including clearing the field or typing a single digit, stops
                    // the countdown. Verification fires only when the length equals the
                    // otp_input_limit resource.
                    viewModel.stopTimer()
                    if (ResourceUtils.getInteger(R.integer.otp_input_limit) == s?.length.orZero()) {
                        viewModel.verifyOtp(s.toString())
                    }
                }
            },
        )
    }

    /**
     * Show detected code information based on resource by replacing it with place holders
     * @param secondsLeft Seconds left to detect the code
     */
    private fun showDetectedCode(secondsLeft: String) {
        // Puts the countdown into the title text, disables resend while detection is running and
        // hides any inline error.
        val message = ResourceUtils.getString(
            R.string.detecting_passcode,
            secondsLeft + " " + ResourceUtils.getString(R.string.s),
        )
        showMessage(message)
        setSubmitEnabled(false)

        // Reset inline errors
        showInlineError(null)
    }

    /**
     * Configure how the dismissal works based on the View implementation
     */
    private fun configureDismissal() {
        // With null arguments the toolbar gets no cancel text or action of its own. The close
        // button is wired separately so that it dismisses with cancel.
        setupCancelToolbar(null, null)
        // Set close button click action
        setNavigationAction {
            dismissSheet(true)
        }
        setNavigationIconType(true)
    }

    /**
     * Show appropriate error for pin and display a common message
     * @param isInvalid PinView will show appropriate indication based on isInvalid value
     * @param errorMessage Inline error/Hint which will appear below the PinView
     */
    private fun showError(isInvalid: Boolean, errorMessage: String?) {
        // An invalid state with an empty message does nothing. For example, an auth-error
        // broadcast with no "error_message" extra leaves the screen unchanged, while
        // showError(false, null) always runs and resets the pin state.
        if (isInvalid && StringUtils.isEmpty(errorMessage)) return

        // Any error ends SMS detection. The title returns to the enter-passcode prompt and resend
        // is re-enabled, so the user can retry manually.
        viewModel.stopTimer()
        val message = ResourceUtils.getString(R.string.enter_passcode)
        showMessage(message)
        binding.otpVerificationPin.setInvalid(isInvalid)
        binding.otpVerificationPin.requestFocus()
        showInlineError(errorMessage)
        setSubmitEnabled(true)
    }

    private fun showInlineError(message: String?) {
        val emptyMessage = StringUtils.isEmpty(message)
        // An empty or null message only hides the view and leaves its old text in place.
        binding.otpInlineError.setVisibleOrGone(!emptyMessage)
        if (emptyMessage) return
        binding.otpInlineError.text = message
    }

    /**
     * Dismiss the sheet and report a failed dismissal
     * @param shouldCancel Set true for calling cancel method of VerificationCallback implementation
     */
    private fun dismissSheet(shouldCancel: Boolean) {
        if (shouldCancel) {
            // The cancel callback runs before the dismissal is attempted, so it fires even when
            // the dismissal below fails.
            verificationCallback?.cancel()
        }
        try {
            // dismissAllowingStateLoss may still throw IllegalStateException. The exception is
            // wrapped, reported and not rethrown, so callers carry on.
            dismissAllowingStateLoss()
        } catch (exception: IllegalStateException) {
            ErrorReporter.logException(
                IllegalStateException("OTP Bottomsheet dismissAllowingStateLoss", exception),
            )
        }
    }

    /**
     * Silently calls dismiss method of BottomSheet without
     * invoking the cancel callback
     */
    private fun dismissSilently() {
        dismissSheet(false)
    }

    private fun trackViewsForAnalytics() {
        // Needs binding.root, so it must run after onCreateContentView, as it does in
        // onViewCreated.
        camAnalytics.trackViews(binding.root)
    }

    /**
     * Enable or disable the resend button
     * @param value Set true for enabling and otherwise false
     */
    private fun setSubmitEnabled(value: Boolean) {
        // The resend button's ColorStateList switches it to the tertiary colour while it is
        // disabled.
        binding.resendOtp.isEnabled = value
    }

    /**
     * Unregister AuthErrorReceiver
     */
    private fun unregisterAuthErrorReceiver() {
        LocalBroadcastHelper.getInstance(AppController.getInstance()).unregisterReceiver(authErrorReceiver)
    }

    /**
     * Show auth error message and move focus to the pin view
     * @param errorMessage Message displayed on the screen
     */
    private fun showAuthErrorMessage(errorMessage: String?) {
        showError(true, errorMessage)
    }

    /**
     * Show message on the screen by updating message label
     * @param phoneNumber Message to be set
     */
    private fun showMessage(phoneNumber: String) {
        // Messages are shown in the toolbar title, not in a separate label, so a later call
        // replaces the countdown or prompt.
        setToolbarTitle(phoneNumber)
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onViewCreated
     * registers it. A broadcast with a missing extra passes null, which showError ignores.
     */
    private val authErrorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) return
            if ("action_otp_auth_error" == intent.action) {
                val token = intent.getStringExtra("error_message")
                showAuthErrorMessage(token)
            }
        }
    }
}
