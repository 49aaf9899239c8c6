package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelFacilityStoryTab

/** Hears the hotel page's row of facility stories: shown, a tab seen, a tab tapped. */
interface HotelFacilityListener {
    fun onFacilitiesShown()

    fun onFacilityTabViewed(tab: HotelFacilityStoryTab, index: Int)

    fun onFacilityTabClicked(tab: HotelFacilityStoryTab, index: Int)
}
