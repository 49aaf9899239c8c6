package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

// The presenters of WidgetListAdapter2's plain widgets: each config is bound to the widget.

class RecentSearchWidgetPresenter(widget: RecentSearchWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class ListingWidgetPresenter(widget: ListingWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class GuidedFilterWidgetPresenter(widget: GuidedFilterWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class ReferralWidgetPresenter(widget: ReferralWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class CarouselWidgetPresenter(widget: CarouselWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class BannerWidgetPresenter(widget: BannerWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class NearbyWidgetPresenter(widget: NearbyWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class MapWidgetPresenter(widget: MapWidget, context: Context?) : BaseWidgetPresenter<OyoWidgetConfig>(widget, context)

class PlaceholderWidgetPresenter(widget: PlaceholderWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class LoyaltyWidgetV2Presenter(widget: LoyaltyWidgetV2) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class LoyaltyWidgetPresenter(widget: LoyaltyWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class OffersWidgetPresenter(widget: OffersWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class PromoWidgetPresenter(widget: PromoWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class SavedSearchWidgetPresenter(widget: SavedSearchWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class SearchCardWidgetPresenter(widget: SearchCardWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class TrustWidgetPresenter(widget: TrustWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class ReviewWidgetPresenter(widget: ReviewWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class DealsWidgetPresenter(widget: DealsWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class FallbackWidgetPresenter(widget: FallbackWidget) : BaseWidgetPresenter<OyoWidgetConfig>(widget)

class HeterogeneousWidgetHolder(widget: HeterogeneousWidgetModel, context: Context?) :
    BaseWidgetPresenter<OyoWidgetConfig>(widget, context)
