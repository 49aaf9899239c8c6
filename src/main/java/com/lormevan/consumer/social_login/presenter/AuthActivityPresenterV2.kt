package com.lormevan.consumer.social_login.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import com.renvelia.onetaplogin.models.AuthenticationStatus
import com.facebook.FacebookException
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel
import com.lormevan.consumer.auth.model.UserAnalyticsData
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.LinkingFragmentInitModel
import com.lormevan.consumer.social_login.OTPConfig
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig
import com.lormevan.consumer.social_login.landing.presenter.BaseLandingPresenterV2
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse
import com.lormevan.consumer.social_login.models.LinkAccountData
import com.lormevan.consumer.social_login.models.LinkAccountRequest
import com.lormevan.consumer.social_login.models.LinkEmailRequest
import com.lormevan.consumer.social_login.models.LinkNumberRequest
import com.lormevan.consumer.social_login.models.OnBoardingData
import com.lormevan.consumer.social_login.models.OtpVerificationSheetData
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse
import com.lormevan.consumer.social_login.models.SignInData
import com.lormevan.consumer.social_login.models.VerifyUserByPhoneNoResponse
import com.lormevan.consumer.social_login.otp.OTPBottomSheet
import com.truecaller.android.sdk.TrueClient
import com.truecaller.android.sdk.TrueProfile
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AdvertisingIds
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AuthInteractor
import unnamed.AuthNavigator
import unnamed.AuthProvider
import unnamed.CityActionListener
import unnamed.LifecycleViewCallback
import unnamed.LoadingState
import unnamed.AuthProviderData
import unnamed.BackgroundExecutor
import unnamed.BureauAuth
import unnamed.BureauAuthRequest
import unnamed.BureauLoginCallback
import unnamed.CredentialsCallback
import unnamed.DialogCallback
import unnamed.StringUtils
import unnamed.FacebookLoginListener
import unnamed.FacebookLoginResult
import unnamed.AuthLandingView as LandingView
import unnamed.LinkAuthTokens
import unnamed.LoggableException
import unnamed.OyoApiManager
import unnamed.PermissionChecker
import unnamed.PhoneVerificationData
import unnamed.ProfileIntentData
import unnamed.ResourceUtils
import unnamed.ResponseParser
import unnamed.DialogResultCallback as ResultCallback
import unnamed.ResultCallbackBase
import unnamed.RxBus
import unnamed.SessionManager
import unnamed.SocialEvent
import unnamed.SocialLoginData
import unnamed.SocialLoginListener
import unnamed.TruecallerLoginData
import unnamed.UserService
import unnamed.UserSession
import unnamed.WeChatLoginAssistant
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers as s23

