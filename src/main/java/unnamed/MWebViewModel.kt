/*
 * Backs a web view that shows the mobile-web site: it writes session, device, client-type,
 * configured extra and consent cookies into the platform CookieManager for that site's host,
 * builds request headers, and restores page options from an Intent or Bundle into the repository.
 * Calls from the page's JavaScript arrive through the inner bridge listener, which forwards
 * navigation to the navigator, records login state in the repository's cache, logs analytics and
 * posts hotel events. setNavigator has to be called before navigation, logout and permission
 * requests can reach the screen, because those calls do nothing while the navigator is null.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.content.Intent
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lormevan.consumer.AppController
import com.lormevan.consumer.mweb.model.MWebCache
import com.lormevan.consumer.webview.WebJsBridgeListener
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The repository holds both per-screen state (headers, flags, recorded cookie names) and the
 * cached flag that decides which path setCookies takes.
 */
class MWebViewModel(private val repository: MWebCookieManager, private val appConsentManager: ConsentManager): BaseViewModel() {

    private var mWebNavigator: MWebNavigator? = null
    val isLoggedIn: Boolean
        get() = repository.isLoggedIn()
    val isDataEnabled: Boolean
        get() = repository.isDataEnabled()
    val appData: String?
        get() = repository.getAppData()

    /**
     * Walked in this order by the full path of setCookies; appData and token are written only
     * while SessionManager reports a session.
     */
    private val cookieNames = arrayListOf("appData", "token", "client_type", "userDeviceId")

    val TAG = "MWebViewModel"
    /**
     * The platform CookieManager is a single instance shared by every WebView in the process, so
     * anything set or removed here affects all of them.
     */
    private val cookieManager = CookieManager.getInstance()

    private val analyticsLogger = AnalyticsLogger()
    val webJsBridgeListener: WebJsBridgeListener = WebJsBridgeListenerImpl()

    /**
     * Passed to PermissionRequester; the result is recorded on a viewModelScope coroutine, so
     * nothing is recorded once the view model has been cleared.
     */
    private val onDeniedPermission: () -> Unit = {
        viewModelScope.launch {
            analyticsLogger.setPermissionGranted(false)
        }
    }
    private val onAcceptedPermission: () -> Unit = {
        viewModelScope.launch {
            analyticsLogger.setPermissionGranted(true)
        }
    }
    /**
     * A dismissal records nothing either way.
     */
    private val onPermissionDismissed = {}

    fun setNavigator(mWebNavigator: MWebNavigator) {
        this.mWebNavigator = mWebNavigator
    }

    fun provideCookieManager(): CookieManager {
        return cookieManager
    }

    /**
     * Has two paths. If the cached flag is false, the full set is written (Firebase id, the four
     * named cookies, config extras, consent) and the flag is set to true. Later calls then take
     * the short path, which rewrites only token, client type, app data and consent. Example: the
     * first call for a site url writes everything, and a second call for the same url writes only
     * the short set. Urls on another host get no cookies at all.
     */
    fun setCookies(path: String?) {
        if (!isMWebHost(path)) {
            return
        }

        // This cached flag is set by the full path below and by the bridge's logIn, and cleared by
        // markLoggedOut; it is separate from SessionManager's session checked next.
        if (repository.getMWebCache().isLoggedIn) {
            if (SessionManager.isLoggedIn()) {
                cookieManager.setCookie(path, repository.getTokenCookie())
            }
            cookieManager.setCookie(path, repository.getClientTypeCookie())

            if (SessionManager.isLoggedIn()) {
                cookieManager.setCookie(path, repository.getAppDataCookie())
            }

            // Consent cookies are added only when interaction consent has been recorded.
            if (AppPreferences.isUserInteractionConsentStatus()) {
                sendConsentCookies(path)
            }
            // The short path leaves the cached flag unchanged.
            return
        }

        if (StringUtils.isNullOrEmpty(path)) {
            return
        }

        val firebaseInstanceIdCookie = repository.getFirebaseInstanceIdCookie()

        cookieManager.setCookie(path, firebaseInstanceIdCookie)

        for (key in cookieNames) {
            when (key) {
                "appData" -> if (SessionManager.isLoggedIn()) {
                    cookieManager.setCookie(path, repository.getAppDataCookie())
                }
                "userDeviceId" -> cookieManager.setCookie(path, repository.getUserDeviceIdCookie())
                "token" -> if (SessionManager.isLoggedIn()) {
                    cookieManager.setCookie(path, repository.getTokenCookie())
                }
                "client_type" -> cookieManager.setCookie(path, repository.getClientTypeCookie())
            }
        }

        // Each configured key and value pair is turned into a cookie string by the repository, in
        // the same way as the consent cookies.
        val extraCookies = MWebConfig.extraCookies()

        for ((key, value) in extraCookies) {
            cookieManager.setCookie(path, repository.buildCookie(key, value))
        }

        if (AppPreferences.isUserInteractionConsentStatus()) {
            sendConsentCookies(path)
        }
        // Once this is stored, later calls take the short path and clearCookies stops removing
        // cookies, until markLoggedOut stores false.
        repository.storeCache(MWebCache(true))

    }

