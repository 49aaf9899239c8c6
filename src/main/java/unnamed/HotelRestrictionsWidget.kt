/*
 * Builds a hotel-page widget that lists stay restrictions taken from the config's "cta_list"
 * policy and reports tag clicks, tag events and one impression through an analytics logger. The
 * constructor reads the restriction codes, then starts a background task that creates the logger
 * and turns the codes into two boolean flags, while the callback object is built on the calling
 * thread. A provider passed in later supplies the hotel's coordinates and the date/guest data used
 * when a tag starts a search. attachPlugin converts the config and attaches the callback to it. An
 * impression needs the widget to have been visible and the logger to exist, and it is sent at most
 * once.
 */
package unnamed

import android.content.Context

import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2Config
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2DataConfig
import com.lormevan.consumer.hotel_v2.model.PolicyItemCtaList
import com.lormevan.consumer.hotel_v2.model.PolicyItems
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelDateGuestAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelRestrictionAnalyticsInfo

class HotelRestrictionsWidget(initialConfig: HotelRestrictionsV2Config?) : WidgetPlugin2(), WidgetPlugin<HotelRestrictionsV2Config>, HotelWidgetEventListener, WidgetVisibilityListener, ActivityLifecycleListener {
    /**
     * Written by the background task and read by the callbacks, so it is volatile. While it is
     * null, the callbacks drop their events.
     */
    @Volatile
    private var restrictionsPresenter: HotelV2AnalyticsLogger? = null
    /**
     * Set before the impression is sent, so later visibility events cannot send it again.
     */
    private var impressionTracked = false
    private var shown = false
    @Volatile
    private var analyticsInfo: HotelRestrictionAnalyticsInfo? = null
    /**
     * Null until setProvider runs. A search started before then uses an empty location and default
     * search params.
     */
    @Volatile
    private var hotelProvider: HotelProvider? = null
    var config: HotelRestrictionsV2Config? = initialConfig
        private set
    /**
     * Requested from the provider when a search starts, but only "date_guest" entries are read.
     */
    val widgetTypes = listOf("date_guest", "microstay_widget")
    /**
     * Null when there is no "cta_list" policy, or when the last one is not a PolicyItemCtaList,
     * because the as? cast then gives null.
     */
    private var restrictionList: List<String>? = null
    private val analyticsCallback: RestrictionsWidgetListener

    init {
        // Requires a non-null initial config, because the non-null cast throws on null.
        val data: HotelRestrictionsV2DataConfig? = (config as HotelRestrictionsV2Config).data
        val policies: List<PolicyItems?> = data?.policies ?: emptyList()

        // The last "cta_list" policy decides the restriction list
        for (items in policies) {
            // The nullable equals returns false for a null item or a null type. For policies
            // [cta_list A, other, cta_list B], the list comes from B.
            if (items?.type.equals("cta_list")) {
                val ctaList: PolicyItemCtaList? = items as? PolicyItemCtaList
                restrictionList = ctaList?.restrictionList
            }
        }

        // restrictionList is already set at this point. hotelProvider may still be null, and
        // setProvider covers that case.
        BackgroundExecutor.getInstance().execute { initPresenterAndInfo(this) }
        this.analyticsCallback = object : RestrictionsWidgetListener {
            override fun onTagClicked(tag: String?) {
                val dimensions = GaDimensionMap()
                dimensions.putIfNotNull("cd49", tag)
                val presenter = restrictionsPresenter
                if (presenter != null) {
                    val widgetConfig: OyoWidgetConfig? = config
                    // Throws if the config or its id is null.
                    val widgetId: Int = widgetConfig?.id!!
                    presenter.trackCustomGaDimensionClick(widgetId, config?.title, "hotel_redesigned_restrictions", dimensions)
                }
            }

            override fun onWidgetViewed() {
                // If the logger is not ready yet, nothing is recorded and the flag stays false, so
                // the next visible event tries again.
                if (!impressionTracked && shown) {
                    val presenter = restrictionsPresenter
                    if (presenter != null) {
                        impressionTracked = true
                        val widgetConfig: OyoWidgetConfig? = config
                        val widgetId: Int = widgetConfig?.id!!
                        // The list is sent as its toString text, for example "[no_local_ids]", or
                        // as null when there is no list.
                        presenter.trackDimensionIndexedDeferred(widgetId, config?.title, config?.type, "cd49", restrictionList?.toString())
                    }
                }
            }

            override fun openSearchWithTags(context: Context, selectedTags: ArrayList<String>, isSelected: Boolean) {
                // The context must be a BaseActivity, otherwise the cast throws.
                val searchPresenter = PaymentHostPresenter(context as BaseActivity)
                val provider = hotelProvider
                var analyticsInfoList: List<HotelWidgetAnalyticsInfo>? = null
                val hotel: Hotel? = provider?.getHotel()
                // Stays without coordinates when there is no provider or no hotel.
                val location = LocationData()
                if (hotel != null) {
                    location.setLat(hotel.latitude)
                    location.setLng(hotel.longitude)
                }

                val infoProvider = hotelProvider
                if (infoProvider != null) {
                    analyticsInfoList = infoProvider.getWidgetAnalyticsInfo(widgetTypes)
                }
                val params = SearchParams()
                if (analyticsInfoList != null) {
                    // Only the first date/guest widget supplies the dates and rooms
                    for (info in analyticsInfoList) {
                        if (info.widgetType == "date_guest") {
                            val dateGuestInfo = info as HotelDateGuestAnalyticsInfo
                            // Check-in and check-out go through getDefaultSearchDate before they
                            // are set.
                            params.setDates(SearchDate.getDefaultSearchDate(dateGuestInfo.checkIn), SearchDate.getDefaultSearchDate(dateGuestInfo.checkOut))
                            params.setRoomsConfig(dateGuestInfo.roomsConfig)
                            break
                        }
                    }
                }

                // Hands over the tags, the selection flag, the location and the params, whether or
                // not they were filled in.
                searchPresenter.returnToSearchCriteria(selectedTags, isSelected, location, params)
            }

            override fun logTagEvent(tag: String?) {
                val presenter = restrictionsPresenter
                if (presenter != null) {
                    val widgetConfig: OyoWidgetConfig? = config
                    val widgetId: Int = widgetConfig?.id!!
                    presenter.trackDimensionIndexEvent(widgetId, config?.title, config?.type, "cd49", tag)
                }
            }
        }
    }

