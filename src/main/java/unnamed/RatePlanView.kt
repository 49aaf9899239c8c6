package unnamed

import android.content.Context
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody

/** What the hotel page's rate plan sheet hears from its room category list. */
interface RatePlanView {
    fun onRetryClicked()

    fun onCategoryRequest(categoryId: Int, item: RequestUrlBody?)

    fun onViewDetailsClicked(categoryId: Int, url: String)

    fun onDeeplinkClicked(categoryId: Int, url: String, context: Context)

    fun onCategorySelected(categoryId: Int)

    fun onRequestUrl(body: RequestUrlBody?, context: Context)

    fun onItemRequest(position: Int, categoryId: Int, item: RequestUrlBody?)
}
