package unnamed

import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search_v2.sp1.data.model.CtaInfo
import com.lormevan.consumer.search_v2.sp1.data.model.DealSearch
import com.lormevan.consumer.search_v2.sp1.data.model.Hop
import com.lormevan.consumer.search_v2.sp1.data.model.IntentModel
import com.lormevan.consumer.search_v2.sp1.data.model.SP1CommonSetupModel

/** Where search page 1 (SearchPage1UseCase) sends the user: the searches it runs and the links it opens. */
interface SearchRouter {
    /** The stay chosen on the search screen's calendar, as it changes; null where the host has none. */
    fun calendarEvents(): EventLiveData<CalendarData>?

    fun launchIntent(intentModel: IntentModel)

    /** A CTA's link, with what the CTA copies, shares or opens on the web. */
    fun openCta(target: String, ctaInfo: CtaInfo?)

    /** The typed text is searched. */
    fun openSearch(searchText: String, city: String?)

    fun launchDealSearch(dealSearch: DealSearch)

    /** The deal holds one city: its results open at once. */
    fun launchHop(hop: Hop)

    fun reportWidgetPosition(position: Int, setupModel: SP1CommonSetupModel)
}
