package unnamed

import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker
import kotlin.Pair as Pair2

/**
 * The hotels of a search listing as the map shows them: the cards loaded page by page, their
 * markers, and the card, selection and loading states of the map.
 */
interface SearchResultMapUseCase {
    fun setHotelCardState(state: Pair2<Int, Boolean>)
    fun getHotelCardStateLiveData(): MutableLiveState<Pair2<Int, Boolean>>
    fun findHotelConfig(hotelId: Int): SearchResultsHotelConfig?
    fun setHotelConfigList(hotelConfigs: List<OyoWidgetConfig>, page: Int)
    fun setHotelCardVisibility(state: Pair2<Boolean, Boolean>)
    fun clearHotelConfigs()
    fun postLoadingData(loadingData: Pair2<Boolean, String>)
    fun setMapCenter(lat: Int, lng: Int)
    fun getLoadingData(): LiveData<Pair2<Boolean, String>>
    fun setSelectedHotelId(hotelId: Int)
    fun getHotelCardListLiveData(): MutableLiveState<List<SearchResultsHotelConfig>>
    fun getHotelMarkersLiveData(): MutableLiveState<List<HotelListingMarker>>
    fun setListForMapHotelCard(set: Set<Int>?)
    fun getSelectedHotelIdLiveData(): MutableLiveState<Int>
    fun getHotelCardVisibilityLiveData(): MutableLiveState<Pair2<Boolean, Boolean>>
    fun getMapCenterLiveData(): MutableLiveState<Pair2<Int, Int>>
}
