package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig
import com.my6.android.R

/** Search page 1's widgets when the server lists none: the user's recent searches (kept on the device). */
object WidgetDefaults {
    @JvmStatic
    fun defaultConfigs(): List<OyoWidgetConfig> =
        listOf(RecentSearchWidgetConfig().apply { title = ResourceUtils.getString(R.string.sp1_recent_searches) })
}
