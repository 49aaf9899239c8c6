package unnamed

import android.content.Context
import com.lormevan.consumer.search.landing.fragment.city.view.PopularLocalitiesWidgetView
import com.lormevan.consumer.search.landing.fragment.city.view.SearchPopularRecentBaseClass
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig

/** Search page 1's popular-localities widget: builds its list view (PopularLocalitiesWidgetBinder binds it). */
open class SearchPage1PopularLocalitiesWidget(context: Context) :
    BaseWidgetFactory<SearchPopularRecentBaseClass, SearchItemWithIconConfig>(context) {

    override fun createWidget(context: Context): SearchPopularRecentBaseClass = PopularLocalitiesWidgetView(context)

    fun getWidgetView(): PopularLocalitiesWidgetView? = view as? PopularLocalitiesWidgetView
}
