/*
 * Runs the launcher screen: it starts app initialization through LauncherViewModel, listens for a
 * local "version_api_response" broadcast and reacts to the view model's flows by finishing,
 * starting push, starting login, tracking the launch or routing onward. onViewCreated writes
 * AdvertisingIds.getAppVersionCode() as the older-version preference, starts the collectors and
 * registers the receiver, and onDestroyView unregisters it. Each version broadcast goes to the
 * view model and may force a one-time restart for a logged-in user coming from an old version.
 * Next-intent events pick between a deep-link path that starts auth and a plain navigation that
 * finishes the activity.
 */
package com.lormevan.consumer.activity.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lormevan.consumer.auth.interceptors.LoginInterceptor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.lormevan.consumer.activity.launcher.viewmodel.LauncherFlow
import com.lormevan.consumer.activity.launcher.viewmodel.LauncherViewModel
import unnamed.ActivityUtils
import unnamed.AdvertisingIds
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AppResetTask
import unnamed.CountryInfo
import unnamed.DeepLinkIntent
import unnamed.LaunchData
import unnamed.LaunchTracker
import unnamed.LauncherIntentResolver
import unnamed.LauncherNavigator
import unnamed.PushManager
import unnamed.SessionManager
import kotlinx.coroutines.Dispatchers as s23

@AndroidEntryPoint
open class BaseLauncherFragment : Hilt_BaseLauncherFragment() {
    /**
     * Both flags are read only once, when observeStreams passes them to initializeApp, so they
     * must be set before onViewCreated to have any effect.
     */
    var isLaunchReady = false
    var isUpdateChecked = false

    private val viewModel by viewModels<LauncherViewModel>()
    @Inject lateinit var loginInterceptor: LoginInterceptor
    @Inject lateinit var launcherNavigator: LauncherNavigator
    @Inject lateinit var launcherIntentResolver: LauncherIntentResolver
    @Inject lateinit var pushManager: PushManager
    private val isNewLaunchFlow: Boolean = CountryInfo.isNewLaunchFlowEnabled()

    private val versionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "version_api_response") {
                // A missing status reads as 3 and a missing time as 0. Only status 2 runs the
                // force-update check, but every matching broadcast reaches handleAppInitResponse
                // and then proceedAfterVersionCheck, in that order.
                val status = intent.getIntExtra("status", 3)
                val time = intent.getLongExtra("time", 0L)
                if (status == 2) {
                    checkForceUpdate()
                }
                viewModel.handleAppInitResponse(status, time)
                viewModel.proceedAfterVersionCheck()
            }
        }
    }

    override fun shouldTrackScreen(): Boolean = false

    override fun getScreenName(): String = "Launcher Fragment"

    private fun checkForceUpdate() {
        val olderVersion = AppPreferences.getAppOlderVersion()
        // Example: with isDancenter true, a stored older version of 20500 and a logged-in session,
        // the app restarts; a stored 0 or any value of 20735 or more skips it.
        if (AppConfig.getInstance().isDancenter && olderVersion != 0 && olderVersion < 20735 &&
            SessionManager.isLoggedIn()
        ) {
            // Marks the upgrade as handled so the restart happens only once
            AppPreferences.setAppOlderVersion(Integer.MAX_VALUE)
            restartActivity()
        }
    }

    private fun hasDeepLinkIntent(): Boolean {
        val deepLinkRequest = DeepLinkIntent(mActivity.intent)
        // A deep link counts if any of the three sources on the activity's intent is present.
        return deepLinkRequest.hasDeepLinkData() || deepLinkRequest.hasDeepLinkExtra() || deepLinkRequest.deepLink != null
    }

    private fun observeStreams() {
        // Exceptions that escape the collectors below are logged here instead of crashing the app.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            AppLogger.logException(exception)
        }
        lifecycleScope.launch(coroutineExceptionHandler) {
            // The collectors start each time the fragment reaches STARTED and are cancelled when
            // it falls below that state, so events are handled only while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.observeAppLaunchState().collect {
                    ActivityUtils.setUp(mActivity, null)
                    viewModel.setAppLaunchTracked(hasDeepLinkIntent())
                } }

                launch { viewModel.finishFlow().collect { if (it) mActivity.finish() } }

                launch { viewModel.observeAppInitEvents().collect { if (it) pushManager.init(mActivity) } }

                launch { viewModel.observeNextIntentEvents().collectLatest { handleFlow(it) } }

                launch {
                    viewModel.observeAuthEvents().collectLatest {
                        if (it) {
                            loginInterceptor.launch(true)
                        }
                    }
                }
                launch {
                    viewModel.launchIntentTrackingFlow().collect {
                        // Tracking and attribution run only for true events and only while the
                        // fragment still has its activity.
                        if (it && mActivity != null) {
                            LaunchTracker.onLaunchIntent(mActivity.intent)
                            if (CountryInfo.isLaunchDataTrackingEnabled()) {
                                LaunchTracker.onLaunchData(LaunchData.create())
                            }
                        }
                    }
                }
                launch {
                    viewModel.observeIntentEvents().collect {
                        if (it && mActivity != null) {
                            viewModel.setAttributionParams(launcherIntentResolver.resolve(mActivity))
                        }
                    }
                }
            }
        }
        // This runs outside the STARTED-bound block, so initialization is not repeated when the
        // fragment stops and starts again.
        lifecycleScope.launchWhenCreated {
            viewModel.initializeApp(isLaunchReady, isUpdateChecked)
        }
    }

    private fun registerVersionReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(versionReceiver, IntentFilter().apply {
            addAction("version_api_response")
        })
    }

    private fun restartActivity() {
        // App state is reset before the navigator restarts the activity.
        AppResetTask().run()
        launcherNavigator.restart(mActivity)
    }

    private fun navigateToNextScreen() {
        logAppStarted()
        launcherNavigator.navigate(mActivity, mActivity.intent)
        // The launcher activity finishes once the next screen is started.
        mActivity.finish()
    }

    /**
     * Flow types other than these two are ignored.
     */
    fun handleFlow(flow: LauncherFlow) {
        if (flow is LauncherFlow.DeepLinkFlow) {
            // Reads the launch URI before startAuth so the link from the starting intent is
            // the one handled.
            val uri = mActivity.intent.data
            viewModel.run {
                startAuth()
                handleAttributionUrl(uri)
            }
        } else if (flow is LauncherFlow.NavigateFlow) {
            navigateToNextScreen()
        }
    }

    private fun unregisterVersionReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(versionReceiver)
        } catch (e: Exception) {
            // A failure to unregister, for example when the receiver was never registered, goes to
            // the view model instead of being thrown.
            viewModel.handleError(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginInterceptor.onActivityResult(resultCode, requestCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterVersionReceiver()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version code is written on the IO dispatcher, off the main thread.
        lifecycleScope.launch(s23.IO) {
            AppPreferences.setAppOlderVersion(AdvertisingIds.getAppVersionCode())
        }
        observeStreams()
        registerVersionReceiver()
    }

    private fun logAppStarted() {
        lifecycleScope.launch {
            // Reports the app-load stage with fixed labels just before navigation.
            viewModel.submitRating("oyo_app_load_v2", "stage_home_page", 1, 1)
        }
    }

    companion object
}
