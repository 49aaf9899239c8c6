/*
 * Runs a referral page: start() loads the page through ReferralRepository, filterWidgets keeps and
 * adapts the recognised widget types, and the results are posted to LiveData holders that the UI
 * reads through the getters. Widgets report user actions through the shared EventHub, where
 * registerWidgetListeners ties numeric event ids to observers. Those observers send clicks,
 * contacts, share actions and segment updates to the ReferralView given by setView, and send
 * analytics on Dispatchers.IO. Fields such as segmentId, shareAppConfig, phoneBookShareConfig and
 * totalContactCount are filled while the page is filtered and read by later click handlers, so
 * until filtering has run those handlers see null or zero. onCleared removes the listeners.
 */
package unnamed

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.my6.android.R
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralFullImageConfig
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionData
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookShareData
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralPageResponse
import com.lormevan.consumer.referral.phonebook.domain.responses.SyncContactsResponse
import com.lormevan.consumer.widgets.milestonev2widget.MilestoneV2WidgetConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PhonebookReferralViewModel : BaseViewModel() {
    companion object {}

    /**
     * Every call through the view uses ?., so UI actions are silently dropped until setView
     * supplies one, and again after it is set to null.
     */
    private var view: ReferralView? = null
    /**
     * Holds the last page result; filterWidgets reads the segment id from it again for the
     * sync-viewed event.
     */
    private var pageResponse: ApiResult<ReferralPageResponse>? = null
    /**
     * Set to true only when a type 266 widget maps to a non-null share config, and never reset, so
     * later start calls keep a true value.
     */
    private var hasPhonebookWidget = false
    private var isContactBookPage = false
    /**
     * Filled from the 266 widget's totalContacts or by setTotalContactCount, then reported with
     * contact, text CTA and contact-view events.
     */
    private var totalContactCount = 0
    private var shareAppConfig: ShareAppActionConfig? = null
    private var phoneBookShareConfig: PhoneBookShareConfig? = null
    private var segmentId: String? = null
    private val analytics = ReferralEventTracker()
    /**
     * Only setPageName changes this. The milestone, image and contact handlers pass their own
     * literal page names instead.
     */
    private var pageName = "Phonebook Referral Page"

    private val referralRepository: ReferralRepository = ReferralRepository(ReferralApi())

    private val widgetEventDispatcher: EventHub = EventHubImpl()

    private var shareConfigMapper: ShareConfigMapper = ShareConfigMapper()

    /**
     * Bound widgets log through the tracker's nBaseLogger, the same logger whose screen name
     * setPageName updates.
     */
    private val loggerFactory = object : LoggerFactory {
        override fun createLogger(): BookingLogger {
            return analytics.nBaseLogger
        }
    }

    /**
     * One listener is shared by every widget bound through the pipeline. Type "deeplink" opens
     * ctaData.actionUrl when it is present, "inline" and "api" go to handleShareAppMore, and any
     * other type is ignored.
     */
    private val ctaListener = object : CtaListener {
        fun onDeepLink(deeplink: String) {
            view?.openDeepLink(deeplink)
        }

        override fun onCta(cta: CTA) {
            when (cta.type) {
                "deeplink" -> {
                    cta.ctaData?.actionUrl?.let { onDeepLink(it) }
                }

                "inline", "api" -> {
                    handleShareAppMore(cta)
                }
            }
        }
    }

    private val ctaListenerFactory: CtaListenerFactory = object : CtaListenerFactory {
        // Returns the same ctaListener instance on every call rather than a new one.
        override fun create(): CtaListener {
            return ctaListener
        }
    }

    /**
     * apply wires both factories before any widget is bound in filterWidgets.
     */
    private val widgetPipeline = WidgetPipeline().apply {
        setLoggerFactory(loggerFactory)
        setCtaListenerFactory(ctaListenerFactory)
    }

    private val widgetProcessor = WidgetFactory(widgetPipeline, WidgetProcessor())

    /**
     * Observer for event id 5. Null or empty values still reach onSegmentUpdated, which then shows
     * the empty-segment state.
     */
    private val segmentIdListener = object : EventObserver<String> {
        override fun onEvent(s: String?) {
            onSegmentUpdated(s)
        }
    }

    /**
     * Observer for event id 1; null configs are dropped before the share action runs.
     */
    private val appConfigListener = object : EventObserver<AppConfig> {
        override fun onEvent(t: AppConfig?) {
            t?.let { onShareAppAction(it) }
        }
    }

    /**
     * Observer for event id 4; non-null share data goes straight to shareDataLiveData.
     */
    private val shareDataListener = object : EventObserver<PhonebookShareData> {
        override fun onEvent(t: PhonebookShareData?) {
            t?.let { shareDataLiveData.postValue(it) }
        }
    }

    /**
     * Observer for event id 8; a non-null count starts fetchContacts with that count as the
     * requested size.
     */
    private val contactCountListener = object : EventObserver<Int?> {
        override fun onEvent(count: Int?) {
            count?.let { fetchContacts(count) }
        }
    }

    /**
     * Observer for event id 2; only models with a non-null deepLink reach onTextCtaClicked.
     */
    private val referralCtaListener = object : EventObserver<ReferralCtaModel?> {
        override fun onEvent(t: ReferralCtaModel?) {
            t?.let {
                t.deepLink?.let { deepLink ->
                    onTextCtaClicked(deepLink)
                }
            }
        }
    }

    /**
     * Observer for event id 7. It reads shareAppConfig when the event arrives, so a click before
     * any type 258 widget was mapped passes null data and builds the message without an app
     * config.
     */
    private val contactListener = object : EventObserver<ContactData> {
        override fun onEvent(t: ContactData?) {
            t?.let { handleContactClicked(t, shareAppConfig?.data) }
        }
    }

    /**
     * Observer for event id 9; it takes the same path as id 2 but carries the raw deep link.
     */
    private val deepLinkListener = object : EventObserver<String?> {
        override fun onEvent(t: String?) {
            t?.let {
                onTextCtaClicked(t)
            }
        }
    }

    /**
     * Observer for event id 10; a null config is passed on and ignored by handleFullImageClicked.
     */
    private val fullImageListener = object : EventObserver<ReferralFullImageConfig?> {
        override fun onEvent(config: ReferralFullImageConfig?) {
            handleFullImageClicked(config)
        }
    }

    /**
     * Observer for event id 11; unlike id 9, even a null value reaches view.openDeepLink.
     */
    private val inlineDeepLinkListener = object : EventObserver<String?> {
        override fun onEvent(t: String?) {
            handleDeepLink(t)
        }
    }

    /**
     * Observer for event id 13, which opens the config's own deepLink.
     */
    private val milestoneListener = object : EventObserver<ReferralMilestoneWidgetConfig?> {
        override fun onEvent(t: ReferralMilestoneWidgetConfig?) {
            handleMilestoneDesc(t)
        }
    }

    /**
     * Observer for event id 14, which opens the description CTA or the description deep link.
     */
    private val milestoneDescListener = object : EventObserver<ReferralMilestoneWidgetConfig?> {
        override fun onEvent(t: ReferralMilestoneWidgetConfig?) {
            handleMilestoneCta(t)
        }
    }

    /**
     * loadingState is only ever set to false, inside the mapped getters; progressState brackets
     * the page request in start.
     */
    private val loadingState = MutableLiveState<Boolean>()
    private val progressState = MutableLiveState<Boolean>()
    private val syncContactsLiveData = SingleLiveEvent<ApiResult<SyncContactsResponse?>>()
    private val headerImage = MutableLiveState<ReferralHeaderImageConfig?>()
    private val widgetsLiveData = MutableLiveState<List<OyoWidgetConfig?>?>()
    private val errorMessage = SingleLiveEvent<String?>()
    private val shareDataLiveData = MutableLiveState<PhonebookShareData>()
    private val shareConfigLiveData = MutableLiveState<PhoneBookShareConfig?>()
    private val deepLinkLiveData = SingleLiveEvent<String?>()

    /**
     * The CTA message wins over the description link. With ctaMessage "X" and descriptionDeepLink
     * "Y" only openCta("", "X", "X") runs; with ctaMessage empty and link "Y", openDeepLink("Y")
     * runs. When both are empty it returns without tracking. Either path sends the same
     * trackWidget event.
     */
    fun handleMilestoneCta(data: ReferralMilestoneWidgetConfig?) {
        val cta = data?.data?.description?.cta?.ctaMessage
        val descriptionDeepLink = data?.data?.description?.descriptionDeepLink
        if (StringUtils.isNullOrEmpty(cta) && StringUtils.isNullOrEmpty(
                descriptionDeepLink
            )
        ) {
            return
        }
        if (!StringUtils.isNullOrEmpty(cta)) {
            view?.openCta("", cta, cta)
            viewModelScope.launch(Dispatchers.IO) {
                analytics.trackWidget("Phonebook Referral Page", getSegmentId(), data?.gaExtraData)
            }
            return
        }
        view?.openDeepLink(descriptionDeepLink)
        viewModelScope.launch(Dispatchers.IO) {
            analytics.trackWidget("Phonebook Referral Page", getSegmentId(), data?.gaExtraData)
        }
    }

    /**
     * Does nothing when config or its deepLink is null; otherwise it opens the link and tracks the
     * milestone with config.gaExtraData.
     */
    fun handleMilestoneDesc(config: ReferralMilestoneWidgetConfig?) {
        config?.deepLink?.let { deeplink ->
            view?.openDeepLink(deeplink)
            viewModelScope.launch(Dispatchers.IO) {
                analytics.trackMilestone("Phonebook Referral Page", getSegmentId(), config.gaExtraData)
            }
        }
    }

    fun handleDeepLink(deeplink: String?) {
        view?.openDeepLink(deeplink)
    }

    /**
     * The deep link is passed as both the second and third arguments of trackImage.
     */
    fun handleFullImageClicked(config: ReferralFullImageConfig?) {
        config?.deepLink?.let { deeplink ->
            view?.openDeepLink(deeplink)
            viewModelScope.launch(Dispatchers.IO) {
                analytics.trackImage(
                    "Phonebook Referral Page",
                    deeplink,
                    deeplink
                )
            }
        }
    }

    /**
     * The invite message is built from the first entry of appList and from defaultApp, with null
     * as the third argument. isContactBookPage picks the event name, "Contactbook Page" or
     * "Referral Activity", and both report totalContactCount.
     */
    fun handleContactClicked(contactData: ContactData, data: ShareAppActionData?) {
        val appConfig = data?.appList?.let {
            ListAccess.firstItem(it)
        }
        val message = shareConfigMapper.buildInviteMessage(appConfig, data?.defaultApp, null)
        view?.shareWithContact(contactData, message)
        viewModelScope.launch(Dispatchers.IO) {
            if (isContactBookPage) {
                analytics.trackEvent(
                    "Contactbook Page",
                    "Contact Click",
                    null,
                    totalContactCount
                )
            } else {
                analytics.trackEvent(
                    "Referral Activity",
                    "Contact Click",
                    null,
                    totalContactCount
                )
            }
        }
    }

    /**
     * Listeners are registered only when shouldFetchLatest is false, so a refresh with true reuses
     * the earlier registrations. If the first call passes true, no widget events are handled.
     */
    fun start(fetchContacts: Boolean, shouldFetchLatest: Boolean) {
        if (!shouldFetchLatest) {
            registerWidgetListeners()
        }
        viewModelScope.launch {
            progressState.postValue(true)
            // Stored in the field before branching because filterWidgets reads pageResponse again.
            pageResponse = referralRepository.fetchPhoneBookReferralData(fetchContacts)
            when (pageResponse?.status) {
                ApiResult.Status.SUCCESS -> {
                    // The segment id must be stored before filterWidgets, because type 325 widgets
                    // copy it during filtering.
                    setSegmentId(pageResponse?.data?.segmentId)
                    val phonebookPageResponse = pageResponse?.data
                    headerImage.postValue(phonebookPageResponse?.header)
                    filterWidgets(pageResponse?.data?.widgets)
                    progressState.postValue(false)
                    analytics.trackStatus("Success", getSegmentId())
                }

                ApiResult.Status.ERROR -> {
                    // Falls back to the generic string resource when the error carries no message.
                    val error =
                        pageResponse?.error?.message
                            ?: ResourceUtils.getString(R.string.message_error_occurred)
                    errorMessage.postValue(error)
                    progressState.postValue(false)
                    analytics.trackStatus("Failure", getSegmentId())
                }

                else -> {}
            }
        }
    }

    /**
     * Each register call ties one event id to one observer; the observers above list which id
     * reaches which handler.
     */
    fun registerWidgetListeners() {
        widgetEventDispatcher.register(
            5,
            segmentIdListener
        )
        widgetEventDispatcher.register(1, appConfigListener)
        widgetEventDispatcher.register(4, shareDataListener)
        widgetEventDispatcher.register(
            2,
            referralCtaListener
        )
        widgetEventDispatcher.register(
            7,
            contactListener
        )
        widgetEventDispatcher.register(
            8,
            contactCountListener
        )
        widgetEventDispatcher.register(
            9,
            deepLinkListener
        )
        widgetEventDispatcher.register(
            10,
            fullImageListener
        )
        widgetEventDispatcher.register(
            11,
            inlineDeepLinkListener
        )
        widgetEventDispatcher.register(
            13,
            milestoneListener
        )
        widgetEventDispatcher.register(
            14,
            milestoneDescListener
        )
    }

    /**
     * Called from onCleared. It removes observers by id number only.
     */
    fun unregisterWidgetListeners() {
        widgetEventDispatcher.unregister(5)
        widgetEventDispatcher.unregister(1)
        widgetEventDispatcher.unregister(3)
        widgetEventDispatcher.unregister(4)
        widgetEventDispatcher.unregister(2)
        widgetEventDispatcher.unregister(7)
        widgetEventDispatcher.unregister(8)
        widgetEventDispatcher.unregister(9)
        widgetEventDispatcher.unregister(10)
        widgetEventDispatcher.unregister(11)
        widgetEventDispatcher.unregister(12)
        widgetEventDispatcher.unregister(13)
        widgetEventDispatcher.unregister(14)
    }

    /**
     * Appends a spacer with orientation 0 and spacing from shareConfigMapper.getSpaceInDp();
     * filterWidgets calls it so that each accepted 266 or 267 widget is preceded by a spacer.
     */
    fun addSpaceWidget(widgetsList: MutableList<OyoWidgetConfig>) {
        val spaceWidget = SpaceWidgetConfig()
        spaceWidget.apply {
            spaceOrientation = 0
            setSpaceInDp(shareConfigMapper.getSpaceInDp())
        }
        widgetsList.add(spaceWidget)
    }

    /**
     * Builds a new list in input order that keeps only the listed typeInt values; any other type
     * is dropped. Example: input types [267, 999, 145] give [spacer, 267, 145]. A null list posts
     * the generic error and nothing else, while an empty list posts an empty processed list.
     */
    fun filterWidgets(widgets: List<OyoWidgetConfig>?) {
        val widgetList = mutableListOf<OyoWidgetConfig>()
        widgets?.let {
            it.forEach { widget ->
                when (widget.typeInt) {
                    // Bound to the pipeline, cast to MilestoneV2WidgetConfig and given the current
                    // segment id.
                    325 -> {
                        widgetPipeline.bind(widget)
                        (widget as MilestoneV2WidgetConfig).segmentID = getSegmentId()
                        widgetList.add(widget)
                    }

                    159,
                    182,
                    -> {
                        widgetList.add(widget)
                    }

                    // The widget is replaced by its mapped ShareAppActionConfig. If mapping
                    // returns null, the widget is dropped and shareAppConfig keeps its earlier
                    // value.
                    258 -> {
                        ShareAppActionMapper(widget).map()?.let { config ->
                            shareAppConfig = config
                            widgetList.add(config)
                        }
                    }

                    // Attaches a MultiMediaPlugin built from the widget itself.
                    136 -> {
                        (widget as MultiMediaWidgetSectionConfig).apply {
                            plugin = MultiMediaPlugin(widget)
                        }
                        widgetList.add(widget)
                    }

                    // phoneBookShareConfig is overwritten even when the mapping gives null. Only a
                    // non-null result sets the flag and count and adds a spacer followed by the
                    // original widget, not the mapped config.
                    266 -> {
                        phoneBookShareConfig = shareConfigMapper.toPhoneBookShareConfig(widget, false)
                        phoneBookShareConfig?.let {
                            hasPhonebookWidget = true
                            totalContactCount =
                                ExtensionUtils.toIntOrZero((widget as PhoneBookShareConfig).data?.totalContacts)
                            addSpaceWidget(widgetList)
                            widgetList.add(widget)
                        }
                    }

                    267 -> {
                        addSpaceWidget(widgetList)
                        widgetList.add(widget)
                    }
                    145,
                    146,
                    147,
                    -> widgetList.add(widget)

                    else -> {}
                }
            }
            // The processed list is posted once, after the loop.
            widgetsLiveData.postValue(widgetProcessor.process(widgetList))
            viewModelScope.launch(Dispatchers.IO) {
                // Sent only when no type 266 widget was accepted. It takes the segment id from the
                // response, not from the field.
                if (!hasPhonebookWidget) {
                    analytics.trackSyncViewed(
                        "Referral Activity",
                        "Phonebook Sync viewed",
                        null,
                        pageResponse?.data?.segmentId,
                        pageName,
                        totalContactCount
                    )
                }
            }
        } ?: run {
            errorMessage.postValue(ResourceUtils.getString(R.string.message_error_occurred))
            return
        }
    }

    /**
     * Removing the listeners stops the dispatcher from calling into a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterWidgetListeners()
    }

    fun trackContactViewOpen() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reports whatever count the last filtering or setter left.
            analytics.trackContactView(totalContactCount)
        }
    }

    /**
     * On success the response data is cast to a widget config, mapped with the true flag and
     * posted, replacing phoneBookShareConfig. On error the message goes to deepLinkLiveData, not
     * errorMessage, so observers of getDeepLinkLiveData receive the error text.
     */
    fun fetchContacts(size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = referralRepository.fetchContacts(size)
            when (response.status) {
                ApiResult.Status.SUCCESS -> {
                    phoneBookShareConfig =
                        shareConfigMapper.toPhoneBookShareConfig(
                            response.data as OyoWidgetConfig,
                            true
                        )
                    shareConfigLiveData.postValue(phoneBookShareConfig)
                }

                ApiResult.Status.ERROR -> {
                    val error = response.error?.message
                        ?: ResourceUtils.getString(R.string.message_error_occurred)
                    deepLinkLiveData.postValue(error)
                }

                else -> {}
            }
        }
    }

    /**
     * Null or empty ids call onEmptySegment without tracking. Otherwise trackPageOpen reads
     * getSegmentId(), the stored field, not this argument.
     */
    open fun onSegmentUpdated(segmentId: String?) {
        if (segmentId.isNullOrEmpty()) {
            view?.onEmptySegment()
        } else {
            view?.onSegmentReceived(segmentId)
            analytics.trackPageOpen(getSegmentId(), pageName)
        }
    }

    /**
     * Shares through the view first, then tracks the app name on IO.
     */
    open fun onShareAppAction(appConfig: AppConfig) {
        view?.shareApp(appConfig)
        viewModelScope.launch(Dispatchers.IO) {
            analytics.trackShareApp(appConfig.appName, pageName, getSegmentId())
        }
    }

    /**
     * The link always opens first. If DeepLinkHelper accepts the parsed Uri as an app link,
     * trackTextCta runs on IO; otherwise trackFallback runs on the calling thread, with "N/A" when
     * the segment id is missing.
     */
    fun onTextCtaClicked(deeplink: String) {
        view?.openDeepLink(deeplink)
        val isAppLink = DeepLinkHelper.isAppDeepLink(Uri.parse(deeplink))
        if (isAppLink) {
            viewModelScope.launch(Dispatchers.IO) {
                analytics.trackTextCta(
                    "Referral Activity",
                    null,
                    totalContactCount
                )
            }
        } else {
            analytics.trackFallback(pageName, ExtensionUtils.orDefault(getSegmentId(), "N/A"), deeplink)
        }
    }

    /**
     * Only the "share_app_more" category is handled. When extraData is a HotelPolicyExtraData, its
     * "share_app_more_data" element is parsed into ShareAppsWidgetsConfig; a null at any step ends
     * it silently.
     */
    fun handleShareAppMore(cta: CTA) {
        when (cta.category) {
            "share_app_more" -> {
                ExtensionUtils.toExtraData((cta.ctaData?.extraData as? HotelPolicyExtraData)?.getElement("share_app_more_data"))
                    ?.let { jsonElement ->
                        JsonUtils.fromJsonElement(jsonElement, ShareAppsWidgetsConfig::class.java)?.let {
                            view?.showShareApps(it)
                        }
                    }
            }
        }
    }

    /**
     * Null is ignored; a non-null name also becomes the logger's screen name.
     */
    fun setPageName(pageName: String?) {
        pageName?.let {
            this.pageName = it
            analytics.nBaseLogger?.setScreenName(this.pageName)
        }
    }

    fun getWidgetEventDispatcher(): EventHub {
        return widgetEventDispatcher
    }

    fun getHeaderImage(): MutableLiveState<ReferralHeaderImageConfig?> {
        return headerImage
    }

    fun getErrorMessage(): SingleLiveEvent<String?> {
        return errorMessage
    }

    fun getShareConfigMapperValue(): ShareConfigMapper {
        return shareConfigMapper
    }

    fun getShareDataLiveDataValue(): MutableLiveState<PhonebookShareData> {
        return shareDataLiveData
    }

    fun getWidgetsLiveDataValue(): MutableLiveState<List<OyoWidgetConfig?>?> {
        return widgetsLiveData
    }

    /**
     * Each call returns a new mapped LiveData, and every emitted value sets loadingState to false.
     */
    fun getShareConfigLiveData(): LiveData<PhoneBookShareConfig> {
        return LiveDataTransforms.map(shareConfigLiveData) {
            loadingState.value = false
            it!!
        }
    }

    /**
     * Carries the fetchContacts error messages, and also sets loadingState to false on each value.
     */
    fun getDeepLinkLiveData(): LiveData<String> {
        return LiveDataTransforms.map(deepLinkLiveData) {
            loadingState.value = false
            it!!
        }
    }

    fun getView(): ReferralView? {
        return view
    }

    fun getPhoneBookShareConfig(): PhoneBookShareConfig? {
        return phoneBookShareConfig
    }

    fun hasPhonebookWidget(): Boolean {
        return hasPhonebookWidget
    }

    fun getPageName(): String {
        return pageName
    }

    /**
     * Open so subclasses can override it; every analytics call and every type 325 widget reads the
     * segment id through this getter.
     */
    open fun getSegmentId(): String? {
        return segmentId
    }

    fun getShareAppConfig(): ShareAppActionConfig? {
        return shareAppConfig
    }

    fun getTotalContactCount(): Int {
        return totalContactCount
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun getProgressState(): LiveData<Boolean> {
        return progressState
    }

    fun getSyncContacts(): LiveData<ApiResult<SyncContactsResponse?>> {
        return syncContactsLiveData
    }

    fun isContactBookPage(): Boolean {
        return isContactBookPage
    }

    /**
     * Chooses the event name used by handleContactClicked.
     */
    fun setContactBookPage(contactBookPage: Boolean) {
        isContactBookPage = contactBookPage
    }

    fun setView(view: ReferralView?) {
        this.view = view
    }

    /**
     * Writes the same field as filterWidgets and fetchContacts, so the last writer wins.
     */
    fun setPhoneBookShareConfig(phoneBookShareConfig: PhoneBookShareConfig?) {
        this.phoneBookShareConfig = phoneBookShareConfig
    }

    open fun setSegmentId(segmentId: String?) {
        this.segmentId = segmentId
    }

    fun setShareAppConfig(shareAppConfig: ShareAppActionConfig?) {
        this.shareAppConfig = shareAppConfig
    }

    /**
     * Overrides the count taken from the 266 widget until the next filtering pass.
     */
    fun setTotalContactCount(totalContactCount: Int) {
        this.totalContactCount = totalContactCount
    }
}
