package com.lormevan.consumer.search_v2.sp1.presentation.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.results.request.SearchRequest
import com.lormevan.consumer.search_v2.sp1.data.model.CtaInfo
import com.lormevan.consumer.search_v2.sp1.data.model.DealSearch
import com.lormevan.consumer.search_v2.sp1.data.model.Hop
import com.lormevan.consumer.search_v2.sp1.data.model.IntentModel
import com.lormevan.consumer.search_v2.sp1.data.model.SP1CommonSetupModel
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import unnamed.AnalyticsTracker
import unnamed.EventLiveData
import unnamed.LandingView
import unnamed.SearchPage1Helper
import unnamed.SearchRequestListenerProvider
import unnamed.SearchRouter

/**
 * Search page 1's router: the search landing that hosts the page (its LandingView) runs the searches with its stay,
 * and the search screen gives the stay chosen on its calendar. A CTA copies its text, shares its message, opens its
 * web page, or else searches the city that its link names.
 */
class LandingSearchRouter(private val page: Fragment) : SearchRouter {
    private val landing get() = page.parentFragment as? LandingView

    override fun calendarEvents(): EventLiveData<CalendarData>? =
        (page.activity as? SearchRequestListenerProvider)?.getCalendarData()

    override fun launchIntent(intentModel: IntentModel) {
        val listener = landing?.landingConfig ?: return
        val dealId = intentModel.getDealId().ifEmpty { null }
        val location = intentModel.getGoogleLocation()
        if (location != null) {
            listener.onGoogleLocationSelected(location, intentModel.getIntentType() == IntentModel.IntentType.NEARBY_SEARCH_LOCATION,
                intentModel.getDisplayName(), intentModel.getCityId(), dealId, intentModel.getFilters())
        } else if (intentModel.getCityId() != 0) {
            listener.onCitySearchSelected(intentModel.getCityName(), intentModel.getCityId(), dealId, intentModel.getFilters())
        }
    }

    override fun openCta(target: String, ctaInfo: CtaInfo?) {
        val context = page.context ?: return
        when {
            ctaInfo?.copyText != null -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("code", ctaInfo.copyText))
            ctaInfo?.shareMessage != null -> context.startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ctaInfo.shareMessage), null))
            ctaInfo?.webUrl != null -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaInfo.webUrl)))
            else -> launchIntent(SearchPage1Helper.buildSearchIntent(SearchPage1Helper.parseUrl(target), null))
        }
    }

    /** The typed text is searched as a place's name. */
    override fun openSearch(searchText: String, city: String?) {
        landing?.landingConfig?.onRecentSearchSelected(SearchRequest().apply {
            this.searchText = searchText
            cityName = city
        })
    }

    override fun launchDealSearch(dealSearch: DealSearch) =
        search(dealSearch.searchResultInitData, dealSearch.logParamsForSearchRequest)

    override fun launchHop(hop: Hop) = search(hop.searchResultInitData, hop.logParamsForSearchRequest)

    override fun reportWidgetPosition(position: Int, setupModel: SP1CommonSetupModel) {
        AnalyticsTracker.trackEvent(setupModel.getGaCategory(), "Widget Position", position.toString(),
            mapOf("screen" to setupModel.getGaScreen(), "booking_source" to setupModel.getBookingSource()))
    }

    private fun search(data: SearchResultInitData?, logParams: LogParamsForSearchRequest?) {
        if (data != null) landing?.searchListener?.onSearchResult(data, 0, logParams, false)
    }
}
