/*
 * Gives a home offer-hotel widget its config by passing the data straight to the view's setConfig.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.home.v2.view.MultipleOfferHotelWidgetView

class OfferHotelWidgetBinder(
    widget: BaseWidgetFactory<MultipleOfferHotelWidgetView, HomeOfferHotelWidgetConfig>,
    context: Context
) : BaseWidgetPresenter<HomeOfferHotelWidgetConfig>(widget, context) {
    /**
     * Both casts must hold: null data, or a widget that is not a MultipleOfferHotelWidget, throws.
     */
    override fun bindWidget(data: HomeOfferHotelWidgetConfig?) {
        val listWidget = (widget as MultipleOfferHotelWidget).widgetView
        listWidget.setConfig(data as HomeOfferHotelWidgetConfig)
    }
}
