package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel
import com.lormevan.consumer.hotel_v2.model.HotelHeaderTagModel
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData

/** The hotel page as HotelPagePresenter drives it: its widget list, header, footer and loaders. */
interface HotelPageView {
    fun initView()

    fun render(pageVm: HotelPageVm)

    fun renderWidgets(widgets: List<OyoWidgetConfig>)

    fun bindWidgetList(widgets: List<OyoWidgetConfig>?)

    fun addWidget(widget: OyoWidgetConfig)

    fun removeWidget(widget: OyoWidgetConfig)

    fun updateActiveWidgets(widgets: List<OyoWidgetConfig>)

    fun notifyWidgetsChanged()

    fun refreshWidgets()

    fun updateRatePlanWidget(position: Int, ratePlanWidgetData: RatePlanWidgetData?)

    fun setFooterWidgets(widgets: List<OyoWidgetConfig>, eventsManager: EventsManager)

    fun updateFooterWidgets(widgets: List<OyoWidgetConfig>)

    fun setToolbarActions(tag: HotelHeaderTagModel?, rightActions: List<CTA>?)

    fun updateAnchors(anchors: List<HeaderAnchorModel>?)

    fun setShortlisted(shortlisted: Boolean)

    fun setSelectedFilter(filter: String?)

    fun clearSelection()

    fun applyCoupon(coupon: Coupon, pageVm: HotelPageVm)

    fun applyTaggedCoupon(taggedCoupon: Pair<Coupon, TagData>, pageVm: HotelPageVm)

    fun scrollToPosition(position: Int)

    fun scrollToWidget(position: Int)

    fun getMRCPosition(): Int

    fun showLoading(message: String?)

    fun hideLoading()

    /** The name that the page's slot dialog gives hideLoading. */
    fun dismissLoading() = hideLoading()

    fun showLoader(show: Boolean)

    fun hideLoader()

    fun setLoadingState(state: String?)

    fun showPriceLoader(show: Boolean)

    fun setRateCodeLoading(loading: Boolean)

    fun hideProgress()

    fun refreshHotelPage()

    fun resetPage()

    fun closePage()
}
