package unnamed

import androidx.lifecycle.LiveData
import com.my6.android.R
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.core.api.model.FormValidation
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.resetPassword.models.ResetPasswordPageData
import com.lormevan.consumer.resetPassword.models.ResetPasswordVerifyCtaBody
import com.lormevan.consumer.wizardplus.model.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.lormevan.consumer.resetPassword.models.ResetPasswordApiResponse

class ResetPasswordViewModel(
    private var navigator: BasePresenter2,
    private val interactor: ResetPasswordRepository
) :
    BaseViewModel() {

    private val passwordLiveData = MutableStateFlow("")
    val passwordObservable: StateFlow<String> = passwordLiveData.asStateFlow()
    private val confirmPasswordLiveData = MutableStateFlow("")
    val confirmPasswordObservable: StateFlow<String> = confirmPasswordLiveData.asStateFlow()
    private val passwordErrorVisible = MutableStateFlow(false)
    val passwordErrorVisibleObservable: StateFlow<Boolean> = passwordErrorVisible
    private val passwordErrorText = MutableStateFlow("")
    val passwordErrorTextObservable: StateFlow<String> = passwordErrorText
    private val confirmPasswordErrorVisible = MutableStateFlow(false)
    val confirmPasswordErrorVisibleObservable: StateFlow<Boolean> = confirmPasswordErrorVisible
    private val confirmPasswordErrorText = MutableStateFlow("")
    val confirmPasswordErrorTextObservable: StateFlow<String> = confirmPasswordErrorText
    /**
     * Main runs navigator and UI work. IO runs the network request. Both are the base's scopes,
     * cancelled when the view model is cleared.
     */
    private val viewModelScope = mainScope()
    private val ioScope = ioScope()
    val resetPasswordTracker = ResetPasswordTracker()
    private val resetPasswordLiveEvents = ResetPasswordLiveEvents()

    //region View Bindings
    fun setConfirmPasswordErrorVisible(isVisible: Boolean) {
        confirmPasswordErrorVisible.value = isVisible
    }

    fun goBack() {
        navigator.onBackPressed()
    }

    fun showLoading() {
        navigator.showLoading()
    }
    //endregion

    fun hideProgress() {
        navigator.hideLoading()
        resetPasswordLiveEvents.setLoading(false)
    }

    fun showContent() = hideProgress()

    /** Clears the one-off states (loading) once the screen has drawn the latest page or error. */
    fun refreshUi() = resetLiveEvents()

    fun updateNewPasswordVisibility(isVisible: Boolean) = setPasswordErrorVisible(isVisible)

    fun updateConfirmPasswordVisibility(isVisible: Boolean) = setConfirmPasswordErrorVisible(isVisible)

    /** The server's message after a failed submit (carried on the password flow), else empty. */
    fun getErrorStatusMessageObservable(): StateFlow<String> = passwordObservable

    /** The success text after a submit went through (carried on the confirm flow), else empty. */
    fun getSuccessStatusMessageObservable(): StateFlow<String> = confirmPasswordObservable

    /** A failed page load, for the screen's error state. */
    val resetResultLiveData: LiveData<com.lormevan.consumer.api.model.ServerErrorModel>
        get() = resetPasswordLiveEvents.getPageErrorLiveData()

    /** Fetches the page (header, fields and their rules, CTA) and posts it, or the error. */
    fun loadPageData() {
        showLoading()
        ioScope.launch {
            val result = interactor.resetPassword(ApiEndpoints.getBaseUrl() + PAGE_PATH)
            val page = (result as? Response.Success<ResetPasswordApiResponse>)?.data?.data
            if (page != null) {
                resetPasswordLiveEvents.postPageData(page)
                resetPasswordTracker.trackSuccess()
            } else {
                resetPasswordLiveEvents.postPageError((result as? Response.Error<*>)?.error)
                resetPasswordTracker.trackError()
            }
        }
    }

    //region LiveData Methods
    fun resetLiveEvents() {
        resetPasswordLiveEvents.resetEvents()
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return resetPasswordLiveEvents.getLoadingLiveData()
    }

    fun getPageDataLiveData(): LiveData<ResetPasswordPageData> {
        return resetPasswordLiveEvents.getPageDataLiveData()
    }
    //endregion

    //region Tracker
    fun trackScreenView() {
        resetPasswordTracker.trackScreenView()
    }

    fun trackNewPasswordFocus() {
        resetPasswordTracker.trackNewPasswordFocus()
    }

    fun trackConfirmPasswordFocus() {
        resetPasswordTracker.trackConfirmPasswordFocus()
    }

    fun trackGoBack() {
        resetPasswordTracker.trackGoBack()
    }

    fun trackSubmitClick() {
        resetPasswordTracker.trackSubmitClick()
    }

    fun trackDismiss() {
        resetPasswordTracker.trackDismiss()
    }

    fun trackError() {
        resetPasswordTracker.trackError()
    }

    fun trackSuccess() {
        resetPasswordTracker.trackSuccess()
    }
    //endregion

    fun setPasswordErrorVisible(value: Boolean) {
        passwordErrorVisible.value = value
    }

    /**
     * submit password reset request
     * @param password the input password
     * @param confirmPassword the input confirm password
     * @param token the token sent with the reset request
     * @param userId the user id sent with the reset request
     * @param resetPasswordPageData the password page data
     */
    fun submitResetPassword(
        password: String, confirmPassword: String,
        token: String?, userId: String?,
        resetPasswordPageData: ResetPasswordPageData?
    ) {

        //get validation meta data
        val validationMetaData: FormValidation? =
            resetPasswordPageData?.passwordInputModel?.validationMetaData
        //get validation params from validation meta data
        val minLength: Int? = (validationMetaData?.minLength)
        val maxLength: Int? = (validationMetaData?.maxLength)
        val validationRegex: String? = (validationMetaData?.validationRegex)
        val errorEmpty: String? = (validationMetaData?.errorEmpty)
        val errorMinLength: String? = (validationMetaData?.errorMinLength)
        val isValidPassword = validatePassword(
            password, passwordErrorVisible, passwordErrorText,
            minLength, maxLength,
            validationRegex, errorEmpty,
            errorMinLength, false
        )
        // Both fields are always validated, even when the first fails, so each can show its own
        // error.
        val isValidConfirmPassword = validatePassword(
            confirmPassword, confirmPasswordErrorVisible, confirmPasswordErrorText,
            minLength, maxLength,
            validationRegex, errorEmpty, errorMinLength, true
        )
        //check if password and confirm password is matched
        if (isValidPassword && isValidConfirmPassword
            && password != confirmPassword
        ) {
            //give error message if password and confirm password is not matched
            passwordErrorVisible.value = false
            // Reached only when each field passes on its own. The mismatch error goes under the
            // confirm field only, and the password field's error is hidden.
            confirmPasswordErrorVisible.value = true
            confirmPasswordErrorText.value = (ResourceUtils.getLocaleBasedString(R.string.password_unmatch_message))
            resetPasswordTracker.trackPasswordMismatch()
        } else if (isValidPassword && isValidConfirmPassword) {
            //hide error message if everything is good
            confirmPasswordErrorVisible.value = false
            confirmPasswordErrorText.value = ("")
            passwordErrorVisible.value = (false)
            //get api url, the default one is used when the page data has none
            var url: String =
                "https://bff.api.example/v2/users/password"
            //get request data
            val resetPasswordVerifyCtaBody = ResetPasswordVerifyCtaBody(
                userId,
                password,
                token,
                emailSource
            )
            val request: CTARequest? =
                resetPasswordPageData?.cta?.ctaData?.request
            val requestUrl: String? = request?.url
            // The CTA URL from page data replaces the default only when it is non-null and
            // non-empty.
            if (!requestUrl.isNullOrEmpty()) {
                url = requestUrl
            }
            makeValidateApiCall(url, resetPasswordVerifyCtaBody)
        }
        // Counted on every submit, whether validation failed, the passwords mismatched or a
        // request was sent.
        resetPasswordTracker.trackSubmitAttempt()
    }

    val emailSource: String?
        get() {
            // Takes the first EmailLoginModel among the login options. The result is null when
            // there is none or the options are missing, and it is read afresh on each access.
            val ergUserLoginModel: EmailLoginModel? =
                VersionConfigManager.getInstance().getLoginOption()?.loginOptions?.find { it is EmailLoginModel } as? EmailLoginModel
            return ergUserLoginModel?.source
        }

    /**
     * validate password
     * @param password the input password
     * @param visibleErrorData the live data for showing error message view
     * @param textErrorData the live data for changing error messages
     * @param minLength the minimum length required for password, can be null
     * @param maxLength the maximum length required for password, can be null
     * @param validationRegex the regex for password, can be null
     * @param errorEmpty the empty password error message to be shown, can be null
     * @param errorMinLength the error message for a too short or not matching password, can be null
     * @param isConfirming check if the password is the confirm password
     */
    private fun validatePassword(
        password: String, visibleErrorData: MutableStateFlow<Boolean>,
        textErrorData: MutableStateFlow<String>,
        minLength: Int?, maxLength: Int?, validationRegex: String?,
        errorEmpty: String?, errorMinLength: String?, isConfirming: Boolean
    ): Boolean {

        //check if valid length (assume that default is from 8 to 50 should it be null)
        //and valid regex
        val isValidPassword: Boolean =
            if (password.isNotEmpty()) {
                // Bounds fall back to 8 and 50 when unset, both inclusive. With no meta data an
                // 8-character password passes, while a 7- or 51-character one fails. The regex is
                // reached only when both length tests pass.
                password.length >= minLength.orDefault(8) &&
                        password.length <= maxLength.orDefault(50) &&
                        matchesRegex(password, validationRegex)
            } else {
                // Empty input is always invalid, whatever the bounds or regex.
                false
            }

        //check if password is valid
        if (!isValidPassword) {
            //when password is empty
            if (password.isEmpty()) {
                visibleErrorData.value = (true)
                textErrorData
                    .value = (errorEmpty.orFallback(ResourceUtils.getLocaleBasedString(R.string.empty_password_message)))

            } else if (password
                    .length < minLength.orDefault(8)
                || password.length > maxLength.orDefault(50)
                || !matchesRegex(password, validationRegex)
            ) { //if too short / too long / not matching regex
                // Too short, too long and regex failures share one message, errorMinLength, with a
                // string resource as fallback.
                visibleErrorData.value = (true)
                textErrorData.value = (errorMinLength.orFallback(
                    ResourceUtils.getLocaleBasedString(R.string.password_validation_message)
                ))
            }
            //give track event
            if (isConfirming) {
                // One tracker event is sent per invalid field, so a submit with both fields
                // invalid records two.
                resetPasswordTracker.trackConfirmPasswordInvalid()
            } else {
                resetPasswordTracker.trackPasswordInvalid()
            }
        } else {
            visibleErrorData.value = (false)
            textErrorData.value = ("")
        }
        return isValidPassword
    }

    /**
     * make validate api call and handle the response
     * @param url the url for the api request
     * @param resetPasswordVerifyCtaBody the data containing all the info for api request
     */
    private fun makeValidateApiCall(
        url: String,
        resetPasswordVerifyCtaBody: ResetPasswordVerifyCtaBody
    ) {
        // Loading is shown on Main while the request runs on IO. The two launches are independent,
        // so the request does not wait for the loading call.
        viewModelScope.launch {
            showLoading()
        }
        ioScope.launch {
            val result = interactor.submitRequest(
                url,
                resetPasswordVerifyCtaBody.toJson().toString(),
                HttpMethod.POST
            )
            //change UI display based on result
            when (result) {
                is Response.Success<*> -> {
                    // Navigator calls and flow updates are posted back to Main. The two input
                    // flows are reused to carry the result: on success the password flow is
                    // cleared and the confirm flow holds the success text.
                    viewModelScope.launch {
                        goBack()
                        passwordLiveData.value = ("")
                        confirmPasswordLiveData
                            .value = (ResourceUtils.getLocaleBasedString(R.string.reset_password_success_message))
                    }
                    // Runs on the IO coroutine, so it may fire before the Main block above has
                    // run.
                    resetPasswordTracker.trackResetSuccess()
                }
                is Response.Error -> {
                    // On failure the roles swap. The password flow holds the server message, or a
                    // generic string when it is null, and the confirm flow is cleared.
                    viewModelScope.launch {
                        goBack()
                        passwordLiveData
                            .value = (result.error?.message
                            .orFallback(ResourceUtils.getLocaleBasedString(R.string.generic_error_message)))
                        confirmPasswordLiveData.value = ("")
                    }
                    resetPasswordTracker.trackResetFailure()
                }
                is Response.Loading -> {
                    // A Loading result shows the loading state again.
                    viewModelScope.launch {
                        showLoading()
                    }
                }
            }
        }
    }

    companion object {
        const val PAGE_PATH = "/api/v2/users/password/page"
    }
}
