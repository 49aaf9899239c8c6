package unnamed

import android.content.Context
import com.lormevan.consumer.search_v2.network.model.SearchResultsGuidedFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsGuidedFilterView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsHotelView
import unnamed.ActionNavigator as WidgetNavigator

// The widgets of WidgetListAdapter2's rows: the hotel card, and those that have no view of their
// own yet, each showing its configs in a PlainWidgetView. The search hub, navigator and widget
// listener they are handed are not used by the plain view.

class RecentSearchWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

/** The listing's hotel card (type 242, new theme): a SearchResultsHotelView, whose taps go to the search's hub. */
open class HotelCardWidget(context: Context, callback: SearchEventHub?, navigator: WidgetNavigator?) :
    BaseWidgetFactory<SearchResultsHotelView, SearchResultsHotelConfig>(context) {

    init {
        callback?.let { view.setEventsManager(it) }
    }

    override fun createView(context: Context): SearchResultsHotelView = SearchResultsHotelView(context)

    override fun bind(config: SearchResultsHotelConfig) {
        super.bind(config)
        view.bindHotelConfig(config)
    }
}

/** The listing's hotel row of the old theme (type 242): the same card, which tells the themes apart itself. */
class ListingWidget(context: Context, callback: SearchEventHub?, navigator: WidgetNavigator?) :
    HotelCardWidget(context, callback, navigator)

/** The listing's guided filter row (type 352): a SearchResultsGuidedFilterView, whose picks go to the search's hub. */
class GuidedFilterWidget(context: Context, callback: SearchEventHub?) :
    BaseWidgetFactory<SearchResultsGuidedFilterView, SearchResultsGuidedFilterConfig>(context) {

    init {
        view.callback = callback
    }

    override fun createView(context: Context): SearchResultsGuidedFilterView = SearchResultsGuidedFilterView(context)

    override fun bind(config: SearchResultsGuidedFilterConfig) {
        super.bind(config)
        view.bindWidget(config)
    }
}

class ReferralWidget(context: Context, listener: WidgetListener?) : PlainWidget(context)

class CarouselWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class BannerWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class NearbyWidget(context: Context, listener: WidgetListener?, screenName: String?) : PlainWidget(context)

class MapWidget(context: Context, callback: SearchEventHub?, screenName: String?) : PlainWidget(context)

class PlaceholderWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class LoyaltyWidgetV2(context: Context, listener: WidgetListener?) : PlainWidget(context) {

    /** Prepares the view before the first bind. */
    fun initView() = setupView()
}

class LoyaltyWidget(context: Context, listener: WidgetListener?) : PlainWidget(context)

class OffersWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class PromoWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class SavedSearchWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class SearchCardWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class TrustWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class ReviewWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

class DealsWidget(context: Context, callback: SearchEventHub?) : PlainWidget(context)

/** The row of a widget type that the list doesn't know. */
class FallbackWidget(context: Context) : PlainWidget(context)

/** The widget of a heterogeneous media row, shown in a [HeterogeneousWidgetView]. */
class HeterogeneousWidgetModel(context: Context) : PlainWidget(context) {

    override fun createView(context: Context): PlainWidgetView =
        com.lormevan.consumer.home.v3.view.HeterogeneousWidgetView(context)
}
