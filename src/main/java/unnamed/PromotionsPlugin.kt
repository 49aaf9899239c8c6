package unnamed

import com.lormevan.consumer.hotel_v2.model.PromotionItem

/** What the hotel page's promotions widget tells its plugin: it was bound, and a promotion was tapped. */
interface PromotionsPlugin {

    fun onPromotionItemClicked(item: PromotionItem)

    fun onBound()
}
