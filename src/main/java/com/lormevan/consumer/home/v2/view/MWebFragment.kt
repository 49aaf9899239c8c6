/*
 * Hosts a WebView that loads the URL passed in the fragment arguments, with an "Android"
 * JavaScript bridge, cookies and extra headers from the view model, and a shimmer that hides as
 * the page loads. onViewCreated sets the order: it reads the bottom-nav flag, gives the view model
 * its navigator and restores it from the arguments. It then calls initWebView, which reads the URL
 * and starts the load, and finally loads any stored Branch deeplink over that page. Later,
 * navigateToUrl either routes inside the loaded page or reloads it, and auth changes show or hide
 * the bottom navigation.
 */
package com.lormevan.consumer.home.v2.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.R
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.webview.AndroidJSWebInterface
import com.lormevan.consumer.webview.BaseWebClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ConsentManager as AppConsentManager
import unnamed.AuthStateAware
import unnamed.BaseGaTracker
import unnamed.BindingInflater
import unnamed.BooleanUtils
import unnamed.BottomNavConfig
import unnamed.BottomNavConfigFactory
import unnamed.BranchDeeplinkStore
import unnamed.StringUtils
import unnamed.FragmentOvhWebviewBinding
import unnamed.MWebLocalDataSource as LocalDataSource
import unnamed.Logger
import unnamed.MWebCookieManager
import unnamed.PermissionChecker
import unnamed.ScreenAware
import unnamed.UxCamAnalytics
import unnamed.ViewModelInitializer
import unnamed.WebViewCallbacks
import unnamed.MWebViewModel as WebViewModel
import unnamed.setVisibleOrGone