    /**
     * Compares only the host, ignoring letter case: a url whose host differs from the configured
     * one only in case matches, while a subdomain, a relative url with no host, or a null or empty
     * string does not.
     */
    private fun isMWebHost(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val host = Uri.parse(url).host ?: return false
        return host.equals(MWebConfig.host(), ignoreCase = true)
    }

    /**
     * Each consent entry's value is turned into text with toString before the cookie is built.
     * Exceptions thrown while fetchConsentStatus is called are logged, not passed on to
     * setCookies.
     */
    private fun sendConsentCookies(path: String?) {
        try {
            appConsentManager.fetchConsentStatus { cookieMap ->
                for ((key, value) in cookieMap) {
                    val cookie = repository.buildCookie(key, value.toString())
                    cookieManager.setCookie(path, cookie)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Compares only the first path segment. For example, "/hotels/1" and "/hotels/2?x=1" match,
     * while a root-only url has no segments and gives false.
     */
    fun isSameFirstSegment(url1: String, url2: String): Boolean {
        val segment1 = Uri.parse(url1).pathSegments
        val segment2 = Uri.parse(url2).pathSegments
        return if (segment1.isNotEmpty() && segment2.isNotEmpty()) {
            return segment1[0] == segment2[0]
        } else false
    }

    /**
     * removeAllCookies clears every cookie in the shared manager, not just the site's, and only
     * while the cached flag is false.
     */
    fun clearCookies() {
        if (!repository.getMWebCache().isLoggedIn) {
            cookieManager.removeAllCookies(this::onCookiesRemoved)
        }
    }

    private fun onCookiesRemoved(value: Boolean?) {
    }

    /**
     * reset runs first, so a null intent leaves the repository at its defaults. A missing extra
     * stores false or null rather than keeping an earlier value.
     */
    fun restoreFromIntent(intent: Intent?) {
        repository.reset()

        if (intent != null) {
            // A serializable extra of another type makes this cast throw ClassCastException.
            repository.setHeaders(intent.getSerializableExtra("additional_http_headers") as HashMap<String, String>?)
            repository.setLoggedIn(intent.getBooleanExtra("deep_link_handled", false))
            repository.setDataEnabled(intent.getBooleanExtra("is_weblink", false))
            repository.setShouldRefresh(intent.getBooleanExtra("in_app_launch", false))
            repository.setAppData(intent.getStringExtra("screen_name"))
        }
    }

    /**
     * Reads the same keys as restoreFromIntent, with the same defaults, from saved instance state.
     */
    fun restoreFromBundle(state: Bundle?) {
        repository.reset()

        if (state != null) {
            repository.setHeaders(state.getSerializable("additional_http_headers") as HashMap<String, String>?)
            repository.setLoggedIn(state.getBoolean("deep_link_handled", false))
            repository.setDataEnabled(state.getBoolean("is_weblink", false))
            repository.setShouldRefresh(state.getBoolean("in_app_launch", false))
            repository.setAppData(state.getString("screen_name"))
        }
    }

    private fun onHotelOpened(id: Int) {
    }


    private fun onLoggedOut() {
        mWebNavigator?.onLogout()
    }


    /**
     * Changes the list the repository returns in place; handleBookingChanges reads these names
     * when the page asks to exit.
     */
    private fun addCookieName(name: String) {
        repository.getCookieNames().add(name)
    }

    /**
     * Returns early while the migration flag is on. Otherwise a request is made only if a
     * navigator is set and it currently has an activity.
     */
    fun showPermissionIfNeeded() {
        if (VersionConfigManager.getInstance().isOvhNativeAbMigrationEnabled) return
        val navigator = mWebNavigator
        navigator?.let { nonNullNavigator ->
            nonNullNavigator.getActivity()?.let {
                PermissionRequester(onDeniedPermission, onPermissionDismissed, onAcceptedPermission, it).request()
            }
        }

    }


    /**
     * Config headers are written over same-named ones from the repository. For example, repository
     * {A:1} and config {A:2, B:3} give {A:2, B:3}. The result is then copied into a new map before
     * it is returned.
     */
    fun buildHeaders(url: String?): HashMap<String, String> {
        val extraHeaders = MWebConfig.extraHeaders()
        val headers = repository.getHeaders() ?: HashMap<String, String>()

        for ((key, value) in extraHeaders) {
            headers?.put(key, value)
        }

        return copyHeaders(headers, url)
    }

    /**
     * A null map gives an empty one. Null keys, which can come from Java maps, are skipped.
     */
    fun copyHeaders(original: Map<String, String>?, url: String?): HashMap<String, String> {
        val headers = HashMap<String, String>()

        if (original == null) {
            return headers
        }

        for ((key, value) in original) {
            if (key != null) {
                headers[key] = value
            }
        }
        return headers
    }

    /**
     * Stores the cached flag as true, so the next setCookies takes the short path.
     */
    private fun markLoggedIn(token: String?) {
        repository.storeCache(MWebCache(true))
    }

    /**
     * With the flag false, the next setCookies writes the full cookie set again and clearCookies
     * removes cookies again.
     */
    fun markLoggedOut() {
        repository.storeCache(MWebCache(false))
    }

    /**
     * The caller must encode the deep link first, because it is appended directly as the url query
     * value.
     */
    private fun buildActionUrl(deepLinkUrl: String): String {
        return "https://www.staysapp.example/action-view?url=$deepLinkUrl"
    }

    /**
     * Does nothing on null params or on any Branch error. Otherwise only a non-blank
     * "$android_deeplink_path" value reaches onSuccess. For example, params holding that key with
     * a site path call onSuccess with the path, and params without it call nothing.
     */
    fun handleBranchDeepLink(referringUrl: JSONObject?, error: BranchError?,
                             onSuccess: (String) -> Unit){
        if (referringUrl == null) {
            return
        }
        referringUrl.let {
            if (error != null)
                return
            Logger.logInfo("MwebViewActivity", "BRANCH SDK : $it")
            Logger.logInfo("MwebViewActivity", "BRANCH SDK First Referring Params: " + Branch.getInstance().firstReferringParams)
            if (it.has("\$android_deeplink_path")) {
                val latestParams = BooleanUtils.nonBlankOrNull(it.optString("\$android_deeplink_path")) ?: return
                    Logger.logInfo("MwebViewActivity",
                        "called from branch init method in mWeb :$latestParams")
                    try {
                        val uri = Uri.parse(latestParams)

                        // A host mismatch or parse failure is only logged, and onSuccess is still
                        // called with the same path.
                        if (MWebConfig.host() != uri.host) {
                            Logger.logException(HostMismatchException("Uri Host Mismatched branch host is: $uri and " + "mWeb host is: " + MWebConfig.host()))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    onSuccess(latestParams)
            }
        }
    }

    /**
     * Only names equal to "bookingChangedSuccessfully" are passed on, once per recorded entry, so
     * a name recorded twice is handled twice. Other names are ignored.
     */
    private fun handleBookingChanges() {
        val cookies = repository.getCookieNames()
        for(cookie in cookies){
            when (cookie) {
                "bookingChangedSuccessfully" -> AppPartnerInfoProvider.handleBookingChanged(cookie)
            }
        }
    }
    /** The mobile-web site is the one the page was opened on ("https://host"). */
    fun setHost(origin: String) {
        // isMWebHost compares urls against MWebConfig.host(), so this decides which urls
        // setCookies writes cookies for.
        MWebConfig.setHost(origin)
    }

    /** Sets the site's cookies for the url and gives the headers to load it with. */
    fun getCookies(url: String): MutableMap<String, String> {
        // Cookies are written into the CookieManager before the headers are built, so both are
        // ready when the url is loaded.
        setCookies(url)
        return buildHeaders(url)
    }

    fun trackExit(url: String) {
        repository.firebaseManager.sendEvent("InsideWeb View", "EXIT WEB VIEW", url)
    }

    /**
     * Inner, so each callback uses this view model's repository, navigator and viewModelScope.
     */
    inner class WebJsBridgeListenerImpl : WebJsBridgeListener {

        override fun navigateToDeeplink(deeplink: String) {
            mWebNavigator?.navigateTo(deeplink)
        }

        override fun navigateExternalDeeplink(deeplink: String) {
            // Encoding keeps the deep link's own ?, & and = characters inside a single query value
            // of the action url.
            val encodedUrl = Uri.encode(deeplink)
            val action = buildActionUrl(encodedUrl)
            mWebNavigator?.navigateTo(action)
        }

        /**
         * A null name is ignored.
         */
        override fun updateToResultList(cookieName: String?) {
            if (cookieName != null) {
                addCookieName(cookieName)
            }
        }

        override fun openBookingExpDialog() {
            mWebNavigator?.openBookingExpDialog()
        }

        /**
         * Only processes the recorded booking-change names; closing the view is not done here.
         */
        override fun exitWebView() {
            handleBookingChanges()
        }

        /**
         * An empty flow name or a null event name does nothing. For the "Moengage" flow the JSON
         * must parse to an object, and the event name is passed on as the page type.
         */
        override fun logAnalyticEvents(flowName: String?, iSimpleEvent: String?, jsonData: String?) {
            if (flowName.isNullOrEmpty()) return
            viewModelScope.launch {
                iSimpleEvent?.let {
                    val jsonObject = toJsonObject(jsonData)
                    if (flowName == "Moengage") {
                        parseMoengageEvents(iSimpleEvent, jsonObject!!);
                    } else {
                        AnalyticsLogger().logEvent(flowName, iSimpleEvent, jsonObject)
                    }
                }
            }
        }

        /**
         * The cache is marked before the navigator is told, so cookies written while handling
         * onLogin take the short path.
         */
        override fun logIn(token: String?) {
            markLoggedIn(token)
            mWebNavigator?.onLogin()
        }

        override fun logOut() {
            markLoggedOut()
            onLoggedOut()
        }

        /**
         * Gated the opposite way from showPermissionIfNeeded: this runs only while the migration
         * flag is on.
         */
        override fun triggerNativeAction(useCase: String?) {
            if (!VersionConfigManager.getInstance().isOvhNativeAbMigrationEnabled) return
            NativeActionHandler(mWebNavigator).handle(useCase)
        }

        /**
         * Parses the hotel and converts the same JSON into AnalyticsParams with Gson.
         * "hotel_detail_page" posts a detail event tracked as "hotel_details_page", and
         * "list_page" posts a list event tracked as "hotel_list_page". Any other non-null type is
         * cached and tracked under its own name, and a null type does nothing.
         */
        override fun onPageOpenedOrModified(pageType: String?, data: JSONObject) {
            viewModelScope.launch {
              val hotelSummaryDL: HotelSummaryDL? = HotelJsonParser.parseHotel(data)
              val g  = Gson()
              val de = g.fromJson(g.toJsonTree(data), AnalyticsParams::class.java)
                when (pageType) {
                  "hotel_detail_page" -> {
                    AppController.getInstance().post(HotelDetailEvent(hotelSummaryDL))
                    AnalyticsManager.getInstance().trackEvent("hotel_details_page",de)
                  };
                  "list_page" -> {
                      AppController.getInstance().post(HotelListEvent(hotelSummaryDL))
                      AnalyticsManager.getInstance().trackEvent("hotel_list_page",de)
                  }
                    else -> pageType?.let {
                      HotelCacheRegistry.getInstance().put(pageType, hotelSummaryDL)
                      AnalyticsManager.getInstance().trackEvent(pageType,de)
                    }
                }
            }
        }

        /**
         * Uses parseSummary. Detail and list events are posted only when parsing gives a result,
         * but other page types are cached even when the result is null.
         */
        override fun parseMoengageEvents(pageType: String?, data: JSONObject) {
            viewModelScope.launch {
                when (pageType) {
                    "hotel_detail_page" -> {
                        val hotelSummaryDL: HotelSummaryDL? = HotelJsonParser.parseSummary(data)
                        hotelSummaryDL?.let {
                            AppController.getInstance().post(HotelDetailEvent(hotelSummaryDL))
                        }
                    };
                    "list_page" -> {
                        val hotelSummaryDL: HotelSummaryDL? = HotelJsonParser.parseSummary(data)
                        hotelSummaryDL?.let {
                            AppController.getInstance().post(HotelListEvent(hotelSummaryDL))
                        }
                    }

                    else -> pageType?.let {
                        val hotelSummaryDL = HotelJsonParser.parseSummary(data)
                        HotelCacheRegistry.getInstance().put(pageType, hotelSummaryDL)
                    }
                }
            }
        }

        override fun openHotel(hotelId: Int) {
            onHotelOpened(hotelId)
        }

        /**
         * Keys and values are passed to AppPreferences as given, including nulls.
         */
        override fun saveToPref(key: String?, value: String?) {
            AppPreferences.setMWebPref(key, value);
        }

        override fun removeFromPref(key: String?) {
            AppPreferences.removeMWebPref(key)
        }

        override fun getFromPref(key: String?): String? {
            return AppPreferences.getMWebPref(key)
        }
    }

}
