/*
 * Feeds widget configs into SuperRecyclerListAdapter: each config's typeInt becomes the view type,
 * createWidgetViewHolder maps that type to a widget wrapped in its presenter, and
 * bindWidgetViewHolder hands the config at the list position to that holder. The callback,
 * listener, navigator and screen name from the constructor are passed into the widgets that take
 * them. The row methods remove, refresh or update a single row after checking the index against
 * currentList, working in list indices.
 */
package unnamed
import kotlin.Pair as Pair2

import android.content.Context
import unnamed.ActionNavigator as WidgetNavigator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v3.view.HeterogeneousWidgetView
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig

/**
 * Adapter for listing Widgets
 */
class WidgetListAdapter2(
    context: Context,
    private val callback: SearchEventHub?,
    private val listener: WidgetListener?,
    private val navigator: WidgetNavigator?,
    private val screenName: String?
) : SuperRecyclerListAdapter<OyoWidgetConfig, WidgetViewHolder>(context, WidgetDiffCallback()) {

    /**
     * Read once at construction, so later theme changes do not switch the widgets chosen for types
     * 242 and 250.
     */
    private var useNewLayout = VersionConfigManager.getInstance().isNewThemeEnabled

    override fun getWidgetViewType(position: Int): Int {
        // The position here already has the header removed; an empty list returns 0 so getItem is
        // never called out of range.
        return if (currentList.isEmpty()) 0 else getItem(position).typeInt
    }

    override fun bindWidgetViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binds for positions past the current list, for example one arriving just after the
        // list shrank.
        if (position >= currentList.size) {
            return
        }
        val config = getItem(position)
        // The list index is written into the config before any holder reads it.
        config.setPosition(position)

        // Presenters are checked first, so a holder matching both branches is bound as a
        // presenter.
        when (holder) {
            is BaseWidgetPresenter<*> -> (holder as BaseWidgetPresenter<OyoWidgetConfig?>).bind(
                config
            )

            is WidgetViewHolder -> {
                val widgetViewHolder = holder
                // The WidgetViewHolder gets the config and list position directly rather than
                // through a presenter.
                widgetViewHolder.bind(getItem(position), position)
            }
        }

    }

    override fun createWidgetViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every type yields a holder: any type not listed falls through to the fallback widget
        // below.
        when (viewType) {

            Constants.RECENT_WIDGET -> return RecentSearchWidgetPresenter(
                RecentSearchWidget(context, callback)
            )

            // Widget to display hotel listings
            242 -> {
                // Type 242 becomes a card widget under the new theme and a listing widget
                // otherwise, both given the navigator.
                if (useNewLayout) {
                    return HotelCardWidgetPresenter(
                        HotelCardWidget(context, callback, navigator),
                        context
                    )
                }
                return ListingWidgetPresenter(
                    ListingWidget(context, callback, navigator)
                )
            }

            352 -> return GuidedFilterWidgetPresenter(GuidedFilterWidget(context, callback))

            249 -> return ReferralWidgetPresenter(
                ReferralWidget(context, listener)
            )

            // Widget to show Carousel
            Constants.CAROUSEL_WIDGET -> return CarouselWidgetPresenter(
                CarouselWidget(context, callback)
            )

            Constants.BANNER_WIDGET -> return BannerWidgetPresenter(
                BannerWidget(context, callback)
            )

            295 -> return NearbyWidgetPresenter(
                NearbyWidget(context, listener, screenName)
            )

            // The map widget is built with the parent's context rather than the adapter's.
            317 -> return MapWidgetPresenter(
                MapWidget(parent.context, callback, screenName), parent.context
            )

            Constants.PLACEHOLDER_WIDGET -> return PlaceholderWidgetPresenter(
                PlaceholderWidget(context, callback)
            )
            // Horizontal Saved Property Reco
            Constants.HORIZONTAL_SAVED_RECO -> return HorizontalSavedRecoWidgetPresenter(
                HorizontalSavedRecoWidget(context, callback)
            )

            250 -> {
                if (useNewLayout) {
                    val widget = LoyaltyWidgetV2(context, listener)
                    // LoyaltyWidgetV2 needs initView before it is wrapped; no other widget here is
                    // initialised this way.
                    widget.initView()
                    return LoyaltyWidgetV2Presenter(widget)
                }
                return LoyaltyWidgetPresenter(
                    LoyaltyWidget(context, listener)
                )
            }

            Constants.OFFERS_WIDGET -> return OffersWidgetPresenter(OffersWidget(context, callback))

            Constants.PROMO_WIDGET -> return PromoWidgetPresenter(PromoWidget(context, callback))

            Constants.SAVED_SEARCH_WIDGET -> return SavedSearchWidgetPresenter(
                SavedSearchWidget(context, callback)
            )

            Constants.SEARCH_CARD_WIDGET -> return SearchCardWidgetPresenter(
                SearchCardWidget(context, callback)
            )

            Constants.TRUST_WIDGET -> return TrustWidgetPresenter(TrustWidget(context, callback))
            Constants.REVIEWS_WIDGET -> return ReviewWidgetPresenter(
                ReviewWidget(
                    context,
                    callback
                )
            )

            // Two view types share the same deals widget and presenter.
            241, 255 -> return DealsWidgetPresenter(
                DealsWidget(context, callback)
            )

            336 -> {
                // The callback reaches this widget through its view, cast to
                // HeterogeneousWidgetView, instead of through the constructor as for the others.
                val heteroGenousWidgetHolder = HeterogeneousWidgetHolder(
                    HeterogeneousWidgetModel(
                        context
                    ), context
                )
                (heteroGenousWidgetHolder.widget
                    .getView() as HeterogeneousWidgetView).setCallBack(callback)
                return heteroGenousWidgetHolder
            }

            // Fallback for unknown widget types
            else -> return FallbackWidgetPresenter(FallbackWidget(context))
        }
    }

    fun removeWidgetAt(position: Int, config: OyoWidgetConfig?) {
        // Only a null config blocks the removal; the config is not compared with the row at that
        // position.
        if (config != null && AppUtils.hasIndex(currentList, position)) {
            removeItemAt(position)
        }
    }

    fun updateShortlistState(selectionData: Pair2<Int, Int>) {
        // Example: (3, 1) sets shortlistState to 1 on item 3 and rebinds it, but only if that
        // item's typeInt is 242.
        val index: Int = selectionData.first
        val selection: Int = selectionData.second
        if (AppUtils.hasIndex(currentList, index)) {
            val config: OyoWidgetConfig = getItem(index)
            if (config.typeInt == 242) {
                (config as SearchResultsHotelConfig).shortlistState = selection
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Despite the name nothing is removed: when the row at position has the same typeInt as config
     * it is only rebound.
     */
    fun removeSameTypeAt(position: Int, config: OyoWidgetConfig?) {
        if (config == null) {
            return
        }
        if (!AppUtils.hasIndex(currentList, position)) {
            return
        }
        val currentConfig: OyoWidgetConfig = getItem(position)
        if (currentConfig.typeInt != config.typeInt) {
            return
        }
        notifyItemChanged(position)
    }

    /**
     * The update is applied only when the row at position has the same typeInt and id as config;
     * the config is then sent as the change payload.
     */
    fun updateWidgetAt(position: Int, config: OyoWidgetConfig?) {
        if (config == null) {
            return
        }
        if (!AppUtils.hasIndex(currentList, position)) {
            return
        }
        val currentConfig: OyoWidgetConfig = getItem(position)
        if (currentConfig.typeInt != config.typeInt || currentConfig.getId() != config.getId()) {
            return
        }
        notifyItemChanged(position, config)
    }

    fun submitWidgets(list: List<OyoWidgetConfig>?) {
        // Unlike setItemsAndRefresh, this does not ask the recycler view to check for another
        // page.
        submitList(list)
    }

    /** The search result rows alone, without the header and loader rows. */
    fun getWidgetCount(): Int = currentList.size

    /** Shows the loader row under the results while the next page loads. */
    fun addLoader() = showFooter()

    /** Drops the loader row once the page has arrived or none is left. */
    fun removeLoader() = onDetach()

    companion object
}