    // Runs in the background: creates the analytics logger and derives the restriction flags
    private fun initPresenterAndInfo(widget: HotelRestrictionsWidget) {
        // Both flags default to true and only the two known codes clear them. For example,
        // ["no_local_ids", "x"] gives (false, true) and a null list gives (true, true).
        var allowsLocalIds = true
        val logger = HotelV2AnalyticsLogger()
        widget.restrictionsPresenter = logger
        // Applies the environment info only if the provider arrived before this task ran.
        // Otherwise setProvider applies it.
        widget.hotelProvider?.let { logger.applyEnvironmentInfo(it) }
        val restrictions: List<String>? = widget.restrictionList
        val allowsUnmarriedCouples: Boolean
        if (restrictions != null) {
            var unmarriedCouplesAllowed = true
            for (restriction in restrictions) {
                if (restriction == "no_local_ids") {
                    allowsLocalIds = false
                } else if (restriction == "no_unmarried_couples") {
                    unmarriedCouplesAllowed = false
                }
            }
            allowsUnmarriedCouples = unmarriedCouplesAllowed
        } else {
            allowsUnmarriedCouples = true
        }

        // Until this assignment, getAnalyticsInfo returns null.
        widget.analyticsInfo = HotelRestrictionAnalyticsInfo(allowsLocalIds, allowsUnmarriedCouples)
    }

    override fun setProvider(provider: HotelProvider) {
        // If the background setup has not created the logger yet, it applies the environment itself.
        // The provider is stored either way for later searches.
        hotelProvider = provider
        val presenter = restrictionsPresenter
        if (presenter != null) {
            presenter.applyEnvironmentInfo(provider)
        }
    }

    /**
     * Hidden events are ignored and shown is never reset, so the impression waits only for the
     * first visible event that finds the logger ready.
     */
    override fun onVisibilityChanged(isVisible: Boolean, listener: WidgetListener?) {
        if (isVisible) {
            shown = true
            analyticsCallback.onWidgetViewed()
        }
    }

    override fun attachPlugin(config: HotelRestrictionsV2Config?): HotelRestrictionsV2Config {
        // The converted config gets a plugin that wraps this widget's callback. A null result
        // throws on the next line.
        val decorated: HotelRestrictionsV2Config? = JsonUtils.convertObject(config, HotelRestrictionsV2Config::class.java)
        decorated!!.setPlugin(HotelRestrictionsPlugin(this.analyticsCallback))
        return decorated
    }

    override fun onDataChanged(provider: ActivePositionProvider?) {
    }

    override fun getWidgetType(): Int {
        return 38
    }

    override fun onShownStateChanged(isShown: Boolean, listener: WidgetListener?) {
    }

    /**
     * Null while the background task has not finished.
     */
    override fun getAnalyticsInfo(): HotelRestrictionAnalyticsInfo? {
        return analyticsInfo
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }
}
