/*
 * Hands an OyoWidgetConfig to the popular-localities search widget's view through setData.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search.landing.fragment.city.view.SearchPopularRecentBaseClass
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig

class PopularLocalitiesWidgetBinder(widget: ConfigurableWidget<SearchPopularRecentBaseClass,
    SearchItemWithIconConfig>, context: Context) : BaseWidgetPresenter<OyoWidgetConfig?>(widget, context) {

  private val widget: ConfigurableWidget<SearchPopularRecentBaseClass,
      SearchItemWithIconConfig>

  init {
    this.widget = widget
  }

  /**
   * A null config does nothing. Otherwise the widget and the config are cast to their
   * popular-localities types, so any other type throws ClassCastException, and a null widget view
   * skips setData.
   */
  override fun bindConfig(oyoWidgetConfig: OyoWidgetConfig?) {
    val localitiesWidget = widget as SearchPage1PopularLocalitiesWidget
    oyoWidgetConfig?.let {
      localitiesWidget.getWidgetView()
          ?.setData(oyoWidgetConfig as SearchPage1PopularLocalitiesConfig?)
    }
  }
}
