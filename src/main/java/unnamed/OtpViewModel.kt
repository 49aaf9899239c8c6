package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.social_login.OTPConfig

/**
 * State of the OTP sheet: asks the server for a code, counts down while the SMS is awaited
 * (seconds left each tick, -1 when time runs out), fills a code read from the SMS, and hands a
 * full code to the caller's callbacks, whose answer closes the sheet or shows the refusal in it.
 */
class OtpViewModel(
    private val handle: SavedStateHandle,
    private val otpConfig: OTPConfig,
    private val repository: AuthApiClient,
    private val navigator: AuthNavigator,
    private val analytics: OtpAnalytics,
    private val callBack: CallBack?,
    private val verificationCallback: VerificationCallback?,
) : ViewModel() {

    private val timer = MutableLiveData<Long>()
    private val error = MutableLiveData<String?>()
    private val dismiss = MutableLiveData<Boolean>()
    private val otp = MutableLiveData<String?>()

    val timerLiveData: LiveData<Long> = timer
    val errorLiveData: LiveData<String?> = error
    val dismissLiveData: LiveData<Boolean> = dismiss
    val otpLiveData: LiveData<String?> = otp

    private var countDownTimer: CountDownTimer? = null

    fun setShouldGenerateOtp(shouldGenerateOtp: Boolean) {
        handle["should_generate_otp"] = shouldGenerateOtp
    }

    /** The caller sent the code already: wait for it; if sending failed, ask for one here. */
    fun handleOtpSent(otpSent: Boolean?, @Suppress("UNUSED_PARAMETER") config: OTPConfig) {
        when (otpSent) {
            true -> resetTimer()
            false -> generateOtp()
            null -> Unit
        }
    }

    fun generateOtp() {
        analytics.trackOtpRequested()
        navigator.showLoader()
        repository.sendOtp(
            otpConfig.mobileNumber, otpConfig.countryCode, otpConfig.countryIsoCode, "login",
            object : ResponseListener<AnalyticsEvent>() {
                override fun onResponse(response: AnalyticsEvent?) {
                    navigator.hideLoader()
                    resetTimer()
                }

                override fun onErrorResponse(errorModel: ServerErrorModel?) {
                    navigator.hideLoader()
                    error.value = errorModel?.message
                }
            },
        )
    }

    fun resetTimer() {
        stopTimer()
        countDownTimer = object : CountDownTimer(OTP_WAIT_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timer.value = millisUntilFinished / 1000L
            }

            override fun onFinish() {
                timer.value = -1L
            }
        }.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** Fills the first code in the SMS that has the configured length (any code when none is set). */
    fun handleSmsMessage(message: String) {
        val codes = OtpExtractor().extract(message)
        val code = if (otpConfig.otpLength > 0) {
            AppUtils.findFirstWithLength(codes, otpConfig.otpLength)
        } else {
            codes.firstOrNull()
        }
        if (!StringUtils.isEmpty(code)) {
            otp.value = code
        }
    }

    fun verifyOtp(code: String) {
        stopTimer()
        otpConfig.otpSheetCallback?.onOtpEntered(code)
        callBack?.onOtpEntered(code)
        verificationCallback?.verify(code)
    }

    override fun onCleared() {
        stopTimer()
        repository.stop()
    }

    private companion object {
        const val OTP_WAIT_MILLIS = 30_000L
    }
}
