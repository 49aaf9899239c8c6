package unnamed

import android.content.Intent
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search_v2.domain.SearchData
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData

/** Reads the search screen's intent: the search it carries, how it was started, the launch mode. */
object SearchIntentParser {

    fun getSearchData(intent: Intent): SearchData? = intent.getParcelableExtra("search_data")

    fun getSearchResultInitData(intent: Intent): SearchResultInitData? =
        intent.getParcelableExtra<SearchData>("search_data") as? SearchResultInitData

    /** The log params the intent carries, else the booking source and the search's text. */
    fun getLogParams(intent: Intent, searchData: SearchData?): LogParamsForSearchRequest =
        intent.getParcelableExtra("Log Params")
            ?: LogParamsForSearchRequest(intent.getStringExtra("booking_source"), "", searchData?.getSearchText(),
                "Search", "", "")

    /** The launch mode of the results, -1 for none. */
    fun getPosition(intent: Intent): Int = intent.getIntExtra("launch_mode", -1)
}
