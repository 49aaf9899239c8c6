package unnamed

import android.content.Context
import android.widget.TextView
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.VersionInfoResponse

/**
 * Binds the V3 home header shown while the page loads: its search bar shows the title of the
 * user's last search intent from the app config, or the default search hint without one.
 */
object HeaderBinder {

    fun bind(holder: HomeHeaderHolder, config: VersionInfoResponse?, context: Context?) {
        val hint = holder.searchBar?.findViewById<TextView>(R.id.home_header_search_hint) ?: return
        val title = config?.userSearchIntentConfig?.getSearchData()?.title
        hint.text = if (!title.isNullOrEmpty()) title else context?.getString(R.string.search_widget_hint)
    }
}