@AndroidEntryPoint
class MWebFragment : Hilt_MWebFragment(), ScreenAware, AuthStateAware {
    @Inject lateinit var appConsentManager: AppConsentManager
    var navigationHelper: UxCamAnalytics? = null
    private lateinit var binding: FragmentOvhWebviewBinding
    /**
     * Extra HTTP headers sent with every loadUrlWithParams call, filled in readUrlArgument from
     * the view model's cookies for the current URL.
     */
    private var urlParams: MutableMap<String, String> = HashMap()
    private var currentUrl = ""
    /**
     * The factory runs only when the provider has no instance for this fragment yet. The injected
     * consent manager must therefore be set before the first access, which happens in
     * onViewCreated.
     */
    private val viewModel: WebViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelInitializer { WebViewModel(MWebCookieManager(LocalDataSource()), appConsentManager) })[WebViewModel::class.java]
    }
    private val analytics = BaseGaTracker()

    private var webClient: BaseWebClient? = null

    private lateinit var mConfig: BottomNavConfig
    private var fromBottomNav = false
    private var branchDeeplinkHandled = false

    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated and readUrlArgument; an
         * empty url makes the fragment go back instead of loading.
         */
        fun newInstance(fromBottomNav: Boolean, url: String) = MWebFragment().apply {
            arguments = Bundle().apply {
                putBoolean("from_bottom_nav", fromBottomNav)
                putString("url", url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        analytics.sendEvent("InsideWeb View", "INIT WEB VIEW")
        val mWebView = binding.oyoWebView
        mWebView.settings.apply {
            javaScriptEnabled = true
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setGeolocationEnabled(true)
        }
        // The bridge is registered before any load so that pages can see the Android object from
        // their first script.
        addJsInterface()
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val cookieManager = viewModel.provideCookieManager()
        cookieManager.acceptCookie()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(mWebView, true)
        viewModel.clearCookies()
        // This must run before the load below, because it sets currentUrl and urlParams.
        readUrlArgument()
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    Logger.log(
                        "OVH Fragment",
                        "${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}"
                    )
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                val activity = mActivity
                // While the runtime permission still needs to be requested, the prompt's callback
                // is left unanswered. Otherwise the origin is granted and the grant is retained.
                if (PermissionChecker.shouldRequestPermission(activity)) {
                    PermissionChecker.requestPermission(activity)
                } else callback?.invoke(origin, true, true)
            }

            // Progress runs from 0 to 100, so the shimmer stays at 25 and goes at 31. The progress
            // bar is hidden on the first update.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.GONE
                if (newProgress > 30) binding.shimmerV2.visibility = View.GONE
            }
        }
        webClient = BaseWebClient(requireActivity(), binding.progressBar, viewModel.isLoggedIn)
        mWebView.webViewClient = webClient!!
        loadUrlWithParams(currentUrl, urlParams)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because the fragment manager adds the returned root
        // itself.
        binding = BindingInflater.inflate(
            inflater, R.layout.fragment_ovh_webview, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fromBottomNav = arguments?.getBoolean("from_bottom_nav") ?: false
        viewModel.setNavigator(
            WebViewCallbacks(
                mActivity,
                this@MWebFragment
            )
        )
        viewModel.restoreFromBundle(arguments)
        initWebView()
        // Runs after initWebView, so a stored deeplink's load replaces the initial one.
        handleBranchDeeplink()
    }

    override fun shouldShowBottomNav(): Boolean = true
    override fun onAuthStateChanged(updatedUserId: String?, isLoggedIn: Boolean) {
        // Posting to the main dispatcher keeps the view updates on the UI thread, whichever thread
        // reports the change. binding must already be inflated by this point.
        CoroutineScope(Dispatchers.Main).launch {
            if (isLoggedIn && updatedUserId != null) setupBottomNavigation(updatedUserId)
            binding.bottomNavView.setVisibleOrGone(isLoggedIn)
        }
    }

    private fun addJsInterface() {
        binding.oyoWebView.addJavascriptInterface(
            AndroidJSWebInterface(mActivity, viewModel.webJsBridgeListener), "Android"
        )
    }

    private fun handleBranchDeeplink() {
        // A non-blank stored deeplink is loaded with the same headers and then cleared, so it is
        // used only once.
        BranchDeeplinkStore.getDeeplink()?.let { deeplink ->
            BooleanUtils.nonBlankOrNull(deeplink)?.let { deeplink ->
                Logger.log("OVH Fragment", "Branch Deeplink found from Login page $deeplink")
                branchDeeplinkHandled = true
                loadUrlWithParams(deeplink, urlParams)
                BranchDeeplinkStore.setDeeplink(null)
            }
        }
    }

    fun canGoBack(): Boolean = binding.oyoWebView.canGoBack()
    fun goBack() = binding.oyoWebView.goBack()

    private fun showShimmer(container: FrameLayout, tabType: String?) {
        // Removing the old views stops repeated calls from stacking shimmers. For example,
        // "wishlist" picks shimmer_wishlist_web, while an empty or unknown tab type falls back to
        // home_ovh_layout_view.
        container.removeAllViews()
        val shimmerLayoutId = when (tabType) {
            "bookings" -> R.layout.shimmer_bookings_web
            "accountdetails" -> R.layout.shimmer_account_web
            "wishlist" -> R.layout.shimmer_wishlist_web
            else -> R.layout.home_ovh_layout_view
        }
        val shimmer = layoutInflater.inflate(shimmerLayoutId, container, false)
        container.addView(shimmer)
        container.visibility = View.VISIBLE
    }

    private fun loadUrlWithParams(url: String, params: Map<String, String>?) {
        // WebView treats the map as additional HTTP headers; only a null map takes the plain load.
        when (params) {
            null -> binding.oyoWebView.loadUrl(url)
            else -> binding.oyoWebView.loadUrl(url, params)
        }
    }

    private fun readUrlArgument() {
        // A missing or empty url sends the activity back.
        val url = arguments?.getString("url")?.takeIf { it.isNotEmpty() }
        if (url == null) {
            mActivity?.onBackPressed()
            return
        }
        currentUrl = url
        val uri = Uri.parse(url)
        val updatedUri = uri.buildUpon().run {
            // utm_source is added only when the URL has no value for it. A URL ending in ?b=1
            // becomes ?b=1&utm_source=android_app, while one already carrying utm_source=mail
            // stays as it is.
            if (StringUtils.isEmpty(uri.getQueryParameter("utm_source"))) {
                appendQueryParameter("utm_source", "android_app")
            }
            build()
        }.toString()
        currentUrl = updatedUri
        viewModel.setHost("https://${uri.host}")
        // Cookies are looked up for the URL after the utm parameter has been added.
        urlParams = viewModel.getCookies(currentUrl)
    }

    override fun getScreenName(): String = "OVH Fragment"

    override fun trackScreenExit() {
        // currentUrl reflects the last navigateToUrl call, not only the URL the fragment first
        // opened.
        viewModel.trackExit(currentUrl)
    }

    private fun sendWebViewInitEvent(url: String) {
        analytics.sendEvent(
            "InsideWeb View", "INIT WEB VIEW", null,
            GaDimensionMap().apply { putIfNotNull("cd209", url) }
        )
    }

    fun navigateToUrl(newUrl: String, params: Bundle?) {
        currentUrl = newUrl
        // External deeplinks always reload the whole page behind the shimmer. They skip both the
        // in-page routing check and the init event below.
        if (params?.getBoolean("is_external_deeplink") == true) {
            showShimmer(binding.shimmerV2, params.getString("tab_type") ?: "")
            binding.oyoWebView.loadUrl(currentUrl)
            return
        }
        // Route inside the loaded page when it exposes navigateToRoute, otherwise reload
        binding.oyoWebView.evaluateJavascript("typeof window.navigateToRoute === 'function'") { isAvailable ->
            if (isAvailable == "true") {
                // evaluateJavascript returns the result as a JSON string, so a defined function
                // yields exactly "true".
                Logger.log("OVH Fragment", "navigateToRoute js method is available")
                // JSONObject.quote turns the URL into an escaped JavaScript string literal, so
                // quotes or backslashes in it cannot break the call. The callback reads currentUrl
                // when it runs, so a newer navigateToUrl call made in between takes its place.
                binding.oyoWebView.evaluateJavascript(
                    "navigateToRoute(${JSONObject.quote(currentUrl)})",
                    null
                )
            } else {
                showShimmer(binding.shimmerV2, params?.getString("tab_type") ?: "")
                binding.oyoWebView.loadUrl(currentUrl)
                Logger.log("OVH Fragment", "navigateToRoute JS method is not available")
            }
        }
        // The event is sent from a new main-thread coroutine and does not wait for the JavaScript
        // check to finish.
        CoroutineScope(Dispatchers.Main).launch {
            sendWebViewInitEvent(currentUrl)
        }
    }

    private fun setupBottomNavigation(userId: String) {
        // A fresh config is built on each login, and the nav view is set up with it.
        mConfig = BottomNavConfigFactory().create(mActivity)
        binding.bottomNavView.setup(mConfig, true)
    }
}