class AuthActivityPresenterV2(
    val view: LandingView,
    private val navigator: AuthNavigator,
    private val facebookLoginAssistant: FacebookLoginPresenter,
    private val weChatLoginAssistant: WeChatLoginAssistant
) : BaseLandingPresenterV2(navigator),
    SocialLoginView,
    FacebookLoginListener<FacebookLoginResult> {

    private var dialogResultCallback: ResultCallback? = null
    private var isPhoneUpdate = false
    private var trueClient: TrueClient? = null
    private val phoneVerificationData = PhoneVerificationData()
    private val authData = SocialLoginData()
    private val pendingLinkData = HashMap<String, AuthProviderData?>()
    private var authStartTime: Long? = null
    private var googleSignInCallback: (() -> Unit)? = null

    companion object

    private val bottomSheetCallback = object : CredentialsCallback {
        override fun onFailure(exception: Exception) {
            AppLogger.logException(LoggableException("${exception.stackTrace}$$${exception.message}"))
            // When credentials cannot be fetched, the flow falls back to the regular Google
            // sign-in, which does nothing if no callback has been registered.
            launchGoogleSignIn()
            logEvent("Unable to Fetch Credentials", "YOLO")
        }

        override fun onSuccess(result: BeginSignInResult) {
            view.showOneTapSignIn(result)
        }
    }

    private val loginCallback : BureauLoginCallback =
        object : BureauLoginCallback {
            override fun onPhoneVerified(phone: String?, countryCode: String?, authCode: String?, verificationToken: String?, sessionToken: String?, signUpSource: String?, isExistingUser: Boolean) {
                // These values come from the Bureau callback and feed the authenticate-result
                // analytics. source is set to the auth code, not to a screen name.
                this@AuthActivityPresenterV2.isExistingUser = isExistingUser
                this@AuthActivityPresenterV2.signupSource = signUpSource
                phoneVerificationData.countryCode = countryCode
                phoneVerificationData.phone = phone
                // authCode and sessionToken overwrite the stored values only when non-null, so
                // earlier values survive null arguments.
                if (authCode != null) {
                    phoneVerificationData.authCode = authCode
                }
                this@AuthActivityPresenterV2.source = authCode
                phoneVerificationData.phoneVerificationToken = verificationToken
                if (sessionToken != null) {
                    phoneVerificationData.sessionToken = sessionToken
                }
                // This marks the next authenticate result as a phone update, which changes its
                // analytics and the error UI that is shown.
                isPhoneUpdate = true
                startPhoneVerification(phoneVerificationData)

            }
        }
    private var source : String? = null
    private var isBureauFlow = false
    private val presenterLazy = lazy { AuthInteractor() }

    private var isExistingUser = false


    interface AuthStatusCallback {
        fun onAuthStatus(authStatus: AuthenticationStatus)
    }

    private var signupSource : String? = null
    private val authenticateApiListener = AuthenticateApiListener(navigator)

    private val authResponseListener = object : SocialLoginListener {

        override fun onAuthenticated(response: AuthenticateApiResponse) {
            handleAuthenticateResponse(response)
        }

        override fun onLoginEvent(eventName: String?) {
            AdvertisingIds.setLastLoginEvent(eventName)
            analyticsHelper.logLoginEvent(eventName)
        }


        override fun onForgotPasswordNextPage(data: ForgotPasswordNextPageData?) {
            view.openForgotPasswordNextPage(data)
        }
    }

    private val errorCallback = object : AuthPresenterContract.ForgotPasswordListener {
        override fun onError(errorModel: ServerErrorModel) {
            view.showError(errorModel.message)
        }

        override fun onInfo(data: IconTitleSubTitleModel?) {
            view.showInfo(data)
        }
    }

    private val verifyUserCallback = object : UserService.VerifyUserListener {

        override fun onError(mode: Int, errorModel: ServerErrorModel) {
            // After stop, errors are dropped and the loader stays as it is; onUserFetched has no
            // such guard.
            if (isStopped) {
                return
            }
            navigator.hideLoader()
            navigator.showErrorMessage(errorModel.message)
        }

        override fun onUserFetched(user: User) {
            navigator.hideLoader()
            navigator.onLoginSuccess(user, buildDefaultAnalytics())
        }
    }


    private val presenter: AuthInteractor
        get() = presenterLazy.value

    private var subscription: Disposable? = null

    private fun reportPermissionGranted(results: IntArray?) {
        // Any null results count as not granted.
        analyticsHelper.logPermissionResult(results?.let { PermissionChecker.areAllGranted(it) } == true)
    }

    override fun showLoginOptions() {
        navigator.hideLoader()
        view.showLoginOptions(createPrimaryConfig())
    }

    fun registerAccountListener() {
        navigator.showLoader()
        presenter.fetchUser(verifyUserCallback)
    }

    override fun setTrueClient(trueClient: TrueClient) {
        this.trueClient = trueClient
    }


    override fun showLoginResult(tag: String, authData: AuthProviderData?) {
        // A later result for the same tag replaces the earlier one, and the mode follows the most
        // recent call.
        pendingLinkData[tag] = authData
        this.authData.mode = authData?.mode
    }

    override fun showError(error: Throwable?) {
        val message: String = ResourceUtils.getString(R.string.one_tap_sign_ui_failed) +
                "$$${error?.stackTrace}$$${error?.message}"

        AppLogger.logException(LoggableException(message))
        logEvent("Bottom Sheet Not Opened", "YOLO")
    }

    private fun hideProgress2() {
        view.hideProgress()
    }

    override fun hideProgress() {
        // Every call to hideProgress disposes the previous listener before registering a new one,
        // and stop() disposes the current one. An event with a code is treated as a token; an event
        // without one only hides progress.
        disposeSubscription()
        subscription = RxBus.listen(SocialEvent::class.java).subscribe { e ->
            val code = e.getEvent().getCode()
            if (code != null) {
                handleAccessToken(code)
            } else {
                hideProgress2()
            }
        }
    }

    fun disposeSubscription() {
        RxBus.dispose(subscription)
    }

    override fun getTrueClient(): TrueClient? {
        return trueClient
    }

    override fun getNavigator(): ForgotPasswordPresenter.ForgotPasswordListener = errorCallback
    override fun resetLoginState() = navigator2.reset()
    override fun getAuthProvider(): AuthProvider? = null
    override fun onTrueClientSuccessfulProfileReceived(state: LoadingState?) {}
    override fun onTrueClientError(error: String?) = view.showError(error)
    override fun setTheme(theme: Int) {}
    override fun setCallback(callback: LifecycleViewCallback?) {}
    override fun refresh() {}
    override fun getPresenter(): CityActionListener? = null

    override fun setPermissions(results: IntArray?) {
        BackgroundExecutor.getInstance().execute { reportPermissionGranted(results) }
    }

    override fun onUserLoaded(user: User?) {
        val otpVerificationSheetData = OtpVerificationSheetData(null, null)
        phoneVerificationData.phone = user?.phone
        phoneVerificationData.countryCode = user?.countryCode
        // The token fields are read from otpVerificationSheetData only when the dialog reports a
        // result, because the dialog fills them in after showPhoneOtpDialog returns.
        val performVerification = fun(shouldVerify: Boolean) {
            if (shouldVerify) {
                phoneVerificationData.authCode = otpVerificationSheetData.authCode
                phoneVerificationData.phoneVerificationToken = otpVerificationSheetData.phoneVerificationToken
                startPhoneVerification(phoneVerificationData)
            } else {
                navigator.finishWithResult(null)
            }
        }
        navigator.showPhoneOtpDialog(2, otpVerificationSheetData,
            user?.countryCode, user?.phone, null,
            object: DialogCallback() {
                override fun onVerificationComplete(
                    success: Boolean,
                    addDialogInfo: Boolean,
                    resultCallbackForDialog: ResultCallback
                ) {
                    onResult(success)
                }

                override fun onResult(result: Boolean) {
                    performVerification(result)
                }

                override fun onVerificationResult(
                    success: Boolean,
                    addDialogInfo: Boolean,
                    message: String?
                ) {
                    onResult(success)
                }
            }, ""
        )

    }

    override fun onSourceSelected(source: String) {
        analyticsHelper.logPageOpened(source, null)
    }

    override fun isLoginInProgress(): Boolean {
        // A login is reported as in progress whenever a TrueClient has been set; nothing here
        // clears it.
        return trueClient != null
    }

    override fun showMessage(message: String?) {
        // The message is treated as an access token.
        handleAccessToken(message)
        logEvent("One Tap Sign In Started", "YOLO")

    }

    override fun getAuthAnalytics(): BureauLoginCallback {
        return loginCallback
    }

    override fun getAuthResponseListener(): SocialLoginListener {
        return authResponseListener
    }

    override fun getErrorListener(): AuthPresenterContract.ForgotPasswordListener {
        return errorCallback
    }

    override fun onForgotPasswordNextPage(data: ForgotPasswordNextPageData?) {
        view.openForgotPasswordNextPage(data)
    }

    override fun finishWithMessage(message: String?) {
        navigator.finishWithResult(message)
    }

    override val screenName: String
        get() = view.getScreenName()

    override fun showOneTapSheet() {
        view.showOneTapBottomSheet(bottomSheetCallback)
    }

    override fun setGoogleSignInCallback(googleSignIn: () -> Unit) {
        googleSignInCallback = googleSignIn
    }

    fun launchGoogleSignIn() {
        googleSignInCallback?.invoke()
    }

    override fun createOnBoardingConfig(data: OnBoardingData, mode: String?,
                                        otpVerificationToken: String?, weChatError: String?,
                                        oAuthVerificationToken: String?, verificationToken: String?,
    ): OnBoardingFragmentInitConfig {
        return OnBoardingFragmentInitConfig(data.onBoardingType, mode, otpVerificationToken,
            weChatError, oAuthVerificationToken, data, verificationToken)
    }

    override fun showProgress(profileIntentData: ProfileIntentData) {
        val performVerification = fun(shouldVerify: Boolean) {
            // Success without a verificationRequest closes the screen just as a failure does.
            if (shouldVerify && profileIntentData.verificationRequest != null) {
                navigator.showLoader()
                presenter.verifyProfile(profileIntentData.verificationRequest,
                    object: AuthInteractor.ProfileUpdateCallback {
                        override fun onError(errorModel: ServerErrorModel) {
                            navigator.hideLoader()
                            // When the dialog handed back a callback, the error is shown in the
                            // dialog; otherwise a failed profile_update result carries the
                            // message.
                            dialogResultCallback?.showErrorMessage(errorModel.message)
                                ?: navigator.sendProfileUpdateResult("profile_update",
                                null, null, null, false, errorModel.message ?: "")
                        }

                        override fun onSuccess(verificationResponse: ProfileVerificationResponse?) {
                            navigator.hideLoader()
                            // isPhoneUpdate is set by the phone dialog's onVerificationComplete,
                            // so the email path logs "Email".
                            if (isPhoneUpdate) {
                                isPhoneUpdate = false
                                analyticsHelper.logPhoneUpdate("Profile Page", isExistingUser, true, false)
                                analyticsHelper.logProfileVerified("Profile Page", "Phone")
                            } else {
                                analyticsHelper.logProfileVerified("Profile Page", "Email")
                            }
                            // Without a linkRequest, a successful verification has no further
                            // effect.
                            profileIntentData.linkRequest?.let { verificationData ->
                                handleProfileVerified(verificationResponse, verificationData,
                                    "profile_verification"
                                )
                            }
                        }
                    }
                )
            } else {
                navigator.finishWithResult(null)
            }
        }

        if (profileIntentData.linkRequest is LinkEmailRequest) {
            navigator.showEmailOtpDialog(2, profileIntentData.verificationRequest,
                profileIntentData.linkRequest as LinkEmailRequest,
                object : ResultCallbackBase() {
                    override fun onVerificationResult(
                        success: Boolean,
                        addDialogInfo: Boolean,
                        message: String?
                    ) {
                        onResult(success)
                    }

                    override fun onResult(result: Boolean) {
                        performVerification(result)
                    }
                }, "Profile Page"
            )
        } else {
            // Any linkRequest that is not an email request is cast to LinkNumberRequest and throws
            // if it is anything else. Without a verificationRequest, no dialog opens.
            val verificationData = profileIntentData.linkRequest as LinkNumberRequest
            if (profileIntentData.verificationRequest != null) {
                navigator.showPhoneOtpDialog(2, profileIntentData.verificationRequest,
                    verificationData.countryCode, verificationData.phone, null,
                    object: DialogCallback() {
                        override fun onVerificationComplete(
                            success: Boolean,
                            addDialogInfo: Boolean,
                            resultCallbackForDialog: ResultCallback
                        ) {
                            // The dialog's callback is kept so that a later verifyProfile error
                            // can be shown inside the dialog.
                            dialogResultCallback = resultCallbackForDialog
                            isExistingUser = addDialogInfo
                            isPhoneUpdate = true
                            onResult(success)
                        }

                        // Dismissing the dialog counts as a failed verification, which finishes
                        // the screen.
                        override fun onDismiss() {
                            onResult(false)
                        }

                        override fun onResult(result: Boolean) {
                            performVerification(result)
                        }

                        override fun onVerificationResult(
                            success: Boolean,
                            addDialogInfo: Boolean,
                            message: String?
                        ) {
                            onResult(success)
                        }
                    }, "Profile Page"
                )
            }
        }
    }

    override fun onAuthenticated(response: AuthenticateApiResponse) {
        handleAuthenticateResponse(response)
    }

    override fun onPhoneNumberReceived(
        user: User, screenName: String, startTime: Long,
        authStatus: OTPBottomSheet.AuthStatusCallback?, deleteMessage: Boolean
    ) {
        authStartTime = startTime
        // When Bureau login is off, the OTP screen opens directly and isBureauFlow is reset, so
        // later failure analytics do not report a Bureau flow.
        if (!AppConfig.getInstance().isBureauLoginEnabled()) {
            isBureauFlow = false
            view.showOtpScreen(OTPConfig(user, screenName), authStatus,
                deleteMessage, true, null
                )
            return
        }
        navigator.showLoader()
        // The Bureau status check runs off the main coroutine dispatcher, so its results hop back
        // through s23.Main before touching the view or navigator.
        CoroutineScope(s23.IO).launch {
            fetchBureauAuthStatus(user, UUID.randomUUID().toString(), screenName, authStatus, deleteMessage)
        }
    }

    override fun showFailure(error: Throwable?) {
        AppLogger.logException(LoggableException("${error?.stackTrace}$$${error?.message}"))
        logEvent("Sign in failed", "YOLO")

    }

    override fun clearSession() {
        logEvent("Bottom Sheet Opened", "YOLO")
    }

    override fun showSignUp() {
        logEvent("Sign in failed", "YOLO")
    }

    override fun finishScreen() {
        logEvent("Unable to Fetch Credentials", "YOLO")
    }

    override fun showOtpSheet(modeSwitch: Boolean, screenName: String, user: User?) {
        view.showOtpScreen(OTPConfig(user, screenName), null, false, true, null
            )
    }

    private var pendingFacebookLogin = false

    override fun onFacebookLoginSelected() {
        AppLogger.debug(
            FacebookLoginPresenter.TAG,
            "Facebook login selected."
        )
        facebookLoginAssistant.login(this)
    }

    override fun onBureauAuthRequested(
        mode: String,
        redirectionUrl: String,
        otpVerificationToken: String?
    ) {
        // This flag makes the next token in handleAccessToken start a social login with these
        // fields instead of linking accounts.
        pendingFacebookLogin = true
        authData.mode =
            mode.uppercase(
                Locale.getDefault()
            )
        authData.otpVerificationToken = otpVerificationToken
        authData.redirectionUrl = redirectionUrl

    }

    override fun onTruecallerProfile(trueProfile: TrueProfile, mode: String) {
        submitTruecallerProfile(trueProfile, mode)
    }

    private fun logEvent(eventName: String, eventLabel: String) {
        CoroutineScope(s23.IO).launch {
            // signupSource is overwritten on every logged event, so later phone-update analytics
            // report "Signup Page".
            signupSource = "Signup Page"
            analyticsHelper.logEvent(signupSource, eventName, eventLabel)
        }
    }

    override fun onWeChatLoginSelected() {
        AppLogger.debug(WeChatLoginAssistant.TAG, "WeChat login selected.")
        weChatLoginAssistant.login()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook results are forwarded only while authData.mode is FACEBOOK, as set by
        // onBureauAuthRequested or showLoginResult.
        if ("FACEBOOK" == authData.mode) {
            facebookLoginAssistant.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onLoginSourceSelected(source: String, loggedInUserId: String?) {
        analyticsHelper.logLoginSourceSelected(source, loggedInUserId)
        registerAccountListener()
    }
    fun submitTruecallerProfile(profile: TrueProfile, verificationToken: String?) {
        AdvertisingIds.setCountryIsoCode(profile.countryCode)
        val data = TruecallerLoginData(profile.payload, profile.signature,
            profile.signatureAlgorithm, verificationToken,)
        submitTruecallerLogin(data)
    }

    private fun showOneTapIfEligible() {
        val showOneTap = AppConfig.getInstance().isOneTapEnabled()
                && navigator.canShowOneTap()
        val hasSentOneTap = AppPreferences.isOneTapShown()

        // One Tap is skipped when it is disabled, when it was already shown, or when the presenter
        // is stopped.
        if (!showOneTap || hasSentOneTap || isStopped) {
            return
        }
        navigator.showOneTapLogin()
    }

    fun startSocialLogin(data: SocialLoginData) {
        val dialogMessage = ResourceUtils.getStringResource(R.string.social_media_authorization)
        navigator.showProgressDialog(dialogMessage, true)
        presenter.authenticateSocial(data, authenticateApiListener)
    }

    fun startPhoneVerification(phoneVerificationData: PhoneVerificationData) {
        navigator.showLoader()
        presenter.authenticatePhone(phoneVerificationData, authenticateApiListener)
    }

    override fun openUri(uri : Uri?) {
        val phoneNumber = uri?.getQueryParameter("phone")
        val iso2 = uri?.getQueryParameter("code")
        // A deep-link event is logged only in GMAIL mode with no "code" parameter.
        if ("GMAIL" == authData.mode && StringUtils.isEmpty(iso2)) {
            analyticsHelper.logDeepLink("GMAIL", uri)
        }
        // A phone parameter starts phone verification, with the "code" parameter used as the auth
        // code. Otherwise that same parameter is handled as an access token.
        if (!StringUtils.isEmpty(phoneNumber)) {
            phoneVerificationData.phone = phoneNumber
            phoneVerificationData.authCode = iso2
            phoneVerificationData.phoneVerificationToken = uri?.getQueryParameter("phone_verification_token")
            uri?.getQueryParameter("country_iso_code")?.let { AdvertisingIds.setCountryIsoCode(it) }
            phoneVerificationData.countryCode = uri?.getQueryParameter("country_code")
            startPhoneVerification(phoneVerificationData)

        } else {
            handleAccessToken(iso2)
        }
    }

    fun submitTruecallerLogin(data: TruecallerLoginData) {
        navigator.showLoader()
        presenter.authenticateTruecaller(data, authenticateApiListener)
    }

    fun handleAccessToken(accessToken: String?) {
        // pendingFacebookLogin is set only by onBureauAuthRequested, so a token that arrives after
        // that call starts a social login with authData. Any other token goes to every pending
        // link handler instead.
        if (pendingFacebookLogin) {
            // In FACEBOOK mode the value is stored as accessToken; for every other mode the same
            // value is sent as authCode.
            if ("FACEBOOK" == authData.mode) {
                authData.accessToken = accessToken
                AppLogger.debug(FacebookLoginPresenter.TAG,
                    "Facebook authentication call delegated with AccessToken: ${if (accessToken.isNullOrEmpty()) "" else "[hidden]"}"
                )
            } else {
                authData.authCode = accessToken
            }
            startSocialLogin(authData)
            // The flag is cleared only after startSocialLogin returns, so a second token that
            // arrives during that call would start another social login.
            pendingFacebookLogin = false
        } else {
            linkPendingAccounts(accessToken)
        }
    }

    /**
     * Every pending tag is linked with the same token, and the map is cleared afterwards even for
     * tags that have no link handler, so their data is dropped.
     */
    private fun linkPendingAccounts(accessToken: String?) {
        for (entry in pendingLinkData) {
            val task = navigator.getLinkHandler(entry.key)
            task?.let {
                // FACEBOOK sends the token in the second LinkAuthTokens slot; all other modes send
                // it in the first.
                if ("FACEBOOK" == entry.value?.mode) {
                    AppLogger.debug(FacebookLoginPresenter.TAG,
                        "Linking Facebook authentication call delegated with AccessToken: ${if (accessToken.isNullOrEmpty()) "" else "[hidden]"}"
                    )
                    task.link(entry.value, LinkAuthTokens(null, accessToken)
                    )
                } else {
                    task.link(
                        entry.value, LinkAuthTokens(accessToken, null)
                    )
                }
            }
        }
        pendingLinkData.clear()
    }

    override fun start() {
        super.start()
        if (!UserSession.isLoggedIn()) {
            showOneTapIfEligible()
        }
    }

    override fun stop() {
        super.stop()
        disposeSubscription()
    }

    override fun onSuccess(result: FacebookLoginResult) {
        val accessToken = result.accessToken.l()
        AppLogger.debug(FacebookLoginPresenter.TAG,
            "Facebook authentication success. AccessToken Received: ${if (result.accessToken?.l().isNullOrEmpty()) "" else "[hidden]"}"
        )
        // An empty token stops here before reset(), so the assistant keeps its state and no login
        // starts.
        if (accessToken.isEmpty()) {
            return
        }
        handleAccessToken(accessToken)
        facebookLoginAssistant.reset()
    }

    override fun onCancel() {
        AppLogger.debug(FacebookLoginPresenter.TAG, "facebook login cancelled by user.")
        facebookLoginAssistant.reset()
        analyticsHelper.logFacebookLogin(true, null)
        navigator.showAuthError(ResourceUtils.getString(R.string.fb_auth_error_occurred))
    }

    override fun onError(error: FacebookException) {
        facebookLoginAssistant.reset()
        AppLogger.debug(FacebookLoginPresenter.TAG,
            "facebook login error occurred. Exception :" + (error.message ?: "")
        )
        AppLogger.error(FacebookLoginPresenter.TAG, error)
        AppLogger.logException(error)
        analyticsHelper.logFacebookLogin(false, error.message)
        navigator.showAuthError(ResourceUtils.getString(R.string.fb_auth_error_occurred))
    }

    fun fetchBureauAuthStatus(user : User, sessionId: String, eventName: String, statusCallback: OTPBottomSheet.AuthStatusCallback?, deleteMessage: Boolean) {
        // Drops the first character of countryCode (e.g. "+91" -> "91") and appends phone, so
        // "+91" and "9876543210" give 919876543210. A countryCode that is empty throws on
        // substring, and any non-digit in either part makes toLong throw NumberFormatException.
        val phoneNumber = (user.countryCode.substring(1) + user.phone).toLong()
        BureauAuth.fetchAuthStatus(AppController.getInstance().applicationContext,
            sessionId,
            phoneNumber,
            object: AuthStatusCallback {
                override fun onAuthStatus(authStatus: AuthenticationStatus) {
                    handleAuthStatus(authStatus, user, eventName, statusCallback, deleteMessage, sessionId)
                    CoroutineScope(s23.IO).launch {
                        analyticsHelper.logBureauAuthStatus(eventName, " Bureau Auth Status Fetched", authStatus.name)
                    }
                }

            })
    }

    private fun handleAuthStatus(
        authStatus: AuthenticationStatus,
        user: User,
        eventName: String,
        authStatusS: OTPBottomSheet.AuthStatusCallback?,
        deleteMessage: Boolean,
        sessionId: String
    ) {
        // Only Completed goes on to server verification; every other status falls back to the
        // plain OTP screen.
        if (authStatus == AuthenticationStatus.Completed) {
            presenter.verifyUserByPhone(sessionId, user,
                object: AuthInteractor.VerifyCallback {
                    override fun onError(errorModel: ServerErrorModel) {
                        CoroutineScope(s23.Main).launch {
                            navigator.hideLoader()
                            view.showError(ResourceUtils.getString(R.string.server_error_message))
                        }
                    }

                    override fun onSuccess(verificationResponse: VerifyUserByPhoneNoResponse?) {
                        handleVerifyUserResponse(
                            verificationResponse, user, eventName, authStatusS, deleteMessage
                        )
                    }

                })

        } else {
            CoroutineScope(s23.Main).launch {
                isBureauFlow = false
                navigator.hideLoader()
                view.showOtpScreen(
                    OTPConfig(user, eventName), authStatusS, deleteMessage, true, null
                )
            }
        }
    }

    private fun handleVerifyUserResponse(
        verificationResponse: VerifyUserByPhoneNoResponse?,
        user: User,
        eventName: String,
        callBack: OTPBottomSheet.AuthStatusCallback?,
        deleteMessage: Boolean
    ) {
        // A null response or a missing status counts as not verified, and the server's status
        // message is shown when one is present.
        val isVerified = verificationResponse?.status?.isSuccess == true
        if (isVerified) {
            val mode = verificationResponse?.authMode
            if ("BUREAU" == mode) {
                // Arguments are passed crosswise: countryCode receives user.phone and phoneNumber
                // receives user.countryCode. Any change here must keep what authenticateBureau
                // reads from each field in step.
                val data = BureauAuthRequest(
                    countryCode = user.phone,
                    phoneNumber = user.countryCode,
                    countryIsoCode = user.countryIsoCode,
                    verificationToken = verificationResponse?.verificationToken,
                    jwtToken = verificationResponse?.jwtToken
                )
                // This is set before authenticateBureau, so the success and failure analytics
                // report the Bureau flow.
                isBureauFlow = true
                presenter.authenticateBureau(data, authenticateApiListener)
            } else if ("PHONEOTP" == mode) {
                openOtpScreenByVerifyUserCall(user, eventName, verificationResponse, deleteMessage, callBack)
            } else {
                openOtpScreenByVerifyUserCall(user, eventName, verificationResponse, deleteMessage, callBack)
            }
        } else {
            CoroutineScope(s23.Main).launch {
                navigator.hideLoader()
                val errorMsg = verificationResponse?.status?.message
                    ?: ResourceUtils.getString(R.string.server_error_message)
                view.showError(errorMsg)
            }
        }
    }

    private fun openOtpScreenByVerifyUserCall(
        user: User,
        eventName: String,
        verificationResponse: VerifyUserByPhoneNoResponse?,
        deleteMessage: Boolean,
        authStatus: OTPBottomSheet.AuthStatusCallback?
    ) {
        CoroutineScope(s23.Main).launch {
            isBureauFlow = false
            navigator.hideLoader()
            val otpConfig = OTPConfig(user, eventName)
            otpConfig.verificationToken = verificationResponse?.verificationToken
            view.showOtpScreen(
                otpConfig, authStatus, deleteMessage, false, verificationResponse?.displayMessage
            )
        }
    }

    @SuppressLint("WrongConstant")
    private fun buildLinkingModel(response: AuthenticateApiResponse)
            : LinkingFragmentInitModel {
        // TRUECALLER, PHONEOTP and BUREAU map to 1, the Google and Facebook modes map to 2, and
        // any other mode maps to -1.
        val authMode = when (response.mode) {
            "TRUECALLER" -> 1
            "PHONEOTP" -> 1
            "YOLO" -> 2
            "GMAIL" -> 2
            "FACEBOOK" -> 2
            "BUREAU" -> 1
            else -> -1
        }
        // The cast assumes that a type-2 response always carries LinkAccountData; anything else
        // throws ClassCastException.
        val data = response.data as LinkAccountData
        return LinkingFragmentInitModel(
            authMode, response.mode ?: "",
            response.name,
            response.phone,
            response.otpVerificationToken,
            response.email,
            response.oauthVerificationToken,
            data,
            response.countryCode)
    }

    override fun hideLoading(profileIntentData: ProfileIntentData) {
        // On success the tokens from verificationRequest are sent back; on failure a result
        // without tokens carries the message and the screen finishes.
        val performVerification = fun(result: Boolean, message: String) {
            if (result) {
                navigator.showLoader()
                val verificationData = profileIntentData.verificationRequest
                if (verificationData != null) {
                    if (profileIntentData.linkRequest is LinkEmailRequest) {
                        navigator.sendProfileUpdateResult("email_update",
                            verificationData.getEmailVerificationToken(),
                            verificationData.getAuthMode(),
                            verificationData.getPhoneVerificationToken(),
                            result
                        )
                    } else {
                        navigator.sendProfileUpdateResult("phone_update",
                            verificationData.getEmailVerificationToken(),
                            verificationData.getAuthMode(),
                            verificationData.getPhoneVerificationToken(),
                            result)
                    }
                }
            } else {
                if (profileIntentData.linkRequest is LinkEmailRequest) {
                    navigator.sendProfileUpdateResult("email_update",
                        null,null, null,
                        result, message
                        )
                } else {
                    navigator.sendProfileUpdateResult("phone_update",
                        null,null, null,
                        result, message
                    )
                }
                navigator.finishWithResult(null)
            }
        }

        if (profileIntentData.linkRequest is LinkEmailRequest) {
            navigator.showEmailOtpDialog(1, profileIntentData.verificationRequest,
                profileIntentData.linkRequest as LinkEmailRequest,
                object : ResultCallbackBase() {
                    override fun onVerificationResult(
                        success: Boolean,
                        addDialogInfo: Boolean,
                        message: String?
                    ) {
                        performVerification(success, message ?: "")
                    }

                    override fun onResult(result: Boolean) {
                        performVerification(result, "")
                    }

                }, "Profile Page")

        } else {
            // As in showProgress, any linkRequest that is not an email request must be a
            // LinkNumberRequest.
            val verificationData = profileIntentData.linkRequest as LinkNumberRequest
            val profileVerificationData = profileIntentData.verificationRequest
            if (profileVerificationData != null) {
                navigator.showPhoneOtpDialog(1, profileVerificationData,
                    verificationData.countryCode, verificationData.phone,
                    null,
                    object: DialogCallback() {
                        override fun onVerificationComplete(
                            success: Boolean,
                            addDialogInfo: Boolean,
                            resultCallbackForDialog: ResultCallback
                        ) {
                            onResult(success)
                        }

                        override fun onResult(result: Boolean) {
                            performVerification(result, "")
                        }

                        override fun onVerificationResult(
                            success: Boolean,
                            addDialogInfo: Boolean,
                            message: String?
                        ) {
                            performVerification(success, message ?: "")
                        }

                    }, "Profile Page"
                )
            }
        }
    }

    private fun handleProfileVerified(
        result: ProfileVerificationResponse?,
        verificationRequest: LinkAccountRequest,
        typeProfileVerification: String?
    ) {
        // A null result counts as not verified and finishes with no result.
        if (result?.isVerified == true) {
            val session = SessionManager.getInstance()
            if (verificationRequest is LinkEmailRequest) {
                session.user?.emailVerified = true
                session.user?.email = verificationRequest.email
            } else {
                session.user?.phoneVerified = true
                // For a request that is neither email nor phone, phoneVerified is still set, but
                // no number is copied.
                if (verificationRequest is LinkNumberRequest) {
                    session.user?.countryCode = verificationRequest.countryCode
                    session.user?.phone = verificationRequest.phone
                }
            }
            session.updateUser(session.user, typeProfileVerification)
            navigator.sendProfileUpdateResult("profile_update",
                null,null,
                null, true)
        } else {
            navigator.finishWithResult(null)
        }
    }

    fun buildAnalytics(isNewUser: Boolean) : UserAnalyticsData {
        return UserAnalyticsData(isNewUser, false,
            false, "", false,
            view.getScreenName(), 0L)
    }

    fun buildDefaultAnalytics() : UserAnalyticsData {
        return UserAnalyticsData(false, false, false, "", false,
            view.getScreenName(), 0L)
    }

    private inner class AuthenticateApiListener(private val navigator: AuthNavigator) : AuthInteractor.Listener {
        override fun onError(errorModel: ServerErrorModel) {
            navigator.hideLoader()
            // When authStartTime was never set, it counts as 0, so the logged duration is the raw
            // current time in milliseconds.
            analyticsHelper.logAuthenticateResult(System.currentTimeMillis() - (authStartTime ?: 0L), isExistingUser,
                false, source ,errorModel.message)
            // A phone-update failure resets isPhoneUpdate and isExistingUser, so the next
            // authentication is not logged as a phone update.
            if (isPhoneUpdate) {
                analyticsHelper.logPhoneUpdate(signupSource, isExistingUser, false, false)
                isPhoneUpdate = false
                isExistingUser = false
                navigator.showPhoneUpdateError(errorModel.message)
            } else {
                navigator.showAuthError(errorModel.message ?: "")
            }
            CoroutineScope(s23.IO).launch {
                analyticsHelper.logAuthFailure(this@AuthActivityPresenterV2.isBureauFlow)
            }
        }

        override fun onSuccess(response: AuthenticateApiResponse?) {
            navigator.hideLoader()
            analyticsHelper.logAuthenticateResult(System.currentTimeMillis() - (authStartTime ?: 0L), isExistingUser,
                true, source,null)
            if (isPhoneUpdate) {
                // Type 1 is the onboarding response, so the phone update is logged as leading to
                // onboarding.
                val isOnBoarding = response?.data?.type == 1

                analyticsHelper.logPhoneUpdate(signupSource, isExistingUser, true,
                    isOnBoarding, true)
                isPhoneUpdate = false
                isExistingUser = false
            }
            view.onAuthenticationSuccess()
            handleAuthenticateResponse(response)
        }
    }

    fun handleAuthenticateResponse(response: AuthenticateApiResponse?) {
        response ?: return
        AdvertisingIds.setAuthMode(response.mode)

        // Type 1 is onboarding, type 2 is account linking, and type 3 is a completed sign-in. Any
        // other type, or a null type, does nothing.
        when (response.data?.type) {

            1 -> {
                val data = (response.data as OnBoardingData)
                view.openOnBoarding(data,
                    response.mode ?: "",
                    response.otpVerificationToken,
                    response.oauthVerificationToken,
                    response.weChatVerificationToken,
                    1,
                    response.verificationToken)
            }

            2 -> {
                view.openLinkAccount(buildLinkingModel(response))
            }

            3 -> {
                val data = (response.data as SignInData)
                val user = SessionManager.getInstance()
                // The session user is set before the analytics and onLoginSuccess calls, because
                // both read isNewUser back from SessionManager.
                user.setUser(ResponseParser.toUser(data))

                CoroutineScope(s23.IO).launch {
                    analyticsHelper.logLoginSuccess(SessionManager.getInstance().user?.isNewUser == true, isBureauFlow)
                }

                navigator.onLoginSuccess(ResponseParser.toUser(data),
                    buildAnalytics(SessionManager.getInstance().user?.isNewUser == true)
                )
                // The API manager is refreshed on every sign-in; update runs only when the manager
                // reports that it is enabled.
                OyoApiManager.getInstance().refresh()

                if (OyoApiManager.getInstance().isEnabled()) {
                    OyoApiManager.getInstance().update(true, data.userId)
                }
            }
        }
    }
}
