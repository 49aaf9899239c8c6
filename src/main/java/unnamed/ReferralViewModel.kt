/*
 * Drives the referral screen. Page-open analytics are logged on creation. fetchTabData loads the
 * tab response once and caches it, keeps only faq, phonebook and reward tabs, fills missing reward
 * ids from each reward tab's deeplink, and publishes the list through tabConfigs while
 * loadingState goes true and then false. Navigation, FAQ taps, URL opening and activity results
 * are handed to the navigator.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabConfig
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabResponse
import com.lormevan.consumer.referral.inviteearndesign2.model.RewardInviteEarnTabConfig
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm
import com.lormevan.consumer.wizardplus.model.Response
import kotlinx.coroutines.launch

class ReferralViewModel(
    private val navigator: ReferralContract.ReferralNavigator,
    private val screenName: String,
    isReferral: Boolean
) : BaseViewModel(), ReferralCallbacks {

    private val tracker: ScreenTracker = ScreenTracker()
    private val repository: ReferralRepository = ReferralRepository()
    private val supportedTabTypes: Set<String> = setOf("faq", "phonebook", "reward")

    private var tabResponse: InviteEarnTabResponse? = null
    private val tabConfigs: MutableStateLiveData<List<InviteEarnTabConfig>> =
        MutableStateLiveData()
    private val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * This is registered with the navigator only when registerTabListener is called. On success it
     * shows the referral page, and on failure it shows a login error.
     */
    private var actionListener: AuthCallback = object : AuthCallback {
        override fun onAuthSuccess(user: User) {
            navigator.showReferralPage()
        }

        override fun onAuthFailure(s: String?) {
            navigator.showLoginError()
        }

        override fun onAuthStart() {

        }
    }

    init {
        // The label is set only for the referral-of-referral case, and the cd130 dimension carries
        // the screen name.
        AnalyticsTracker.trackEvent(
            "Referral Activity",
            "Page Open",
            if (isReferral) "Referral of Referral page" else null,
            GaDimensionMap().putNonNull("cd130", screenName)
        )
        ExperimentManager.getInstance().track("refer_and_earn_page")
    }

    override fun onFaqSelected(faqVm: FaqVm) {
        navigator.openFaq(faqVm)
        tracker.trackFaqSelected()
    }

    fun fetchTabData() {
        showLoading()
        scope.launch {
            // A cached response is republished without a new fetch; return@launch skips the
            // hideLoading below, but publishTabs has already cleared the flag.
            when (tabResponse != null) {
                true -> {
                    publishTabs()
                    return@launch
                }
                else -> {
                    val response = repository.fetchTabs()
                    // Error and Loading responses leave tabConfigs unchanged, and the hideLoading
                    // after this when still clears the spinner. On success, loading is set to
                    // false twice.
                    when (response) {
                        is Response.Success -> {
                            // The cast throws if the success data is not an InviteEarnTabResponse.
                            tabResponse = response.data as InviteEarnTabResponse
                            publishTabs()
                        }
                        is Response.Error -> {
                        }
                        is Response.Loading -> {
                        }
                    }
                }
            }
            hideLoading()
        }
    }

    private fun publishTabs() {
        // A null response or tab list publishes an empty list.
        tabConfigs.value = filterSupportedTabs(tabResponse?.tabConfigList)
        hideLoading()
    }

    private fun filterSupportedTabs(configs: List<InviteEarnTabConfig?>?): List<InviteEarnTabConfig> {
        val supportedTabs = mutableListOf<InviteEarnTabConfig>()
        configs?.forEach { config ->
            if (isSupportedTab(config)) {
                // The non-null assertion holds, because isSupportedTab returns false for a null
                // config.
                fillRewardDetails(config!!)
                supportedTabs.add(config)
            }
        }
        return supportedTabs
    }

    // Missing reward ids are taken from the tab's deeplink.
    private fun fillRewardDetails(config: InviteEarnTabConfig) {
        // Only reward tabs are touched, and the cast requires their configs to be
        // RewardInviteEarnTabConfig.
        if ("reward" == config.type) {
            val rewardConfig = config as RewardInviteEarnTabConfig
            val link = rewardConfig.data?.deeplink
            val uri = Uri.parse(if (link == null) "" else link)
            val rewardsCategoryId =
                DeepLinkHandler.getPathSegment(uri, 1)
            val contestId =
                uri.getQueryParameter("contest_id")
            // Values from the deeplink only fill ids that are still null. For example,
            // "?contest_id=7" sets contestId to "7" only when the config had none.
            if (rewardConfig.rewardsCategoryId == null) {
                rewardConfig.rewardsCategoryId = rewardsCategoryId
            }
            if (rewardConfig.contestId == null) {
                rewardConfig.contestId = contestId
            }
        }
    }

    fun openUrl(url: String?) {
        // Empty or invalid URLs are ignored silently; because the string is non-empty here, url!!
        // cannot fail.
        if (!StringUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
            navigator.openUrl(url!!, this)
        }
    }

    override fun onScreenShown() {
        navigator.notifyScreenShown()
        tracker.trackScreenView(screenName)
    }

    override fun onDetached() {

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        navigator.onActivityResult(requestCode, resultCode, data)
    }

    fun isSupportedTab(config: InviteEarnTabConfig?): Boolean {
        // A null config or type becomes "", which is not in the set, so the result is false.
        return supportedTabTypes.contains(config?.type ?: "")
    }

    fun onClose() {
        navigator.onClose()
    }

    /**
     * The list is exposed as read-only LiveData, so only this class publishes tabs.
     */
    fun getTabConfigs(): LiveData<List<InviteEarnTabConfig>> {
        return tabConfigs
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun showLoading() {
        loadingState.setValue(true)
    }

    fun registerTabListener() {
        navigator.setActionListener(actionListener)
    }

    private fun hideLoading() {
        loadingState.setValue(false)
    }

}
