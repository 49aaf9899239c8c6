package unnamed

import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a room category's card (HotelMrcItemViewNew) hands its list: a room picked, a rate plan picked, a plan's link. */
interface MrcEventListener {
    fun onCategoryUpdate(categoryId: Int, body: RequestUrlBody)

    fun onRatePlanSelect(categoryId: Int, bundleId: Int, body: RequestUrlBody)

    fun onCtaActionClick(cta: CTA?, categoryId: Int, bundleId: Int)
}
