/*
 * Holds the hotels shown on the search-results map and exposes map and card state as observable
 * values. Paged hotel configs are merged on ioScope into an ordered, id-deduplicated set guarded
 * by lock. Marker lists and the card list are derived from that set and posted to observers. The
 * other setters just store UI state, such as center, selection and card visibility, for the screen
 * to observe.
 */
package unnamed
import kotlin.Pair as Pair2

import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchResultMapUseCaseImp(
    private val uiScope: CoroutineScope,
    private val ioScope: CoroutineScope
) : SearchResultMapUseCase {

    /**
     * Guards hotelConfigSet and hotelIdSet, which are touched from ioScope coroutines and from
     * callers on other threads.
     */
    private val lock = Any()
    private val hotelConfigSet: MutableSet<SearchResultsHotelConfig> = LinkedHashSet()
    /**
     * Tracks ids already added, so a hotel repeated across pages keeps only its first config.
     * LinkedHashSet keeps first-seen order for marker priority.
     */
    private val hotelIdSet: MutableSet<Int> = LinkedHashSet()

    private val hotelMarkers: MutableLiveState<List<HotelListingMarker>> = MutableLiveState()
    private val mapCenter: MutableLiveState<Pair2<Int, Int>> = MutableLiveState()
    private val loadingData: MutableLiveState<Pair2<Boolean, String>> = MutableLiveState()
    private val selectedHotelId: MutableLiveState<Int> = MutableLiveState()
    private val hotelCardState: MutableLiveState<Pair2<Int, Boolean>> = MutableLiveState()
    private val hotelCardVisibility: MutableLiveState<Pair2<Boolean, Boolean>> = MutableLiveState()
    private val hotelCardList: MutableLiveState<List<SearchResultsHotelConfig>> = MutableLiveState()

    override fun setHotelCardState(state: Pair2<Int, Boolean>) {
        // Uses setValue, so for a LiveData-based holder this must be called on the main thread,
        // unlike the postValue calls below.
        hotelCardState.value = state
    }

    override fun getHotelCardStateLiveData(): MutableLiveState<Pair2<Int, Boolean>> {
        return hotelCardState
    }

    override fun findHotelConfig(hotelId: Int): SearchResultsHotelConfig? {
        synchronized(lock) {
            // Linear scan over the merged set; returns null when no hotel with that id has been
            // added.
            return hotelConfigSet.firstOrNull { it.hotelId == hotelId }
        }
    }

    override fun setHotelConfigList(hotelConfigs: List<OyoWidgetConfig>, page: Int) {
        ioScope.launch {
            synchronized(lock) {
                hotelConfigs.forEach {
                    // Skips configs of other widget types, configs with a null hotelId, and ids
                    // already stored.
                    if (it is SearchResultsHotelConfig && it.hotelId != null &&
                        !hotelIdSet.contains(it.hotelId)
                    ) {
                        hotelConfigSet.add(it)
                        hotelIdSet.add(it.hotelId!!)
                    }
                }

                // Page 0 always publishes. Later pages publish only when they arrive empty.
                // Example: page 0 with 20 hotels publishes 20 markers, page 1 with 20 publishes
                // nothing, and an empty page 2 publishes all 40.
                if (page != 0) {
                    if (hotelConfigs.isEmpty()) publishMarkers()
                } else {
                    publishMarkers()
                }
            }
        }
    }

    fun publishMarkers() {
        synchronized(lock) {
            // Priority is the position in insertion order, so the first hotel stored gets 0 and
            // later pages get higher numbers.
            var priority = 0
            val markers = hotelConfigSet.map {
                HotelListingMarker(it, false, priority++)
            }
            // postValue because this runs on an ioScope thread. The lock is re-entrant, so calling
            // this from inside setHotelConfigList's synchronized block does not deadlock.
            hotelMarkers.postValue(markers)
        }
    }

    override fun setHotelCardVisibility(state: Pair2<Boolean, Boolean>) {
        hotelCardVisibility.value = state
    }

    override fun clearHotelConfigs() {
        synchronized(lock) {
            // Both sets are cleared together so that an id left in hotelIdSet cannot block its
            // config from being re-added. Observers keep the last posted markers until the next
            // publish.
            hotelConfigSet.clear()
            hotelIdSet.clear()
        }
    }

    override fun postLoadingData(loadingData: Pair2<Boolean, String>) {
        this.loadingData.postValue(loadingData)
    }

    override fun setMapCenter(lat: Int, lng: Int) {
        // Unlike the IO-thread updates, this setter writes the value directly, so it must run on
        // the main thread.
        mapCenter.value = Pair2(lat, lng)
    }

    override fun getLoadingData(): LiveData<Pair2<Boolean, String>> {
        return loadingData
    }

    override fun setSelectedHotelId(hotelId: Int) {
        selectedHotelId.value = hotelId
    }

    override fun getHotelCardListLiveData(): MutableLiveState<List<SearchResultsHotelConfig>> {
        return hotelCardList
    }

    override fun getHotelMarkersLiveData(): MutableLiveState<List<HotelListingMarker>> {
        return hotelMarkers
    }

    override fun setListForMapHotelCard(set: Set<Int>?) {
        ioScope.launch {
            synchronized(lock) {
                // Each matching config is passed on as a mapped copy
                hotelCardList.postValue(hotelConfigSet.filter { it.hotelId != null && set?.contains(it.hotelId) ?: false }
                    .map { WidgetConfigCopier.copy(it) as SearchResultsHotelConfig }
                )
            }
        }
    }

    override fun getSelectedHotelIdLiveData(): MutableLiveState<Int> {
        return selectedHotelId
    }

    override fun getHotelCardVisibilityLiveData(): MutableLiveState<Pair2<Boolean, Boolean>> {
        return hotelCardVisibility
    }

    override fun getMapCenterLiveData(): MutableLiveState<Pair2<Int, Int>> {
        return mapCenter
    }
}
